/*
 * Copies each frame of the splash animator to the screen. The animated Float is cut to an int and
 * written to the progress bar and the percentage label.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

import app.binding.SplashBinding;

/** Kind 2: shows the splash progress animator's value (0 to 100) on the bar and as a percentage. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity activity;
    public final int kind;
    public final SplashBinding binding;

    public ProgressUpdateListener(SplashActivity activity, int kind, SplashBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator. Truncation means 99.7 shows as 99, so 100 appears
        // only on the final frame.
        int progress = (int) ((Float) animation.getAnimatedValue()).floatValue();
        binding.progressBar.setProgress(progress);
        binding.progressText.setText(progress + "%");
    }
}

/*
 * Shows a star-rating dialog whose single action button branches on the last rating reported. The
 * bar's change listener writes the rating field and the rate-now click reads it, so that field is
 * the only state between them. onStart then widens the dialog window once the window exists.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cydevel.textreader.textpronouncer.R;

/**
 * The dashboard's rate dialog on res/layout/rate_us_dialog.xml, with the settings screen's rules:
 * rate now before any rating asks for one; four stars or more open the app's store page; fewer
 * show the thanks and close the dialog a second later. The cross closes it.
 */
public final class RatingDialog extends DialogFragment {
    /**
     * Holds the bar's latest value, which may be fractional. It stays 0 until the user touches the
     * bar, and 0 is what the prompt branch tests.
     */
    private float rating;

    public static RatingDialog newInstance(Activity activity) {
        return new RatingDialog();
    }

    public void show(FragmentManager manager) {
        show(manager, "RatingDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_us_dialog, container, false);
        View thanks = view.findViewById(R.id.tvThanks);
        View line = view.findViewById(R.id.viewline);
        View rateNow = view.findViewById(R.id.btnRateNow);
        RatingBar ratingBar = view.findViewById(R.id.ratingbar);
        view.findViewById(R.id.ImageCross).setOnClickListener(v -> dismiss());
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> rating = value);
        rateNow.setOnClickListener(v -> {
            if (rating == 0f) {
                Toast.makeText(requireContext(), getString(R.string.please_rate), Toast.LENGTH_SHORT).show();
            } else if (rating >= 4.0f) {
                // Dismissing first closes the dialog even when no app handles the store link. Any
                // exception from startActivity is caught and dropped.
                dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
                } catch (Exception ignored) {
                }
            } else {
                rateNow.setVisibility(View.GONE);
                thanks.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // This uses dismissAllowingStateLoss rather than dismiss because the delayed close
                // may run after the host has saved its state, where dismiss would throw
                // IllegalStateException.
                new Handler(Looper.getMainLooper()).postDelayed(this::dismissAllowingStateLoss, 1000L);
            }
        });
        return view;
    }

    /** 90% of the screen width, as the settings screen's rate dialog. */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the width is set only
        // when a window exists. On a 1080-pixel-wide screen the width becomes 972 pixels.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

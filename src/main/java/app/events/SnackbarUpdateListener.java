/*
 * Listens to in-app update install progress for SplashActivity. Once an update has been
 * downloaded, it shows an indefinite snackbar on the splash root layout with a RESTART action
 * bound to listeners.ScreenClickListener(8, activity). Other install statuses are ignored. Any
 * exception inside, including a missing binding, means no snackbar appears.
 */
package app.events;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

import app.binding.SplashBinding;

import v5.t4_2;

public final class SnackbarUpdateListener implements InstallStateUpdatedListener {
    public final SplashActivity this$0;

    public SnackbarUpdateListener(final SplashActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onStateUpdate(final InstallState state) {
        SplashActivity activity = this.this$0;
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                SplashBinding binding = activity.binding;
                if (binding == null) {
                    // If t4_2.p returns, throw null raises NullPointerException, which the catch
                    // below swallows.
                    t4_2.p("binding");
                    throw null;
                }
                // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is
                // dismissed; each DOWNLOADED update makes a new one.
                Snackbar snackbar = Snackbar.make(binding.rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("RESTART", new listeners.ScreenClickListener(8, activity));
                // The action text is recolored by reaching into the first child of the snackbar view,
                // cast to SnackbarContentLayout.
                int color = ContextCompat.getColor(activity, R.color.black);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
                snackbar.show();
            } catch (Exception e) {
            }
        }
    }
}

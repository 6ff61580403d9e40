package app.events;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

import app.binding.SplashBinding;

import v5.t4_2;

public final class SnackbarUpdateListener implements l7.a_2 {
    public final SplashActivity this$0;

    public SnackbarUpdateListener(final SplashActivity this$0) {
        this.this$0 = this$0;
    }

    public final void a(final zza state) {
        SplashActivity activity = this.this$0;
        // status 11: the update has been downloaded
        if (state.a == 11) {
            try {
                SplashBinding binding = activity.binding;
                // A missing binding throws inside the try and is swallowed, so no snackbar
                // appears.
                if (binding == null) {
                    t4_2.p("binding");
                    throw null;
                }
                e7.n_2 snackbar = e7.n_2.f(binding.rootLayout, "An update has just been downloaded.", -2);
                snackbar.g("RESTART", new com.google.android.material.datepicker.l_2(8, activity));
                // The action text is recolored by reaching into the first child of snackbar.i,
                // cast to SnackbarContentLayout.
                int color = c0.h_2.b(activity, R.color.black);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
                snackbar.h();
            } catch (Exception e) {
            }
        }
    }
}

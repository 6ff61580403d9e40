/*
 * Routes several SplashActivity outcomes to the next step. A cancelled or failed task, or an
 * activity result of 0 or 1, calls requestConsentAndAds. A gathered consent calls goToNextScreen.
 */
package app.events;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

/**
 * One listener serves several splash callbacks. Only onConsentGathered() runs goToNextScreen; the
 * others move on with requestConsentAndAds().
 */
public final class SplashCallbacks implements OnCanceledListener, OnFailureListener, ActivityResultCallback<ActivityResult>, qa.ConsentGatheredListener {
    public final SplashActivity this$0;

    public SplashCallbacks(final SplashActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onConsentGathered() {
        this$0.goToNextScreen();
    }

    @Override
    public final void onCanceled() {
        this$0.requestConsentAndAds();
    }

    @Override
    public final void onActivityResult(final ActivityResult o) {
        ActivityResult result = (ActivityResult) o;
        // Any other code, such as RESULT_OK (-1), does nothing here.
        int resultCode = result.getResultCode();
        // result codes 0 and 1 both continue
        if (resultCode != 0) {
            if (resultCode == 1) {
                this$0.requestConsentAndAds();
            }
        } else {
            this$0.requestConsentAndAds();
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        // The exception itself is not inspected, so every failure takes the same path as a cancel.
        this$0.requestConsentAndAds();
    }
}

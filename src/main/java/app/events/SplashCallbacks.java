package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

/**
 * One listener serves several splash callbacks. Only b() runs onSetupSuccess; the others move on
 * with goNext().
 */
public final class SplashCallbacks implements a6.b_2, a6.d_2, d.c_2, qa.c_2 {
    public final SplashActivity this$0;

    public SplashCallbacks(final SplashActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void b() {
        this$0.onSetupSuccess();
    }

    @Override
    public final void c() {
        this$0.goNext();
    }

    @Override
    public final void e(final Object o) {
        d.b_2 result = (d.b_2) o;
        int resultCode = result.A;
        // result codes 0 and 1 both continue
        if (resultCode != 0) {
            // Any result code other than 0 or 1 leaves the splash where it is.
            if (resultCode == 1) {
                this$0.goNext();
            }
        } else {
            this$0.goNext();
        }
    }

    @Override
    public final void n(final Exception ex) {
        // An exception also moves on rather than stopping on the splash.
        this$0.goNext();
    }
}

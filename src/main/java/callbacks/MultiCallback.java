package callbacks;

import app.binding2.BaseActivity;

import qa.c_2;

/** Kind 21: once the ad consent has been gathered on a screen, the screen requests its ads again. */
public final class MultiCallback implements c_2 {
    public final int kind;
    public final BaseActivity activity;

    public MultiCallback(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b() {
        activity.onConsentChanged();
    }
}

/*
 * Its no-argument constructor passes the fixed value 0 to BannerActivity, so subclasses need no
 * argument.
 */
package app.base;

import app.ads.BannerActivity;

/** The banner screen base (BannerActivity) under the history screen's injector. */
public abstract class BaseSpeechActivity extends BannerActivity {
    public BaseSpeechActivity() {
        super(0);
    }
}

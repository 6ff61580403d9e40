package ads.interstitial;

/** What an interstitial manager tells its caller: an ad is about to show, or the caller may go on. */
public interface ProceedCallback {
    /** The ad was closed, failed or was not shown: the caller goes on. */
    void proceed();

    /** An ad is about to be shown. */
    void showLoading();
}

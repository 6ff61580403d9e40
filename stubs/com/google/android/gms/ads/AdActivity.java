// Stand-in for the Mobile Ads SDK's AdActivity, the screen full-screen ads run in (none run here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}

/*
 * Opens the privacy policy from the settings screen and checks its web view. SettingsTest.clicked
 * supplies the intent the privacy row starts. The page must load an https URL with JavaScript
 * enabled, and the progress bar must show from page start until page finish.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void policyPageLoadsWithProgressUntilFinished() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = SettingsTest.clicked(settings, settings.binding.privacyPolicyRow);
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();

        ShadowWebView web = shadowOf(policy.binding.webView);
        String url = web.getLastLoadedUrl();
        assertTrue(url.startsWith("https://"));
        assertTrue(policy.binding.webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = web.getWebViewClient();
        // The web view client's callbacks are called by hand, to step the page through start and
        // finish and watch the progress bar follow.
        client.onPageStarted(policy.binding.webView, url, null);
        assertEquals(View.VISIBLE, policy.binding.progressBar.getVisibility());
        client.onPageFinished(policy.binding.webView, url);
        assertEquals(View.GONE, policy.binding.progressBar.getVisibility());
    }
}

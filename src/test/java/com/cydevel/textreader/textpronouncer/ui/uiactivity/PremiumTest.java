/*
 * Checks buying the premium product from the main screen, which removes the ad panel. setUp goes
 * online, opens MainActivity, requires its ad panel to be visible, taps iconC and keeps the
 * request intent. buy starts PremiumActivity with that intent, waits for the product and presses
 * the buy card. returnToMain hands the premium screen's result back to Main for the same request.
 * BillingClient.testPurchase chooses which product a purchase succeeds for, and tearDown resets it
 * to null so each test starts unpaid.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.cydevel.textreader.textpronouncer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import billing.BillingManager;
import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private MainActivity main;
    private Intent opened;
    private PremiumActivity premium;

    @Before
    public void setUp() {
        Host.online();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.idle(300);
        assertEquals(View.VISIBLE, main.binding.panelLinear.getVisibility());
        main.binding.iconC.performClick();
        // This intent is both the one PremiumActivity is built from and the request its result
        // must answer.
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @After
    public void tearDown() {
        BillingClient.testPurchase(null);
    }

    /** Opens the premium screen from Main, waits for its product and presses buy. */
    private void buy() {
        premium = Robolectric.buildActivity(PremiumActivity.class, opened).setup().get();
        Host.idle(300);
        assertEquals(BillingManager.PRODUCT_ID, premium.selectedProduct.getProductId());
        // The message must open with the one-time-purchase text followed by a space, showing that
        // product details have loaded.
        assertTrue(premium.binding.messageView.getText().toString().startsWith(premium.getString(R.string.one_time_purchase) + " "));
        premium.binding.content.performClick();
        Host.idle(300);
    }

    private void returnToMain() {
        ShadowActivity shadow = shadowOf(premium);
        shadowOf(main).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void unpaidFlowKeepsTheAds() {
        buy();
        // Without a test purchase, the screen stays open and premium is not saved.
        assertFalse(premium.isFinishing());
        assertFalse(premium.getMyPref().isPremium());
        // actionButton closes the screen with RESULT_CANCELED, and Main keeps both its ad panel
        // and iconC.
        premium.binding.actionButton.performClick();
        assertTrue(premium.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(premium).getResultCode());
        returnToMain();
        assertEquals(View.VISIBLE, main.binding.panelLinear.getVisibility());
        assertEquals(View.VISIBLE, main.binding.iconC.getVisibility());
    }

    @Test
    public void purchaseReturnsToMainWithoutAds() {
        BillingClient.testPurchase(BillingManager.PRODUCT_ID);
        buy();
        assertTrue(premium.isFinishing());
        // A successful purchase finishes the screen on its own, with isPurchased set to true and
        // premium saved in the preferences. Main then hides the panel and iconC.
        assertTrue(shadowOf(premium).getResultIntent().getBooleanExtra("isPurchased", false));
        assertTrue(premium.getMyPref().isPremium());
        returnToMain();
        assertEquals(View.GONE, main.binding.panelLinear.getVisibility());
        assertEquals(View.GONE, main.binding.iconC.getVisibility());
    }
}

// Stand-in for Play Billing's BillingClient: it connects at once, finds no purchase and every purchase flow ends without one; only a test's own testPurchase call changes that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    private static volatile String testProductId;
    private static volatile boolean testAcknowledged;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored in this stub; Play Billing's client needs it to reach the Play
        // service.
        return new Builder();
    }

    /**
     * Tests only: from this call on, a purchase flow for productId and every purchase query report
     * productId as purchased (not yet acknowledged); null clears it. Nothing else sets it.
     */
    public static void testPurchase(String productId) {
        testProductId = productId;
        testAcknowledged = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects; the listener gets OK on the main looper. */
    public void startConnection(BillingClientStateListener listener) {
        // Never followed by onBillingServiceDisconnected here; Play Billing calls that when its
        // service connection drops.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers with every requested product, each with a plain price (see ProductDetails). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** Finds no purchase, unless a test has called testPurchase. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // The product type is ignored here, so the test purchase answers inapp and subs queries
        // alike; Play Billing filters by type.
        List<Purchase> purchases = testPurchases();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * The flow starts (OK) and ends on the main looper: USER_CANCELED with no purchase, or OK with
     * the purchase when a test has called testPurchase for one of the flow's products.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown here and the activity goes unused; Play Billing opens its UI
        // over it.
        String productId = testProductId;
        boolean bought = false;
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            if (productId != null && productId.equals(product.productDetails.getProductId())) {
                bought = true;
            }
        }
        if (bought) {
            List<Purchase> purchases = testPurchases();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    /** OK for the test purchase's token (later queries report it acknowledged), ITEM_NOT_OWNED otherwise. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        String productId = testProductId;
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (productId != null && purchaseToken(productId).equals(params.getPurchaseToken())) {
            testAcknowledged = true;
            code = BillingResponseCode.OK;
        }
        BillingResult billingResult = result(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(billingResult));
    }

    private static List<Purchase> testPurchases() {
        String productId = testProductId;
        if (productId == null) {
            return Collections.emptyList();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("purchaseToken", purchaseToken(productId));
            json.put("acknowledged", testAcknowledged);
            return Collections.singletonList(new Purchase(json.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String purchaseToken(String productId) {
        return "test-purchase:" + productId;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // No checks here; Play Billing's build throws without a listener or without
            // enablePendingPurchases.
            return new BillingClient(listener);
        }
    }
}

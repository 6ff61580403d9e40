/*
 * Wraps a Play Billing client that keeps the preferences' premium flag in step with the store.
 * startConnection connects, then runs queryPurchases, and also runs queryProducts if
 * productsCallback is already set. Purchase updates arrive through the listener built in the
 * constructor. Both paths pass purchases through grant, which counts purchased items and
 * acknowledges them. Results reach the screens through three listener fields. Each field is copied
 * into a local before the null check, so a field cleared in between is never called.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import app.download.NetworkChecker;
import prefs.AdRequestChecker;

/**
 * The app's Play Billing client. The purchase flag of the preferences follows the purchases the
 * store reports: it is set when a purchased item is found or bought, and cleared when none is.
 */
public class BillingManager {
    /** Told when a purchase has been completed. */
    public interface PurchaseListener {
        void onPurchased();
    }

    /** Told when the purchases have been queried; premium tells whether one was found. */
    public interface ProductsListener {
        void onPurchasesChecked(boolean premium);
    }

    public final AdRequestChecker prefs;
    public final NetworkChecker networkChecker;
    public final BillingClient billingClient;
    public PurchaseListener purchaseListener;
    public ProductsListener productsListener;

    public BillingManager(Context context, AdRequestChecker prefs, NetworkChecker networkChecker) {
        this.prefs = prefs;
        this.networkChecker = networkChecker;
        // The flag is set and purchaseListener told only when the result is OK, the list is
        // present and grant finds a purchased item. A cancelled, failed or still-pending purchase
        // leaves the flag as it was, so this path can only turn premium on.
        this.billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && grant(purchases)) {
                        prefs.setPremium(true);
                        PurchaseListener listener = purchaseListener;
                        if (listener != null) {
                            listener.onPurchased();
                        }
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    public final boolean isConnected() {
        return billingClient.isReady();
    }

    /** Connects to the store and then queries the purchases. */
    public final void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any other code nothing is queried and no listener is told.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                    // The premium screen's part: its product list is asked for once connected.
                    if (productsCallback != null) {
                        queryProducts();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Asks the store for the purchased items and sets the purchase flag to match. */
    public final void queryPurchases() {
        // Only one-time (INAPP) purchases are listed, the same type that queryProducts sells.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            // A failed query changes nothing: the flag keeps its last value and productsListener
            // gets no call.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            // Unlike the update listener, this path can clear the flag. An empty list, or one
            // holding only pending purchases, gives false.
            boolean premium = grant(purchases);
            prefs.setPremium(premium);
            ProductsListener listener = productsListener;
            if (listener != null) {
                listener.onPurchasesChecked(premium);
            }
        });
    }

    /** Whether a purchased item is among purchases; each one not yet acknowledged is acknowledged. */
    public final boolean grant(List<Purchase> purchases) {
        // Returns true if at least one purchase is in the PURCHASED state. Pending ones are
        // skipped and not acknowledged. Example: a pending item plus a purchased, unacknowledged
        // item gives true and one acknowledge call, for the second.
        boolean premium = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            premium = true;
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                // The acknowledgement runs in the background and its result is ignored, so the
                // return value does not wait for it. If an acknowledgement fails, the item is
                // still unacknowledged the next time grant sees it and is acknowledged again.
                billingClient.acknowledgePurchase(params, result -> {
                });
            }
        }
        return premium;
    }

    // ---- The premium screen's part (PremiumActivity): its product and the product's details ----

    /** The product the premium screen sells: a one-time purchase. */
    public static final String PRODUCT_ID = "premium_one_time";

    /** Told the queried product details (PremiumActivity: PremiumItemHolder). */
    public interface ProductDetailsListener {
        void onProductDetails(List<ProductDetails> products);
    }

    public ProductDetailsListener productsCallback;

    /** Hands the premium product's details to productsCallback. */
    public final void queryProducts() {
        // A one-item request for the premium product as a one-time purchase.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            ProductDetailsListener listener = productsCallback;
            // Details reach the listener only on an OK result. On failure it gets no call at all,
            // so a screen waiting for the price is left waiting.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && listener != null) {
                listener.onProductDetails(productDetailsList);
            }
        });
    }
}

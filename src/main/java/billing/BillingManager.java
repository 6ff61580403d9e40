package billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

import app.download.NetworkChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's wrapper over Play Billing: one connection, the premium product's details and the
 * purchase flow's outcome.
 *
 * This file holds the part the premium screen uses (written with PremiumActivity). The members the
 * splash screen uses (productsPurchaseHelper: the purchase query at start-up and the saved
 * entitlement) belong to the same class and are added with it.
 */
public class BillingManager implements PurchasesUpdatedListener {

    // ---- The premium screen's part ----

    /** The product the premium screen sells: a one-time purchase. */
    public static final String PRODUCT_ID = "premium_one_time";

    public final NetworkChecker networkChecker;
    public BillingClient billingClient;
    /** Set once the connection is up; the product query needs it. */
    public boolean isReady;
    /** Told when a purchase of the flow has gone through (PremiumActivity: PremiumHolder). */
    public Function0<Unit> purchaseCallback;
    /** Given the queried products (PremiumActivity: PremiumItemHolder). */
    public Function1<List<ProductDetails>, Unit> productsCallback;

    public BillingManager(Context context, NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /** Connects, then asks for the products. */
    public void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isReady = true;
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isReady = false;
            }
        });
    }

    /** Hands the premium product's details to productsCallback. */
    public void queryProducts() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            Function1<List<ProductDetails>, Unit> callback = productsCallback;
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && callback != null) {
                callback.invoke(productDetailsList);
            }
        });
    }

    /**
     * The purchase flow's outcome. Only a purchase the billing service reports as purchased counts;
     * it is acknowledged (or the store refunds it) and purchaseCallback is told. A cancelled or
     * failed flow changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(params, result -> {
                });
            }
            Function0<Unit> callback = purchaseCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}

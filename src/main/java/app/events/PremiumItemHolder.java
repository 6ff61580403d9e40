/*
 * Receives the product list from BillingManager and picks the entry whose id equals
 * BillingManager.PRODUCT_ID and that carries a one-time purchase offer.
 */
package app.events;

import app.binding.CardLayoutBinding;

import billing.BillingManager;

import com.android.billingclient.api.ProductDetails;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

import java.util.List;

/**
 * The premium screen's product listener: the premium product becomes the one the buy button
 * purchases, and its price is shown.
 */
public final class PremiumItemHolder implements BillingManager.ProductDetailsListener {

    public final PremiumActivity activity;
    public final CardLayoutBinding binding;

    public PremiumItemHolder(PremiumActivity activity, CardLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onProductDetails(List<ProductDetails> products) {
        // An empty list leaves selectedProduct and the message text unchanged.
        for (ProductDetails product : products) {
            ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
            // Products without a one-time offer, such as subscriptions, return null here and are
            // skipped. If several entries match, the last one wins for both the selected product
            // and the text.
            if (BillingManager.PRODUCT_ID.equals(product.getProductId()) && offer != null) {
                activity.selectedProduct = product;
                binding.messageView.setText(activity.getString(R.string.one_time_purchase) + " " + offer.getFormattedPrice());
            }
        }
    }
}

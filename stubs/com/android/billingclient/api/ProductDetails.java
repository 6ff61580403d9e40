// Stand-in for Play Billing's ProductDetails: a queried product; one-time products carry a plain price.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Locale;

public final class ProductDetails {
    /** The price every one-time product has here: 0.99 US dollars. */
    static final long PRICE_AMOUNT_MICROS = 990_000L;

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = BillingClient.ProductType.INAPP.equals(productType)
                ? new OneTimePurchaseOfferDetails(PRICE_AMOUNT_MICROS, "offer:" + productId)
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Name and title both give the product id in this stub; Play Billing gives the name and title
     * set for the product.
     */
    public String getName() {
        return productId;
    }

    public String getTitle() {
        return productId;
    }

    /** The offer of a one-time ("inapp") product; null for other types. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String offerToken;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String offerToken) {
            this.priceAmountMicros = priceAmountMicros;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return NumberFormat.getCurrencyInstance(Locale.US).format(priceAmountMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}

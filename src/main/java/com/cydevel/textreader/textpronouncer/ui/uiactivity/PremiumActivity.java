/*
 * Purchase screen. onCreate shows the card layout full screen, points the BillingManager's
 * purchase and product callbacks at holders for this screen, and either queries products at once
 * or starts a billing connection. Taps on the card, content and action views all reach onClick,
 * which dispatches by view id. Close and continue-with-ads go back, the privacy layout opens
 * PrivacyPolicy, and continue starts a billing flow for selectedProduct once the device is online
 * and the client is ready.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.binding.CardLayoutBinding;
import app.binding2.PremiumBaseActivity;
import app.download.VoiceUtils;
import app.events.PremiumHolder;
import app.events.PremiumItemHolder;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import billing.BillingManager;

import runtime.Intrinsics;

public final class PremiumActivity extends PremiumBaseActivity implements View.OnClickListener {
   public CardLayoutBinding binding;
   /**
    * While null, a continue tap does nothing.
    */
   public ProductDetails selectedProduct;

   @Override
   public void onClick(View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }

      // A null view, or an id that matches none of the four branches, does nothing; for example,
      // continueLayout passes both first checks and the privacy check before it reaches the
      // purchase branch.
      if ((id == null || id.intValue() != com.cydevel.textreader.textpronouncer.R.id.closeCardView)
              && (id == null || id.intValue() != com.cydevel.textreader.textpronouncer.R.id.continueWithAdsButton)) {
         if (id == null || id.intValue() != com.cydevel.textreader.textpronouncer.R.id.privacyPolicyLayout) {
            if (id != null && id.intValue() == com.cydevel.textreader.textpronouncer.R.id.continueLayout) {
               // When offline, a toast is shown and nothing else happens.
               if (getInternetController().isOnline()) {
                  BillingManager helper = this.settingsController;
                  if (helper == null) {
                     Intrinsics.p("productsPurchaseHelper");
                     throw null;
                  }

                  BillingClient client = helper.billingClient;
                  // A missing or not-ready client, or no selected product, ends the tap silently.
                  if (client != null) {
                     if (client.isReady()) {
                        ProductDetails product = this.selectedProduct;
                        if (product != null) {
                           BillingManager purchaseHelper = this.settingsController;
                           if (purchaseHelper == null) {
                              Intrinsics.p("productsPurchaseHelper");
                              throw null;
                           }

                           // A second online check, through the BillingManager's own checker,
                           // shows a fixed toast when offline.
                           if (!purchaseHelper.networkChecker.isOnline()) {
                              VoiceUtils.showToast(this, "Internet not available");
                           } else if (purchaseHelper.billingClient != null && product != null) {
                              // Exceptions while building or launching the flow are printed and
                              // not rethrown.
                              try {
                                 ArrayList paramsList = new ArrayList<>();
                                 // The flow carries exactly one product.
                                 BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                 // This also takes the one-time offer's token when one is present.
                                 paramsBuilder.setProductDetails(product);

                                 paramsList.add(paramsBuilder.build());
                                 BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                                 builder.setProductDetailsParamsList(paramsList);
                                 BillingFlowParams flowParams = builder.build();
                                 BillingClient billingClient = purchaseHelper.billingClient;
                                 if (billingClient == null) {
                                    Intrinsics.p("billingClient");
                                    throw null;
                                 }

                                 Intrinsics.c(billingClient.launchBillingFlow(this, flowParams));
                              } catch (Exception e) {
                                 e.printStackTrace();
                              }
                           }
                        }
                     }
                  }
               } else {
                  Activity activity = this.getActivity();
                  String message = this.getString(com.cydevel.textreader.textpronouncer.R.string.check_your_internet_connection_toast_text);
                  Intrinsics.e("getString(...)", message);
                  VoiceUtils.showToast(activity, message);
               }
            }
         } else {
            startActivity(new Intent(this, PrivacyPolicy.class));
         }
      } else {
         handleBack();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      CardLayoutBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.p("binding");
         throw null;
      }
      this.setContentView(binding.root);
      // Full screen hides the status bar on this screen.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      CardLayoutBinding binding2 = this.binding;

      if (binding2 == null) {
         Intrinsics.p("binding");
         throw null;
      }
      BillingManager helper = this.settingsController;
      if (helper == null) {
         Intrinsics.p("productsPurchaseHelper");
         throw null;
      }

      PremiumHolder premiumHolder = new PremiumHolder(this);
      PremiumItemHolder itemHolder = new PremiumItemHolder(this, binding2);
      // Callbacks are set before querying or connecting so that results coming back reach this
      // screen's holders.
      helper.purchaseListener = premiumHolder;
      helper.productsCallback = itemHolder;

      // A connected client queries now; otherwise only the connection is started here.
      if (helper.isConnected()) {
         helper.queryProducts();
      } else {
         helper.startConnection();
      }

      // All three views share this activity as listener, and onClick tells them apart by id.
      binding2.card.setOnClickListener(this);
      binding2.content.setOnClickListener(this);
      binding2.actionButton.setOnClickListener(this);
   }

   public PremiumActivity() {
      super(1);
   }
}

/*
 * One click listener class serving SettingActivity's buttons, with kind selecting the action. Kind
 * 0 launches PremiumActivity through the activity's resultLauncher. Kinds 1 to 4 and 13 open store
 * pages with openUrl, kinds 5 to 9 start other screens (most after logging an event), kind 10
 * shares the app link, and kind 11 runs handleBack. Kind 12 builds and shows a rate dialog whose
 * Rate Now button gets another instance of this class with kind 14, which falls through to the
 * default toast.
 */
package app.events;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PrivacyPolicy;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;

import app.binding.RateUsDialogBinding;
import app.download.VoiceUtils;
import lb.ViewBindingHelper;
import v5.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 to 13 select the explicit cases. Any other value, including the 14 used by the rate
     * dialog, shows the please_rate toast.
     */
    public final int kind;
    public final SettingActivity activity;

    public SettingsClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        SettingActivity activity = this.activity;
          switch(kind) {
              case 0:
                  int i = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  // Launched through the registered launcher rather than startActivity, so
                  // PremiumActivity's result comes back to the callback that launcher was
                  // registered with.
                  activity.resultLauncher.launch(new Intent(activity, PremiumActivity.class));

                  return;

              case 1:
                  int i3 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  // Kinds 1, 3, 4 and 13 open a fixed store listing through openUrl without
                  // logging an event. Kind 2 is the only store link that logs one first.
                  activity.openUrl("https://play.google.com/store/apps/details?id=com.example.lensapp");
                  return;

              case 2:
                  int i4 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  VoiceUtils.logEvent("Setting_Visit_Store");
                  activity.openUrl("https://play.google.com/store/apps/developer?id=Example+Studio");
                  return;
              case 3:
                  int i5 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.openUrl("https://play.google.com/store/apps/details?id=com.example.batteryapp");
                  return;
              case 4:
                  int i6 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.openUrl("https://play.google.com/store/apps/details?id=com.example.dictationapp");
                  return;
              case 5:
                  int i7 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  VoiceUtils.logEvent("Setting_Screen_Language_Change");
                  activity.startActivity(new Intent(activity, ActivitySettingLanguage.class));
                  return;
              case 6:
                  int i8 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  VoiceUtils.logEvent("Setting_Screen_History");
                  activity.startActivity(new Intent(activity, HistoryActivity.class));
                  return;
              case 7:
                  int i9 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  VoiceUtils.logEvent("Setting_Screen_Saved_Audio");
                  activity.startActivity(new Intent(activity, SaveAudioActivity.class));
                  return;
              case 8:
                  int i10 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                  return;
              case 9:
                  int i11 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  VoiceUtils.logEvent("Setting_Feedback");
                  activity.startActivity(new Intent(activity, SuggestNewFeatureActivity.class));
                  return;
              case 10:
                  int i12 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  String string = activity.getString(R.string.app_name);
                  Intrinsics.e("getString(...)", string);
                  // The shared text is a store link built from this app's own package name, and
                  // the app name is the subject.
                  String string2 = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                  try {
                      Intent intent = new Intent();
                      intent.setAction("android.intent.action.SEND");
                      intent.putExtra("android.intent.extra.SUBJECT", string);
                      intent.putExtra("android.intent.extra.TEXT", string2);
                      intent.setType("text/plain");
                      // resolveActivity returns null when no installed app handles ACTION_SEND for
                      // text/plain. In that case no chooser is shown and the click does nothing.
                      if (intent.resolveActivity(activity.getPackageManager()) != null) {
                          activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_using)));
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                  return;
              case 11:
                  int i13 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.handleBack();
                  return;
              case 12:
                  int i14 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  // The dialog is 90% of the screen width. For example, 1080 px gives 972 px; the
                  // height wraps its content.
                  int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9d);
                  View inflate = activity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null, false);
                  // missingId is set before each lookup. When a lookup returns null, it therefore
                  // names the view that was not found, for use in the exception after the chain.
                  int missingId = R.id.ImageCross;
                  ImageView imageCross = (ImageView) ViewBindingHelper.findChildViewById(R.id.ImageCross, inflate);
                  if (imageCross != null) {
                      missingId = R.id.RateImage;
                      // RateImage, TvLikeApp and TvRateDescription must exist, but they are not
                      // passed to RateUsDialogBinding. The binding keeps only the cross, the
                      // button, the rating bar, the thanks text and the divider.
                      ImageView rateImage = (ImageView) ViewBindingHelper.findChildViewById(R.id.RateImage, inflate);
                      if (rateImage != null) {
                          missingId = R.id.TvLikeApp;
                          TextView likeAppText = (TextView) ViewBindingHelper.findChildViewById(R.id.TvLikeApp, inflate);
                          if (likeAppText != null) {
                              missingId = R.id.TvRateDescription;
                              TextView rateDescription = (TextView) ViewBindingHelper.findChildViewById(R.id.TvRateDescription, inflate);
                              if (rateDescription != null) {
                                  missingId = R.id.btnRateNow;
                                  MaterialButton btnRateNow = (MaterialButton) ViewBindingHelper.findChildViewById(R.id.btnRateNow, inflate);
                                  if (btnRateNow != null) {
                                      missingId = R.id.ratingbar;
                                      RatingBar ratingBar = (RatingBar) ViewBindingHelper.findChildViewById(R.id.ratingbar, inflate);
                                      if (ratingBar != null) {
                                          missingId = R.id.tvThanks;
                                          TextView tvThanks = (TextView) ViewBindingHelper.findChildViewById(R.id.tvThanks, inflate);
                                          if (tvThanks != null) {
                                              missingId = R.id.viewline;
                                              View viewLine = ViewBindingHelper.findChildViewById(R.id.viewline, inflate);
                                              if (viewLine != null) {
                                                  // The inflated root is cast to CardView, so
                                                  // rate_us_dialog must have a CardView at its root.
                                                  CardView cardView = (CardView) inflate;
                                                  RateUsDialogBinding rateUsBinding = new RateUsDialogBinding(cardView, imageCross, btnRateNow, ratingBar, tvThanks, viewLine);
                                                  Dialog dialog = new Dialog(activity, R.style.SheetDialog);
                                                  dialog.setContentView(cardView);
                                                  Window window = dialog.getWindow();
                                                  Intrinsics.c(window);
                                                  // setLayout is applied after setContentView and
                                                  // before show(), so the dialog opens at dialogWidth
                                                  // with wrap-content height.
                                                  window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                  // Kind 14 has no explicit case, so the Rate Now
                                                  // button only shows the please_rate toast. Rating
                                                  // changes go to RatingBarListener, which is given
                                                  // the binding, the activity and the dialog so it can
                                                  // act on them.
                                                  btnRateNow.setOnClickListener(new SettingsClickListener(activity, 14));
                                                  ratingBar.setOnRatingBarChangeListener(new RatingBarListener(rateUsBinding, activity, dialog));
                                                  imageCross.setOnClickListener(new listeners.ScreenClickListener(7, dialog));
                                                  dialog.show();
                                                  return;
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
                  // Reached only when one of the eight lookups returned null. getResourceName
                  // turns missingId into its resource name for the exception message.
                  String resourceName = inflate.getResources().getResourceName(missingId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              case 13:
                  int i16 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  activity.openUrl("https://play.google.com/store/apps/details?id=com.example.navigatorapp");
                  return;
              default:
                  int i17 = SettingActivity.defaultInt;
                  Intrinsics.f("this$0", activity);
                  Toast.makeText(activity, activity.getString(R.string.please_rate), Toast.LENGTH_SHORT).show();
                  return;
        }
    }
}

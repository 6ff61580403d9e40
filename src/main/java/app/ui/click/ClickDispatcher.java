/*
 * Routes clicks from many unrelated views through one listener class. Each instance holds an
 * integer selector and two objects, and onClick casts those objects to the types that selector
 * expects before running the matching action. The actions include closing dialogs or a message
 * bar, sharing text, sending feedback by email, opening a language picker sheet, forwarding list
 * item clicks to an adapter callback, and running floating-button behaviours. Instances share no
 * state: each click reads only the three final fields set at construction.
 */
package app.ui.click;

import adapters.LanguageAdapter;
import adapters.LanguageViewHolder;
import adapters.TranslateAdapter;
import adapters.TranslateViewHolder;
import app.binding.ActivityBinding;
import binding.BottomSheetBinding;
import app.binding.CardItemBinding;
import callbacks.SelectionCallback;
import data.AppLanguages;
import app.download.VoiceUtils;
import app.events.HistoryViewHolder;
import fab.ClickBehavior;
import model.LanguageItem;
import runtime.Intrinsics;
import viewbinding.ViewBindingHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.text.StringsKt;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;
import com.cydevel.textreader.textpronouncer.utils.efab.ExpandableFab;
import com.cydevel.textreader.textpronouncer.utils.efab.FabOption;

/**
 * Shared click listener: {@code type} selects which handler runs,
 * {@code receiver} and {@code extra} carry the objects it works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 8 have their own cases, and every other value
     * falls to the default branch, which expects a FabOption receiver.
     */
    public final int type;
    /**
     * The object the action works on, such as an activity, binding, adapter or button. Its runtime
     * type must match what the selected case casts to, or the click throws ClassCastException.
     */
    public final Object receiver;
    /**
     * The second object for the action, such as a dialog, a holder or a listener. Cases 8 and
     * default accept null here and then skip the extra listener.
     */
    public final Object extra;

    /**
     * The argument order is receiver, selector, extra, which differs from the field order, so
     * callers must pass the selector second.
     */
    public ClickDispatcher(Object obj, int type, Object extra) {
        this.type = type;
        this.receiver = obj;
        this.extra = extra;
    }

    @Override public final void onClick(View view) {
        int id = this.type;
        // Stays null so the default branch has something to compare when a FabOption has no
        // default behaviour. In that case null is not TRUE, and the extra listener is skipped.
        Boolean bool = null;
        Object extra = this.extra;
        Object obj = this.receiver;
        switch (id) {
            case 0:
                BaseMessageBar bar = (MessageBar) obj;
                View.OnClickListener onClickListener = (View.OnClickListener) extra;
                bar.getClass();
                // The caller's listener runs before the bar is dismissed, so it still sees the bar
                // in its shown state.
                onClickListener.onClick(view);
                bar.dispatchDismiss(1);
                return;
            case 1:
                CardItemBinding cardItemBinding = (CardItemBinding) obj;
                HistoryActivity context = (HistoryActivity) extra;
                int i = HistoryViewHolder.TYPE;
                Intrinsics.f("$this_with", cardItemBinding);
                Intrinsics.f("this$0", context);
                // The share event is logged before the chooser opens, so it is counted even if the
                // user cancels the chooser.
                VoiceUtils.logEvent("History_Share");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Shares whatever text the card's title view shows at click time, not a value
                // captured when the listener was created.
                intent.putExtra(Intent.EXTRA_TEXT, cardItemBinding.titleView.getText());
                intent.putExtra(Intent.EXTRA_SUBJECT, "The title");
                context.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                Dialog dialog = (Dialog) extra;
                int mainState = MainActivity.DEFAULT_STATE;
                Intrinsics.f("this$0", mainActivity);
                Intrinsics.f("$dialog", dialog);
                // The native ad is requested only on the first click that finds it unshown, while
                // the dialog is dismissed on every click.
                if (!mainActivity.nativeAdShown) {
                    mainActivity.showNativeAd();
                }
                dialog.dismiss();
                return;
            case 3:
                SaveAudioActivity saveAudioActivity = (SaveAudioActivity) obj;
                AlertDialog alertDialog = (AlertDialog) extra;
                int saveAudioState = SaveAudioActivity.defaultInt;
                Intrinsics.f("this$0", saveAudioActivity);
                Intrinsics.f("$alertDialog", alertDialog);
                try {
                    // Dismissing is skipped when the activity is finishing or destroyed or the
                    // dialog is already hidden. Any exception from dismiss is swallowed, so the
                    // click never crashes the screen.
                    if (!saveAudioActivity.isFinishing() && !saveAudioActivity.isDestroyed() && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                ActivityBinding activityBinding = (ActivityBinding) obj;
                SuggestNewFeatureActivity feedbackActivity = (SuggestNewFeatureActivity) extra;
                int feedbackState = SuggestNewFeatureActivity.defaultInt;
                Intrinsics.f("$this_apply", activityBinding);
                Intrinsics.f("this$0", feedbackActivity);
                String feedback = StringsKt.trim(String.valueOf(activityBinding.feedbackView.getText())).toString();
                // Submission is refused only when no rating is chosen (selectedIndex -1) and the
                // trimmed text is empty. A rating alone or text alone is enough to continue.
                if (feedbackActivity.selectedIndex == -1) {
                    if (feedback.length() == 0) {
                        String string = feedbackActivity.getString(R.string.please_enter_feedback);
                        Intrinsics.e("getString(...)", string);
                        VoiceUtils.showToast(feedbackActivity, string);
                        return;
                    }
                }
                String body = "";
                if (feedbackActivity.selectedIndex != -1) {
                    // Ratings are stored zero-based and reported one-based. For example,
                    // selectedIndex 3 gives "App Rating\n4\n\n" at the start of the body.
                    body = "App Rating\n" + (feedbackActivity.selectedIndex + 1) + "\n\n";
                }
                if (feedback.length() > 0) {
                    // With no rating, the body starts directly with "Feedback\n"; with no text, it
                    // holds only the rating block.
                    body = body + "Feedback\n" + feedback;
                }
                VoiceUtils.logEvent("FEEDBACK_DONE");
                Context activityContext = feedbackActivity.getActivityContext();
                Intrinsics.f("body", body);
                try {
                    Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                    // The subject carries the app name, a fixed version label, the SDK level and
                    // the device maker and model. Subject and body are URI-encoded so newlines and
                    // spaces survive inside the mailto link.
                    mailIntent.setData(Uri.parse("mailto:feedback@mail.example?cc=&subject=" + Uri.encode(("Feedback-" + activityContext.getString(R.string.app_name) + "\nApp Version-18\nOS Version-" + Build.VERSION.SDK_INT + "\nDevice Model-" + Build.MANUFACTURER + ' ' + Build.MODEL)) + "&body=" + Uri.encode(body)));
                    // FLAG_ACTIVITY_NEW_TASK is needed when the
                    // context that starts the mail app is not itself an activity.
                    mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts the mail app only if some activity can handle the intent; otherwise
                    // nothing opens and no error is shown.
                    if (mailIntent.resolveActivity(activityContext.getPackageManager()) != null) {
                        activityContext.startActivity(mailIntent);
                    }
                } catch (Exception ignored) {
                }
                // The screen finishes once input has passed validation, whether or not a mail app
                // was found or started.
                feedbackActivity.finish();
                return;
            case 5:
                WelComeActivity welcomeActivity = (WelComeActivity) obj;
                BottomSheetBinding welcomeBinding = (BottomSheetBinding) extra;
                int welcomeState = WelComeActivity.defaultInt;
                Intrinsics.f("this$0", welcomeActivity);
                Intrinsics.f("$this_apply", welcomeBinding);
                View sheetView = welcomeActivity.getLayoutInflater().inflate(R.layout.bottomsheet, null, false);
                // missingId is moved ahead of each lookup so the exception names the first view
                // that was absent. For example, if ImageCross exists but ImageHeader does not, the
                // message names ImageHeader.
                int missingId = R.id.ImageCross;
                ImageView imageCross = (ImageView) ViewBindingHelper.findChildView(R.id.ImageCross, sheetView);
                if (imageCross != null) {
                    missingId = R.id.ImageHeader;
                    ImageView imageHeader = (ImageView) ViewBindingHelper.findChildView(R.id.ImageHeader, sheetView);
                    if (imageHeader != null) {
                        missingId = R.id.View3;
                        // View3 is only checked for presence; no reference to it is kept.
                        if (ViewBindingHelper.findChildView(R.id.View3, sheetView) != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildView(R.id.recyclerView, sheetView);
                            if (recyclerView != null) {
                                missingId = R.id.tvAppLanguage;
                                TextView tvAppLanguage = (TextView) ViewBindingHelper.findChildView(R.id.tvAppLanguage, sheetView);
                                if (tvAppLanguage != null) {
                                    // The root of the inflated sheet layout is assumed to be a
                                    // CardView, which becomes the dialog's content.
                                    CardView cardView = (CardView) sheetView;
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(welcomeActivity, R.style.SheetDialog);
                                    sheetDialog.setContentView(cardView);
                                    Window window = sheetDialog.getWindow();
                                    if (window != null) {
                                        // A transparent window background leaves the card as the
                                        // sheet's only visible background.
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    recyclerView.setLayoutManager(new LinearLayoutManager(welcomeActivity));
                                    LanguageAdapter languageAdapter = new LanguageAdapter(welcomeActivity.getMyPref(), new SelectionCallback(welcomeActivity, welcomeBinding, sheetDialog, 1));
                                    // The list is filled with every entry from AppLanguages before
                                    // the adapter is attached to the RecyclerView.
                                    languageAdapter.updateItems(AppLanguages.all());
                                    if (languageAdapter == null) {
                                        Intrinsics.p("adapter");
                                        throw null;
                                    }
                                    recyclerView.setAdapter(languageAdapter);
                                    imageCross.setOnClickListener(new listeners.ScreenClickListener(10, sheetDialog));
                                    sheetDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the required children was not found; the crash message
                // names the missing resource.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 6:
                LanguageAdapter itemAdapter = (LanguageAdapter) obj;
                RecyclerView.ViewHolder languageHolder = (LanguageViewHolder) extra;
                int languageHolderType = LanguageViewHolder.TYPE;
                Intrinsics.f("this$0", itemAdapter);
                Intrinsics.f("this$1", languageHolder);
                // The position is read at click time, so the item matches the holder's current
                // place even after list changes since binding.
                LanguageItem item = (LanguageItem) itemAdapter.getItem(languageHolder.getBindingAdapterPosition());
                Intrinsics.e("access$getItem(...)", item);
                itemAdapter.onItemClick.invoke(item);
                return;
            case 7:
                TranslateAdapter translateAdapter = (TranslateAdapter) obj;
                RecyclerView.ViewHolder translateHolder = (TranslateViewHolder) extra;
                int translateHolderType = TranslateViewHolder.TYPE;
                Intrinsics.f("this$0", translateAdapter);
                Intrinsics.f("this$1", translateHolder);
                // Same lookup as the language list: the item at the holder's current adapter
                // position goes to the adapter's onItemClick callback.
                TranslateLanguage language = (TranslateLanguage) translateAdapter.getItem(translateHolder.getBindingAdapterPosition());
                Intrinsics.e("access$getItem(...)", language);
                translateAdapter.onItemClick.invoke(language);
                return;
            case 8:
                ExpandableFab expandableFab = (ExpandableFab) obj;
                View.OnClickListener fabListener = (View.OnClickListener) extra;
                int fabState = ExpandableFab.defaultInt;
                Intrinsics.f("this$0", expandableFab);
                // The button's default behaviour, if any, runs before the optional extra listener,
                // so both can fire on a single click.
                ClickBehavior behavior = expandableFab.getDefaultOnClickBehavior();
                if (behavior != null) {
                    behavior.invoke();
                }
                // A null extra is allowed here, and then only the default behaviour runs.
                if (fabListener != null) {
                    fabListener.onClick(view);
                    return;
                }
                return;
            default:
                // Handles every selector not matched above, including 9.
                FabOption fabOption = (FabOption) obj;
                View.OnClickListener listener = (View.OnClickListener) extra;
                int optionState = FabOption.defaultInt;
                Intrinsics.f("this$0", fabOption);
                ClickBehavior optionBehavior = fabOption.getDefaultOnClickBehavior();
                // The option's own listener runs only when the default behaviour returns true
                if (Intrinsics.b(optionBehavior != null ? (Boolean) optionBehavior.invoke() : bool, Boolean.TRUE) && listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
        }
    }
}

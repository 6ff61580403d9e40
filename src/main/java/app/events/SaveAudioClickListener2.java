/*
 * Click handler for the confirm button of the save-audio dialog in MainActivity. It checks
 * connectivity first, then the trimmed name in inputBinding's titleView. Only when both checks
 * pass does it possibly show the native ad, close the dialog, and run a timed interstitial that
 * carries mBinding into a SaveAudioAction of kind 1. When offline, it shows the internet toast and
 * leaves the dialog open.
 */
package app.events;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import app.binding.DeleteAllDialogBinding;
import app.download.VoiceUtils;
import v5.Intrinsics;
import x5.AdFlags;
import kotlin.text.StringsKt;

public final  class SaveAudioClickListener2 implements View.OnClickListener {

    public final MainActivity activity;

    public final Dialog dialog;

    public final DeleteAllDialogBinding audioBinding;

    public final DeleteAllDialogBinding inputBinding;

    /**
     * The argument order differs from the field order: this_apply becomes inputBinding and
     * mBinding becomes audioBinding.
     */
    public SaveAudioClickListener2(MainActivity this$0, DeleteAllDialogBinding this_apply, Dialog dialog, DeleteAllDialogBinding mBinding) {

        this.activity = this$0;
        this.inputBinding = this_apply;
        this.dialog = dialog;
        this.audioBinding = mBinding;
    }

    @Override
    public final void onClick (View it) {
        int i = MainActivity.DEFAULT_STATE;
        MainActivity activity1 = this.activity;
        Intrinsics.f("this$0", activity1);
        DeleteAllDialogBinding this_apply = this.inputBinding;
        Intrinsics.f("$this_apply", this_apply);
        Dialog dialog2 = this.dialog;
        Intrinsics.f("$dialog", dialog2);
        DeleteAllDialogBinding mBinding = this.audioBinding;
        Intrinsics.f("$mBinding", mBinding);
        // The connectivity check comes before the name check, so an offline user sees only the
        // internet toast, even with an empty name.
        if (activity1.getInternetController().isConnected()) {
            // A name that is empty after trimming gets a toast and the dialog stays open.
            if (StringsKt.trim(((EditText) this_apply.titleView).getText().toString()).toString().length() == 0) {
                Activity activityContext = activity1.getActivityContext();

               String string =activity1.getString(R.string.namee);
                Intrinsics.e("getString(...)", string);
                VoiceUtils.showToast(activityContext, string);



            } else {
                // showNativeAd is called only while nativeAdShown is false.
                if (!activity1.nativeAdShown) {
                    activity1.showNativeAd();
                }
                // The dialog is dismissed before the ad is shown. The save then continues through
                // the x0.SaveAudioAction built with mBinding.
                dialog2.dismiss();
                // The SAVE_AUDION key, the AdFlags.saveAudioAd flag and saveAudioAdLength, and the
                // Main_Save_Audio event name configure the timed interstitial.
                activity1.showTimedInterstitialAd(activity1.getActivityContext(), activity1.getAdRequestChecker(), activity1.getInternetController(), "SAVE_AUDION", AdFlags.saveAudioAd, AdFlags.saveAudioAdLength, "Main_Save_Audio", new x0.SaveAudioAction(1, activity1, mBinding));

            }
        } else {
            Activity activityContext2 = activity1.getActivityContext();

             String string2 = activity1.getString(R.string.check_your_internet_connection_toast_text);
            Intrinsics.e("getString(...)", string2);
            VoiceUtils.showToast(activityContext2, string2);
        }

    }
}

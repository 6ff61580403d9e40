/*
 * Turns clicks on the main screen into MainActivity actions, most of them logged first through
 * VoiceUtils.logEvent. A listener built with flag 0 to 5 always runs that flag's fixed action,
 * whatever view was clicked. Any other flag dispatches on the clicked view's id, first pausing
 * playback for everything except the pronounce button, and silently swallows any exception in that
 * branch. Settings, saved audio, history and the pronounce fallback go through an interstitial
 * call that carries a MainActivityMenuAction with index 1, 2, 3 or 0.
 */
package app.events

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.download.VoiceUtils
import app.flags.AdFlags
import app.language.LanguageMap
import languages.LanguageProvider
import com.cydevel.textreader.textpronouncer.R
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage

// The flag picks the main screen button this listener serves; any other flag handles the views by id.
class MainClickListener(val activity: MainActivity,val flag: Int) :View.OnClickListener {

    override fun onClick(view: View) {
        when (flag) {
            0 -> {
                VoiceUtils.logEvent("Main_Langugae_Select")
                val intent = Intent(activity, SelectTextPronounceLanguage::class.java)
                // The language screen's result comes back through resultLauncher; listening is
                // stopped right after the launch.
                activity.resultLauncher.launch(intent)
                activity.stopListening()
            }
            1 -> {
                VoiceUtils.logEvent("Main_Premium")
                val intent = Intent(activity, PremiumActivity::class.java)
                activity.documentPickerLauncher.launch(intent)
            }
            2 -> {
                VoiceUtils.logEvent("Main_Setting")
                // Settings is not opened here. The three ad-gated entries differ only in ad key,
                // placement name and the MainActivityMenuAction index handed to the interstitial
                // call.
                activity.showInterstitialAd(activity.getContext(), activity.getMyPref(), "SETTING_BACK", false,"main_screen_setting",activity.internetController, MainActivityMenuAction(activity,1))
            }
            3 -> {
                VoiceUtils.logEvent("Main_Save_Audio")
                activity.showInterstitialAd(activity.getContext(), activity.getMyPref(), "SAVE_AUDIO_MAIN", false,"main_screen_audio",activity.internetController, MainActivityMenuAction(activity,2))
            }
            4 -> {
                VoiceUtils.logEvent("Main_History")
                activity.showInterstitialAd(activity.getContext(), activity.getMyPref(), "HISTORY_MAIN", false, "main_screen_history", activity.internetController, MainActivityMenuAction(activity,3))
            }
            5 -> {
                // The seek bar goes to half its max using integer division: max 100 gives 50, max
                // 15 gives 7.
                if (activity.binding.volumeSeekBar.progress >= 0) {
                    val middle = activity.binding.volumeSeekBar.max / 2
                    activity.binding.volumeSeekBar.progress = middle
                }
            }
            else -> {
                try {
                    // Every other id first pauses an active session, setting isPaused before
                    // onPlaybackPaused. The cross image also stops listening before its text is
                    // cleared below.
                    if (view.id != R.id.pronounceButton) {
                        if (activity.isListening) {
                            activity.pausePlayback()
                            activity.isPaused = true
                            activity.onPlaybackPaused()
                        }
                        if (view.id == R.id.crossImage) {
                            activity.stopListening()
                        }
                    }
                    when (view.id) {
                        R.id.FabFile -> {
                            VoiceUtils.logEvent("Doc_Click")
                            // documentImage below passes the identical six MIME types, so any
                            // change to this list must be made in both places.
                            activity.imagePickerLauncher.launch(
                                arrayOf<String>(
                                    "application/pdf",
                                    "application/msword",
                                    "application/ms-doc",
                                    "application/doc",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "text/plain"
                                )
                            )
                        }
                        R.id.FabCamera -> {
                            VoiceUtils.logEvent("Camer_Click")
                            activity.openCamera()
                        }
                        R.id.FabMic -> {
                            VoiceUtils.logEvent("Mic_Click")
                            // The saved index picks from the speech table; an index outside it
                            // throws, and the surrounding try catches it.
                            activity.speakLanguage(LanguageProvider.getLanguages()[activity.getMyPref().selectedLanguageIndex()])
                        }
                        R.id.copyImage -> {
                            VoiceUtils.logEvent("Type_Text_Copy")
                            // The native ad is requested only while nativeAdShown is false; the
                            // copy, cross and camera entries share this check.
                            if (!activity.nativeAdShown)
                                activity.showNativeAd()
                            val typedText = activity.binding.edttext.text.toString().trim()
                            // Because the text is trimmed first, input made only of spaces counts
                            // as empty and shows the please_enter toast instead of copying.
                            if (typedText.isNotEmpty()) {
                                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData: ClipData = ClipData.newPlainText("label", typedText)
                                clipboard.setPrimaryClip(clipData)
                                VoiceUtils.showToast(activity.activityContext, activity.getString(R.string.copied))
                            } else {
                                VoiceUtils.showToast(activity.activityContext, activity.getString(R.string.please_enter))
                            }
                        }
                        R.id.crossImage -> {
                            VoiceUtils.logEvent("Type_Text_Cross")
                            if (!activity.nativeAdShown)
                                activity.showNativeAd()
                            activity.binding.edttext.setText("")
                        }
                        R.id.cameraImage -> {
                            VoiceUtils.logEvent("Main_Camera_Click")
                            if (!activity.nativeAdShown)
                                activity.showNativeAd()
                            activity.openCamera()
                        }
                        R.id.documentImage -> {
                            VoiceUtils.logEvent("Main_Doc_Click")
                            activity.imagePickerLauncher.launch(
                                arrayOf<String>(
                                    "application/pdf",
                                    "application/msword",
                                    "application/ms-doc",
                                    "application/doc",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "text/plain"
                                )
                            )
                        }
                        R.id.voiceImage -> {
                            VoiceUtils.logEvent("Main_Mic_Click")
                            // This is the same lookup as FabMic, so an out-of-range saved index is
                            // absorbed by the catch.
                            activity.speakLanguage(LanguageProvider.getLanguages()[activity.getMyPref().selectedLanguageIndex()])
                        }
                        R.id.saveImage -> {
                            VoiceUtils.logEvent("Type_Text_Save_Audio")
                            activity.showSaveAudioDialog()
                        }
                        R.id.pronounceButton -> {
                            // volumeEnabled is a one-shot pass: when set, it is cleared and
                            // playback starts with no ad. Otherwise the timed interstitial runs
                            // with AdFlags.adLength and AdFlags.adOffset and
                            // MainActivityMenuAction(activity, 0).
                            if (activity.volumeEnabled) {
                                activity.volumeEnabled = false
                                activity.onPlayClicked()
                            } else {
                                activity.showTimedInterstitialAd(activity.getContext(),activity.getMyPref(),activity.getInternetController(),"PLAY_PUASE", AdFlags.adLength,AdFlags.adOffset,"Main_play_paus",MainActivityMenuAction(activity,0))
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}

/*
 * Hosts a screen where the user types or loads text and has it spoken aloud by a text-to-speech
 * engine. Text reaches the input field from three paths: extras on the starting intent, a picked
 * document or scanned image URI loaded in a view model, or a history item. Loaded results come
 * back through two flows that onCreate collects, and both feed speakText. Each press of the speak
 * button records new text in history unless the screen came from history, then speaks it or first
 * builds the engine. The bottom sheet and the dialog built in onClick bind their own views on each
 * open and read and write shared preferences through settingsRepo.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity

import actions.ButtonClickListener
import adconfig.AdConfig
import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.dialog.ProgressDialogHelper
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.cydevel.textreader.textpronouncer.R
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage
import dagger.hilt.android.AndroidEntryPoint
import filetext.FileViewModel
import helpers.CopyController
import helpers.InputController
import helpers.TextToSpeechController
import helpers.TtsInitListener
import helpers.logAction
import helpers.showToast
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem
import app.history.HistoryViewModel
import imagetext.UriViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import languages.LanguageRegistry
import listeners.ClearFileNameListener
import listeners.LanguageSearchWatcher
import listeners.RadioGroupListener
import listeners.SaveAudioConfirmListener
import listeners.SliderListener
import listeners.TextChangeWatcher
import mainscreen.TextToSpeechBinding
import nativeads.NativeAdStyle
import nativeads.showNativeAd
import savedialog.SaveAudioBinding
import speeddialog.SpeedVolumeBinding

/**
 * Activity that handles its own clicks: onCreate registers this instance as the click listener for
 * every button, and onClick routes each press by view id.
 */
@AndroidEntryPoint
class TextToSpeechActivity : BaseActivity(), View.OnClickListener {
        /**
         * The three injected controllers are filled by Hilt during super.onCreate, so they must
         * not be used before that call returns.
         */
        @Inject lateinit var inputController: InputController
        @Inject lateinit var textToSpeechController: TextToSpeechController
        @Inject lateinit var copyController: CopyController
        /**
         * Stays null until onCreate builds it, so every use goes through the safe-call operator
         * and does nothing before then.
         */
        var loadingDialog: ProgressDialogHelper? = null
        /**
         * When true, the speak button reads only the text after the cursor instead of the whole
         * trimmed text.
         */
        var playFromSelection: Boolean = false
        /**
         * Set in onCreate from the intent's "fromCheck" extra. A missing extra becomes the string
         * "null" through toString, so the field is always set once onCreate has run.
         */
        lateinit var fromCheck: String
        /**
         * Only assigned in the "Recent History" branch of onCreate, and only read when fromCheck
         * is that same value, so it is never read unset.
         */
        lateinit var speakingLanguageCodeFromHistory: String
        /**
         * The layout is inflated once, on the first getBinding call, and that one instance is
         * reused for the life of the activity.
         */
        val bindingLazy = lazy { TextToSpeechBinding.inflate(layoutInflater) }
        val fileViewModel: FileViewModel by viewModels()
        val uriViewModel: UriViewModel by viewModels()
        val historyViewModel: HistoryViewModel by viewModels()
        /**
         * Trimmed text of the last history insert. The speak button compares against it so that
         * pressing speak twice on unchanged text adds only one history row.
         */
        var lastText: String = ""
        /**
         * Registered as the activity is constructed, as the Activity Result API requires. Whatever
         * the language screen returns is ignored; the display is simply refreshed from
         * preferences.
         */
        val languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                updateLanguageDisplay()
        }

        /**
         * Back navigation is handed to adsManager.showAd with the back interstitial settings, and
         * finish() is passed as its completion lambda. The screen therefore closes only when that
         * call invokes the lambda.
         */
        override fun onBackPressed() {
                adsManager.showAd(
                        hostActivity(),
                        AdConfig.backInterstitialId,
                        AdConfig.backInterstitialEnabled,
                        "Text_To_Speech_Back"
                ) { finish() }
        }

        /**
         * Common sink for text loaded from a file, a scan or intent extras. Text that is null, or
         * arrives while the activity is finishing, is dropped without touching the loading dialog.
         * Blank text hides the dialog and shows a toast. Any other text clears the field, then
         * sets it in a posted runnable so the change runs on a later pass of the UI thread. Every
         * exception is swallowed, so a failure leaves the field empty rather than crashing.
         */
        fun speakText(text: String?) {
                try {
                        if (!isFinishing && text != null) {
                                // Blank check after trimming: "   " counts as empty and takes the
                                // toast branch.
                                if (text.trim().length > 0) {
                                        clearInputText()
                                        val binding = getBinding()
                                        binding.inputText.post({
                                                try {
                                                        binding.inputText.setText(text)
                                                        focusInputField()
                                                } catch (_: Exception) {
                                                }
                                        })
                                } else {
                                        loadingDialog?.hide()
                                        showToast(hostActivity(), getString(R.string.nullmsgtext))
                                }
                        }
                } catch (_: Exception) {
                }
        }

        /**
         * Clears the field and turns editing back on. Callers use it before loading new text into
         * the field.
         */
        fun clearInputText() {
                val binding = getBinding()
                binding.inputText.setText("")
                binding.inputText.isEnabled = true
        }

        /**
         * Consumes the extras of a "Scan Camera" start. With isUri true, a document URI is read by
         * fileViewModel and the text returns through the fileText collector started in onCreate.
         * Otherwise the plain "text" extra is passed to speakText after 100 ms. A missing "text"
         * extra reaches speakText as null and is dropped, so the loading dialog stays up.
         */
        override fun handleExtras(extras: Bundle) {
                val binding = getBinding()
                binding.inputText.setText("")
                val isUri = extras.getBoolean("isUri", false)
                if (isUri) {
                        val uri = extras.getParcelable<Uri>("uri")
                        if (uri != null) {
                                // loadingDialog must already exist, which holds because onCreate
                                // builds it before calling this method.
                                loadingDialog?.apply { setMessage(getString(R.string.reading_text)); show() }
                                val viewModel = fileViewModel
                                // Runs in the view model's scope, so loading carries on across a
                                // configuration change that recreates the activity.
                                viewModel.viewModelScope.launch {
                                        viewModel.loadFileText(this@TextToSpeechActivity, uri)
                                }
                        } else {
                                loadingDialog?.hide()
                                showToast(hostActivity(), getString(R.string.invalid_data_received))
                        }
                } else {
                        loadingDialog?.apply { setMessage(getString(R.string.setting_text)); show() }
                        val text = extras.getString("text")
                        // lifecycleScope cancels this coroutine if the activity is destroyed
                        // during the delay, so speakText never runs on a dead screen from this
                        // path.
                        lifecycleScope.launch {
                                delay(100L)
                                speakText(text)
                        }
                }
        }

        /**
         * Loads text from a scanned image URI. The field is cleared first, and the result returns
         * through uriViewModel.scannedText, which onCreate routes into speakText.
         */
        override fun onUriReceived(uri: Uri) {
                loadingDialog?.apply { setMessage(getString(R.string.wait_file_scanning)); show() }
                getBinding().inputText.setText("")
                val viewModel = uriViewModel
                viewModel.viewModelScope.launch {
                        viewModel.loadUriText(uri)
                }
        }

        /**
         * Text handed over directly needs no loading step. It replaces the field content and the
         * cursor moves to the end, and failures are ignored.
         */
        override fun onTextReceived(text: String) {
                try {
                        clearInputText()
                        val binding = getBinding()
                        binding.inputText.setText(text)
                        focusInputField()
                } catch (_: Exception) {
                }
        }

        /**
         * bgColor and textColor are color resource ids, resolved here. Only the speak button is
         * recoloured: the background as a tint list, plus its text color.
         */
        fun setButtonColors(binding: TextToSpeechBinding, bgColor: Int, textColor: Int) {
            val buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(hostActivity(), bgColor))
            binding.speakButton.backgroundTintList = buttonTintList
            binding.speakButton.setTextColor(ContextCompat.getColor(hostActivity(), textColor))
        }

        /**
         * Every method reads views through this accessor, so all of them share the single lazily
         * inflated binding.
         */
        fun getBinding(): TextToSpeechBinding {
            return bindingLazy.value
        }

        /**
         * Puts the cursor after the last character, so typing continues at the end of loaded text.
         * An empty field only gets focus, because setSelection is skipped.
         */
        fun focusInputField() {
                try {
                        val binding = getBinding()
                        val editText = binding.inputText
                        editText.requestFocus()
                        if (editText.length() > 0) editText.setSelection(editText.length())
                } catch (_: Exception) {
                }
        }

        /**
         * Reads the selected language index from the "translate_text" preference, default 0, and
         * shows that language's flag and name. An index out of range or an entry that is not a
         * TranslateLanguage throws, which is caught, so the previous display stays unchanged.
         */
        fun updateLanguageDisplay() {
                val binding = getBinding()
                try {
                        val selectedIndex = settingsRepo.prefs.getInt("translate_text", 0)
                        val language = LanguageRegistry.languages()[selectedIndex] as TranslateLanguage
                        binding.languageFlag.setImageResource(language.getLanguageFlag(hostActivity()))
                        binding.languageName.setText(language.getLanguageName(hostActivity()))
                } catch (_: Exception) {
                }
            }

        /**
         * A null view is ignored. Ids not listed fall through to the empty else branch.
         */
        override fun onClick(view: View?) {
                if (view == null) return
                val binding = getBinding()
                when (view.getId()) {
                    // Builds the speed, pitch, volume and repeat bottom sheet from a fresh
                    // inflation on every press.
                    R.id.audio_settings_button -> {
                        val windowView = layoutInflater.inflate(
                                R.layout.windowview_speed_control, null, false
                        )

                        // Each lookup throws with the resource name when a view is missing from
                        // the layout. That way a layout mismatch fails at once with the offending
                        // id instead of a later null. Only the views kept in variables go into
                        // SpeedVolumeBinding.
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.audio_settings_title) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.audio_settings_title)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_title) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_title)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_slow_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_slow_label)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_fast_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_fast_label)))
                        ViewBindings.findChildViewById<ConstraintLayout>(windowView, R.id.speed_layout) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_layout)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_label)))
                        val speedValue = ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_value)))
                        val speedSlider = ViewBindings.findChildViewById<Slider>(windowView, R.id.speed_slider) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_slider)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_min_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_min_value)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.speed_max_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.speed_max_value)))
                        val repeatTwiceRadio = ViewBindings.findChildViewById<RadioButton>(windowView, R.id.repeat_twice_radio) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.repeat_twice_radio)))
                        val repeatOnceRadio = ViewBindings.findChildViewById<RadioButton>(windowView, R.id.repeat_once_radio) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.repeat_once_radio)))
                        val repeatGroup = ViewBindings.findChildViewById<RadioGroup>(windowView, R.id.repeat_group) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.repeat_group)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.repeat_title) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.repeat_title)))
                        val resetButton = ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.reset_button) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.reset_button)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_title) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_title)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_low_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_low_label)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_high_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_high_label)))
                        ViewBindings.findChildViewById<ConstraintLayout>(windowView, R.id.pitch_layout) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_layout)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_label)))
                        val pitchValue = ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_value)))
                        val pitchSlider = ViewBindings.findChildViewById<Slider>(windowView, R.id.pitch_slider) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_slider)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_min_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_min_value)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.pitch_max_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.pitch_max_value)))
                        ViewBindings.findChildViewById<MaterialCardView>(windowView, R.id.settings_card) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.settings_card)))
                        val volumeValue = ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.volume_value) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.volume_value)))
                        val volumeSlider = ViewBindings.findChildViewById<Slider>(windowView, R.id.volume_slider) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.volume_slider)))
                        ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.volume_label) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.volume_label)))
                        // The cast requires the layout root to be a ConstraintLayout, and it is
                        // used as the sheet's content.
                        val rootLayout = windowView as ConstraintLayout
                        val speedBinding = SpeedVolumeBinding(
                            rootLayout,
                            speedValue,
                            speedSlider,
                            repeatTwiceRadio,
                            repeatOnceRadio,
                            repeatGroup,
                            resetButton,
                            pitchValue,
                            pitchSlider,
                            volumeValue,
                            volumeSlider
                        )
                        val hostActivity = hostActivity()
                        val bottom = BottomSheetDialog(hostActivity)
                        bottom.setContentView(rootLayout)
                        bottom.setCanceledOnTouchOutside(true)
                        bottom.setCancelable(true)
                        // The sheet is shown only while the activity is alive. The sliders are
                        // filled after show(), from the same settings the listeners write.
                        if (!isFinishing && !isDestroyed && !bottom.isShowing) {
                                bottom.show()
                        }
                        speedSlider.setCustomThumbDrawable(R.drawable.ic_seek_counter)
                        // The stored speech rate is read twice: once for the slider position and
                        // once for the label. A stored 1.5 shows "1.5x".
                        speedSlider.value = settingsRepo.speechRate()
                        speedValue.setText(settingsRepo.speechRate().toString() + "x")
                        // The third argument tells the shared SliderListener which slider it
                        // serves: 0 for speed here, 1 for pitch and 2 for volume.
                        speedSlider.addOnChangeListener(SliderListener(speedBinding, this, 0))
                        pitchSlider.setCustomThumbDrawable(R.drawable.ic_seek_counter)
                        pitchSlider.value = settingsRepo.speechPitch()
                        pitchValue.setText(settingsRepo.speechPitch().toString() + "x")
                        pitchSlider.addOnChangeListener(SliderListener(speedBinding, this, 1))
                        volumeSlider.setCustomThumbDrawable(R.drawable.ic_seek_counter)
                        // Volume is stored as an integer percentage, default 50. The slider gets
                        // it as a float, and the label shows it as "50%".
                        volumeSlider.value = settingsRepo.prefs.getInt("audioVolume", 50).toFloat()
                        volumeValue.setText(settingsRepo.prefs.getInt("audioVolume", 50).toString() + "%")
                        volumeSlider.addOnChangeListener(SliderListener(speedBinding, this, 2))
                        // The repeat count defaults to 1. A stored 1 checks "once" and a stored 2
                        // checks "twice". Any other value leaves both radios unchecked.
                        val playbacks = settingsRepo.prefs.getInt("audioPlaybacks", 1)
                        if (playbacks != 1) {
                                if (playbacks == 2) {
                                        repeatTwiceRadio.isChecked = true
                                }
                        } else {
                                repeatOnceRadio.isChecked = true
                        }
                        // The reset button gets mode 5 and the sheet's binding, so
                        // ButtonClickListener can reach the sliders and labels.
                        resetButton.setOnClickListener(ButtonClickListener(this, 5, speedBinding))
                        repeatGroup.setOnCheckedChangeListener(RadioGroupListener(this))
                    }
                    R.id.back_button -> goBack()
                    R.id.camera_button -> {
                            logAction("Main_Camera_Click")
                            openCamera()
                    }
                    R.id.language_button -> {
                            logAction("Main_Languagae_Select")
                            languageLauncher.launch(Intent(hostActivity(), SelectTextPronounceLanguage::class.java))
                    }
                    // Copies the trimmed field text to the clipboard through the injected
                    // controller's manager and shows the toast with the controller's context.
                    // Blank text only shows the "empty" toast.
                    R.id.copy_button -> {
                            logAction("Type_Text_Copy")
                            val text = binding.inputText.text.toString().trim()
                            if (text.length > 0) {
                                    val controller = copyController
                                    val data = ClipData.newPlainText("label", text) ?: return
                                    controller.clipboardManager.setPrimaryClip(data)
                                    val context = controller.context
                                    showToast(context, context.getString(R.string.text_copied))
                            } else {
                                    showToast(hostActivity(), getString(R.string.save_text_empty))
                            }
                    }
                    R.id.clear_button -> {
                            logAction("Type_Text_Cross")
                            binding.inputText.setText("")
                    }
                    // The share intent is built inside a coroutine, so it carries the field text
                    // as it is when the coroutine runs, untrimmed. createChooser gets a null
                    // title.
                    R.id.share_icon -> {
                            lifecycleScope.launch {
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.type = "text/plain"
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, binding.inputText.text.toString())
                                    startActivity(Intent.createChooser(shareIntent, null))
                            }
                    }
                    // Tapping the share label behaves like tapping the share icon.
                    R.id.share_text -> binding.shareIcon.performClick()
                    // Three steps, in order: record history, choose what to speak and in which
                    // language, then speak or create the engine. The keyboard is hidden afterward
                    // whether or not there was text.
                    R.id.speak_button -> {
                            val length = binding.inputText.text.toString().trim().length
                            val text = binding.inputText
                            if (length > 0) {
                                    // Text opened from history is not recorded again.
                                    if (!fromCheck.equals("Recent History", ignoreCase = true)) {
                                            try {
                                                    // Only a change in the trimmed text adds a row.
                                                    // Pressing speak on "Hello" twice inserts once;
                                                    // editing to "Hello!" inserts again.
                                                    if (lastText != text.text.toString().trim()) {
                                                            lastText = text.text.toString().trim()
                                                            val viewModel = historyViewModel
                                                            val inputText = text.text.toString().trim()
                                                            val language = LanguageRegistry.languages()[settingsRepo.prefs.getInt("translate_text", 0)] as TranslateLanguage
                                                            val date = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                                                                    .format(Calendar.getInstance().time)
                                                            val time = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                                                                    .format(Calendar.getInstance().time)
                                                            // The first constructor argument is 0L. The row
                                                            // stores the trimmed text, the language picked in
                                                            // preferences, and the current date and time
                                                            // formatted in the default locale, for example
                                                            // "05-Mar-2024" and "02:30 PM".
                                                            val historyItem = HistoryImportantItem(0L, inputText, language, date, time)
                                                            viewModel.viewModelScope.launch {
                                                                    viewModel.insertHistory(historyItem) {}
                                                            }
                                                    }
                                            } catch (_: Exception) {}
                                    }
                                    // Speaks only the part after the cursor when playFromSelection is set
                                    val textToSpeak = if (playFromSelection) {
                                            // The substring starts at the cursor's selection end
                                            // and is not trimmed. With "Hello world" and the
                                            // cursor at index 6, it speaks "world".
                                            val selectionEnd = text.selectionEnd
                                            val fullText = text.text.toString()
                                            fullText.substring(selectionEnd, fullText.length)
                                    } else {
                                            text.text.toString().trim()
                                    }
                                    // Text opened from history is spoken in that history item's
                                    // language. In every other case the language index from
                                    // preferences is looked up again.
                                    val languageCode = if (fromCheck.equals("Recent History", ignoreCase = true)) {
                                            speakingLanguageCodeFromHistory
                                    } else {
                                            (LanguageRegistry.languages()[settingsRepo.prefs.getInt("translate_text", 0)] as TranslateLanguage).translateCode
                                    }
                                    val controller = textToSpeechController
                                    // If the engine is ready, the text is spoken right away.
                                    // Otherwise a new TextToSpeech instance is stored on the
                                    // controller, with the engine package named in the third
                                    // argument. Its init listener gets the controller, the
                                    // language code and the text.
                                    if (controller.isInitialized) {
                                            controller.speak(languageCode, textToSpeak)
                                    } else {
                                            controller.textToSpeech = TextToSpeech(
                                                    controller.context,
                                                    TtsInitListener(controller, languageCode, textToSpeak) {},
                                                    "com.google.android.tts"
                                            )
                                    }
                            } else {
                                    showToast(hostActivity(), getString(R.string.emptyspeaktxt))
                            }
                            // The keyboard is hidden using the field's window token, and failures
                            // are ignored.
                            val keyboardController = inputController
                            try {
                                    keyboardController.inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                            } catch (_: Exception) {}
                    }
                    // Opens a dialog to name and save the spoken text as audio, with views bound
                    // from a fresh inflation on each press.
                    R.id.save_audio_button -> {
                            logAction("Type_Text_Save_Audio")
                            val windowView = layoutInflater.inflate(
                                    R.layout.window_view_save_audio, null, false
                            )

                            val cancelButton = ViewBindings.findChildViewById<MaterialButton>(windowView, R.id.cancel_button) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.cancel_button)))
                            val clearNameIcon = ViewBindings.findChildViewById<AppCompatImageView>(windowView, R.id.clear_name_icon) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.clear_name_icon)))
                            ViewBindings.findChildViewById<ConstraintLayout>(windowView, R.id.content_layout) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.content_layout)))
                            ViewBindings.findChildViewById<MaterialTextView>(windowView, R.id.save_audio_title) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.save_audio_title)))
                            val fileNameInput = ViewBindings.findChildViewById<AppCompatEditText>(windowView, R.id.file_name_input) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.file_name_input)))
                            val saveButton = ViewBindings.findChildViewById<MaterialButton>(windowView, R.id.save_audio_button) ?: throw NullPointerException("Missing required view with ID: ".plus(windowView.resources.getResourceName(R.id.save_audio_button)))
                            // The cast requires the layout root to be a MaterialCardView, and it
                            // is used as the dialog's view.
                            val cardView = windowView as MaterialCardView
                            val saveAudio = SaveAudioBinding(
                                cardView, cancelButton, clearNameIcon, fileNameInput, saveButton
                                )
                            val builderView = MaterialAlertDialogBuilder(hostActivity())
                            builderView.setView(cardView)
                            builderView.setCancelable(true)
                            val createDialog = builderView.create()
                            // The dialog is shown only while the activity is alive and the dialog
                            // is not already showing.
                            if (!hostActivity().isFinishing && !hostActivity().isDestroyed && !createDialog.isShowing) {
                                    // A transparent background, so only the card's own shape
                                    // is drawn.
                                    createDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    createDialog.show()
                            }
                            // The listeners are attached after show(), and they share the
                            // SaveAudioBinding. The save and cancel listeners also get the dialog,
                            // so they can close it.
                            fileNameInput.addTextChangedListener(TextChangeWatcher(1, saveAudio))
                            clearNameIcon.setOnClickListener(ClearFileNameListener(5, saveAudio))
                            saveButton.setOnClickListener(SaveAudioConfirmListener(saveAudio, this, createDialog, 1))
                            cancelButton.setOnClickListener(ButtonClickListener(this, 4, createDialog))
                   }
                    // Opens the document picker, limited to PDF, Word and plain text types. The
                    // same list is used in onCreate.
                    R.id.upload_file_button -> {
                            logAction("Main_Doc_Click")
                            val mimeTypes = arrayOf(
                                    "application/pdf", "application/msword", "application/ms-doc", "application/doc",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain"
                            )
                            documentLauncher.launch(mimeTypes)
                    }
                     else -> {}
                }
        }

        /**
         * Order matters here. The loading dialog and the language display are set up before the
         * fromCheck branches, because handleExtras uses the dialog and the "Recent History" branch
         * overrides the language display. Listeners and flow collectors come last, after the
         * initial text is in place.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Zero scrim colors for both themes draw the system bars with no tint of their own,
            // over edge-to-edge content.
            enableEdgeToEdge(SystemBarStyle.light(0, 0))
            setContentView(getBinding().inputView)
            logAction("Main_Launch")
                // The ad container is made visible first and hidden again further down when
                // settingsRepo reports ads removed.
                getBinding().bannerAds.visibility = View.VISIBLE
                showNativeAd(
                        getString(R.string.high_native_ad_id),
                        "KEY_FOR_MAIN_NATIVE",
                        AdConfig.mainNativeAd,
                        getBinding().bannerAds,
                        true,
                        NativeAdStyle.LARGE_BOTTOM_CTA,
                        "Main_Screen"
                )
                val color = ContextCompat.getColor(hostActivity(), R.color.header_color)
                hostActivity().window?.let { window ->
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // The status bar color is applied only on API 23 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window.statusBarColor = color
                }
                loadingDialog = ProgressDialogHelper(hostActivity())
                updateLanguageDisplay()
                clearInputText()
                val binding = getBinding()
                // fromCheck picks the start mode: "File To Speech", "Scan Camera" or "Recent
                // History", compared without case. Any other value, including "null", starts with
                // an empty field.
                fromCheck = intent.getStringExtra("fromCheck").toString().trim()
            if (fromCheck.equals("File To Speech", ignoreCase = true)) {
                    val mimeTypes = arrayOf(
                            "application/pdf", "application/msword", "application/ms-doc", "application/doc",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain"
                    )
                    // A recreated screen keeps the text it had; the picker and the extras are
                    // only used on the first start.
                    if (savedInstanceState == null) documentLauncher.launch(mimeTypes)
            } else if (fromCheck.equals("Scan Camera", ignoreCase = true)) {
                // The cast requires a "Scan Camera" start to carry extras. It runs only on the
                // first start, so a recreated screen does not reload them.
                if (savedInstanceState == null) handleExtras(intent.extras as Bundle)
            } else if (fromCheck.equals("Recent History", ignoreCase = true)) {
                // The history item must be sent as a Serializable "textData" extra. Its language
                // sets both the display and the code the speak button uses.
                val historyItem = intent.getSerializableExtra("textData") as HistoryImportantItem
                val language = historyItem.inputLanguage
                speakingLanguageCodeFromHistory = language.translateCode
                binding.languageName.text = language.getLanguageName(hostActivity())
                val languageFlag = language.getLanguageFlag(hostActivity())
                binding.languageFlag.setImageResource(languageFlag)
                binding.inputText.setText(historyItem.inputText)
            }
                // Selecting the language name is what lets a TextView marquee, when its layout
                // enables that, scroll long names.
                binding.languageName.isSelected = true
                val isAdsRemoved = settingsRepo.adsRemoved()
                if (isAdsRemoved) {
                        binding.bannerAds.visibility = View.GONE
                }
                val textLength = binding.inputText.text.toString().trim().length
                val speakButton = binding.speakButton
                val saveButton = binding.saveAudioButton
                // With no initial text, the speak button starts disabled and recoloured, and the
                // save and share controls are hidden. LanguageSearchWatcher, which is given the
                // binding and this activity, watches later edits.
                if (textLength == 0) {
                        saveButton.visibility = View.GONE
                        binding.shareLayout.visibility = View.GONE
                                setButtonColors(binding, R.color.primaryTangerine_1, R.color.primaryTangerine)
                                speakButton.isEnabled = false
                }
                binding.inputText.addTextChangedListener(LanguageSearchWatcher(binding, 2, this))
                binding.backButton.setOnClickListener(this)
                speakButton.setOnClickListener(this)
                binding.clearButton.setOnClickListener(this)
                binding.copyButton.setOnClickListener(this)
                binding.cameraButton.setOnClickListener(this)
                binding.uploadFileButton.setOnClickListener(this)
                saveButton.setOnClickListener(this)
                binding.languageButton.setOnClickListener(this)
                binding.shareText.setOnClickListener(this)
                binding.shareIcon.setOnClickListener(this)
                binding.audioSettingsButton.setOnClickListener(this)
                // Both collectors run under lifecycleScope and stop when the activity is
                // destroyed. Every text that the file and scan view models emit goes into
                // speakText.
                lifecycleScope.launch { fileViewModel.fileText.collect { speakText(it) } }
                lifecycleScope.launch { uriViewModel.scannedText.collect { speakText(it) } }
            }
}

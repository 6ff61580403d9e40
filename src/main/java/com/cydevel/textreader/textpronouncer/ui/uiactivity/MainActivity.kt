package com.cydevel.textreader.textpronouncer.ui.uiactivity

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.cydevel.textreader.textpronouncer.R
import com.cydevel.textreader.textpronouncer.data.db.AppDb
import app.ads2.NativeAdFragment
import app.ads.InjectableActivity
import app.binding.DeleteAllDialogBinding
import app.binding.SettingsLayoutBinding
import app.ui.click.ClickDispatcher
import config.AdFlags
import dialogs.ProgressDialogHelper
import androidx.activity.result.contract.ActivityResultContracts
import app.download.DocumentImporter
import app.download.ImageTextExtractor
import app.download.InputMethodHolder
import app.download.VoiceUtils
import history.HistoryItem
import history.HistoryViewModel
import history.InsertHistoryTask
import languages.LanguageProvider
import app.events.ActivityResultHandler
import app.events.ExitDialogClickListener
import listeners.HistoryInsertCallback
import listeners.LauncherResultCallback
import app.events.MainClickListener
import app.events.RadioCheckListener
import app.events.SaveAudioClickListener2
import app.events.ToggleClickListener
import app.events.VolumeSeekBarListener
import repository.Repository
import runnables.ViewRunnable
import app.fab.TaskRunnable
import watchers.InputTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity(1) {
    @Inject
    lateinit var binding: SettingsLayoutBinding

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var appDb: AppDb

    var progressDialog: ProgressDialogHelper? = null
    lateinit var pendingSpeechText: String
    var playFromSelection: Boolean = false
    var nativeAdShown: Boolean = false
    val viewModel by viewModels<HistoryViewModel>()
    var pitchEnabled: Boolean = true
    var speedEnabled: Boolean = true
    var volumeEnabled: Boolean = true
    var lastInputText: String = ""
    val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 0))

    companion object {
        const val DEFAULT_STATE: Int = 0

        // The order is: empty the text, reset playback, then re-enable editing. Editing may have
        // been disabled elsewhere during playback.
        fun clearInput(activity: MainActivity) {
            val view = activity.binding
            view.edttext.setText("")
            activity.resetPlayback()
            view.edttext.isEnabled = true
        }

        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        fun hideKeyboard(v: View) {
            (v.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                v.windowToken,
                0
            )
        }
    }

    val clickListener: MainClickListener = MainClickListener(this, 6)
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 1))
    val extraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 2))

    fun showSaveAudioDialog() {
        // The dialog is 90% of the screen width, for example 1080 px gives 972. Its height is -2,
        // which is WRAP_CONTENT.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val inflate = layoutInflater.inflate(R.layout.save_audio_dialog, null as ViewGroup?, false)
        // missingId always holds the ID about to be looked up. If a lookup returns null, the
        // exception below names that first missing view.
        var missingId = R.id.saveAudio
        val tvSave = inflate.findViewById<TextView>(R.id.saveAudio)
        if (tvSave != null) {
            missingId = R.id.saveAudioEditText
            val editText = inflate.findViewById<EditText>(R.id.saveAudioEditText)
            if (editText != null) {
                missingId = R.id.tvCancle
                val tvCancel = inflate.findViewById<TextView>(R.id.tvCancle)
                if (tvCancel != null) {
                    missingId = R.id.tvSave
                    // Despite its name, cancelTv holds the R.id.tvSave view. It gets the save
                    // listener, while tvCancel (R.id.tvCancle) gets the dialog-closing dispatcher.
                    val cancelTv = inflate.findViewById<TextView>(R.id.tvSave)
                    if (cancelTv != null) {
                        val saveAudioDialogBinding: DeleteAllDialogBinding = DeleteAllDialogBinding(
                            inflate as CardView, tvSave, editText, tvCancel, cancelTv
                        )
                        val dialog = Dialog(activityContext(), R.style.SheetDialog)
                        dialog.setContentView(inflate)
                        dialog.setCancelable(true)
                        val window = dialog.window
                        window?.setLayout(width, -2)
                        cancelTv.setOnClickListener(
                            SaveAudioClickListener2(
                                this,
                                saveAudioDialogBinding,
                                dialog,
                                saveAudioDialogBinding
                            )
                        )
                        tvCancel.setOnClickListener(ClickDispatcher(this, 2, dialog))
                        dialog.show()
                        return
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(missingId)
            )
        )
    }

    fun updateLanguageDisplay() {
        try {
            val selectedLanguage =
                LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()]
            // The flag has its own catch, so the language name is still set when the flag lookup
            // fails.
            try {
                binding.languageFlag.setImageResource(selectedLanguage.getLanguageFlag(this))
            } catch (_: Exception) {
            }
            binding.languageName.text = selectedLanguage.getLanguageName(
                activityContext()
            )
        } catch (_: Exception) {
        }
    }

    fun updateListeningState() {
        val inputController: InputMethodHolder
        val editText: EditText
        val currentLanguage: String
        try {
            val binding = this.binding
            // The language index comes from "key_speak_lang", default 0. An out-of-range index
            // throws, and the method then returns with the mic visibility unchanged.
            val language =
                LanguageProvider.getLanguages()[speechPreferences().prefs.getInt(
                    "key_speak_lang",
                    0
                )]
            if (language.listeningAvailable) {
                binding.micButton.visibility = View.VISIBLE
            } else {
                binding.micButton.visibility = View.GONE
            }
            inputController = this.inputController
            editText = binding.edttext
            currentLanguage = language.translateCode
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // The input-language runnable is posted only on API 24 and above.
            if (Build.VERSION.SDK_INT >= 24) {
                editText.post(
                    ViewRunnable(
                        editText,
                        currentLanguage,
                        inputController,
                        12
                    )
                )
            }
        } catch (_: Exception) {
        }
    }

    fun speakText(
        text: String?
    ) {
        try {
            if (!isFinishing && text != null) {
                // Whitespace-only text is treated as no text. The dialog is hidden and a toast
                // shown instead.
                if (text.trim().length > 0) {
                    // The field is cleared and playback reset first. The new text is then set
                    // through a posted runnable, which runs after the clear.
                    clearInput(this)
                    val binding = this.binding
                    binding.edttext.post(ViewRunnable(binding, text, this, 10))
                } else {
                    progressDialog?.hide()
                    VoiceUtils.showToast(
                        activityContext(),
                        getString(R.string.text_not_found)
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    fun onPlayClicked() {
        val binding = this.binding
        VoiceUtils.logEvent("Type_Text_Play")
        val v = binding.edttext
        // Whitespace-only input counts as empty and only shows the toast.
        if (v.text.toString().trim().length != 0) {
            if (!nativeAdShown) {
                showNativeAd()
            }
            try {
                // A history row is added only when the trimmed text differs from the last text
                // recorded. lastInputText is updated before the insert, so pressing play again on
                // the same text never adds a second row, even if the insert failed.
                if (lastInputText != v.text.toString().trim()) {
                    lastInputText = v.text.toString().trim()
                    val historyViewModel = viewModel
                    val inputText = v.text.toString().trim()
                    val language = LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()]
                    // The date and time come from two separate Calendar reads. Time uses a 12-hour
                    // clock with an AM/PM marker, formatted in the device locale.
                    val date = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    val time = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    val historyItem = HistoryItem(0L, inputText, language, date, time)
                    historyViewModel.viewModelScope.launch(
                        block = InsertHistoryTask(HistoryInsertCallback, historyViewModel, historyItem, null)
                    )
                }
            } catch (_: Exception) {
            }
            val speakText: String
            val textToAppend: String?
            if (!playFromSelection) {
                // Normal mode speaks the whole trimmed field.
                textToAppend = v.text.toString().trim()
                startSpeaking(
                    textToAppend,
                    LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()],
                    false
                )
            } else {
                // In selection mode, speech starts at the cursor (selectionEnd) and runs to the
                // end of the untrimmed text. A cursor at the very end yields an empty string and
                // the toast instead.
                val selStart = v.selectionEnd
                speakText = v.text.toString().substring(selStart, v.text.toString().length)
                pendingSpeechText = speakText
                if (speakText.isEmpty()) {
                    VoiceUtils.showToast(
                        activityContext(),
                        getString(R.string.please_set_playback_option_first_toast_text)
                    )
                } else {
                    startSpeaking(
                        pendingSpeechText,
                        LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()],
                        false
                    )
                }
            }
            hideKeyboard(binding.root)
        } else {
            VoiceUtils.showToast(
                activityContext(),
                getString(R.string.please_enter_text_to_listen)
            )
        }
    }

    override fun showExitConfirmationDialog() {
        prepareCapture()
        val inflate = layoutInflater.inflate(R.layout.exit_dialog, null as ViewGroup?, false)
        // Each required view is checked in turn, and missingId tracks the current one so the
        // exception names the first missing view.
        var missingId = R.id.buttonsLayout
        if (inflate.findViewById<LinearLayout>(R.id.buttonsLayout) != null) {
            missingId = R.id.exit_ad
            if (inflate.findViewById<LinearLayout>(R.id.exit_ad) != null) {
                missingId = R.id.progress
                if (inflate.findViewById<LinearLayout>(R.id.progress) != null) {
                    missingId = R.id.progressAd
                    if (inflate.findViewById<ProgressBar>(R.id.progressAd) != null) {
                        missingId = R.id.tv_confirmation_message
                        if (inflate.findViewById<TextView>(R.id.tv_confirmation_message) != null) {
                            missingId = R.id.tv_exit
                            if (inflate.findViewById<TextView>(R.id.tv_exit) != null) {
                                missingId = R.id.tvLoading
                                if (inflate.findViewById<TextView>(R.id.tvLoading) != null) {
                                    missingId = R.id.txtexit
                                    val cancelTv = inflate.findViewById<MaterialButton>(R.id.txtexit)
                                    if (cancelTv != null) {
                                        missingId = R.id.txtno
                                        val cancelTv2 = inflate.findViewById<MaterialButton>(R.id.txtno)
                                        if (cancelTv2 != null) {
                                            val binding = inflate as ConstraintLayout
                                            // ColorDrawable(-1) is opaque white (0xFFFFFFFF). The
                                            // sheet cannot be dismissed by touch or back, so only
                                            // the two buttons close it.
                                            val exitDialog = BottomSheetDialog(this, 0)
                                            exitDialog.window?.setBackgroundDrawable(ColorDrawable(-1))
                                            exitDialog.setContentView(binding)
                                            exitDialog.setCanceledOnTouchOutside(false)
                                            exitDialog.setCancelable(false)
                                            // txtno is wired with mode 0 and txtexit with mode 1.
                                            cancelTv2.setOnClickListener(
                                                ExitDialogClickListener(
                                                    this,
                                                    exitDialog,
                                                    0
                                                )
                                            )
                                            cancelTv.setOnClickListener(
                                                ExitDialogClickListener(
                                                    this,
                                                    exitDialog,
                                                    1
                                                )
                                            )
                                            // Showing a dialog on a finishing or destroyed
                                            // activity fails, and a second show is skipped.
                                            if (!isFinishing && !isDestroyed && !exitDialog.isShowing) {
                                                exitDialog.show()
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(missingId)
            )
        )
    }

    override fun initScreen() {
    }

    override fun onCameraResult(data: Bundle) {
        binding.edttext.setText("")
        // A camera result is either an image URI to run through OCR, or ready text under "text".
        if (data.getBoolean("isUri", false)) {
            progressDialog?.apply {
                setMessage(getString(R.string.processing_image))
                show()
            }
            val uri = data.getParcelable<Uri>("uri")
            if (uri == null) {
                showProcessingFailure()
                return
            }
            val inputStream = activityContext().contentResolver.openInputStream(uri)
            if (inputStream == null) {
                showProcessingFailure()
                return
            }
            // The recognizer is built once, on first use, and reused for later results.
            if (textRecognizer == null) {
                textRecognizer = TextRecognizer.Builder(activityContext()).build()
            }
            textRecognizer?.let { recognizer ->
                val callback = ActivityResultHandler(this, 0)
                // Text extraction runs off the main thread
                CoroutineScope(Dispatchers.IO).launch(
                    block = ImageTextExtractor(
                        inputStream,
                        recognizer,
                        StringBuilder(),
                        callback,
                        null
                    )
                )
            } ?: showProcessingFailure()
            return
        }
        progressDialog?.apply {
            setMessage(getString(R.string.processing))
            show()
        }
        val text = data.getString("text")
        // The text is applied after a 1000 ms delay, while the "processing" dialog stays up.
        mainHandler().postDelayed(TaskRunnable(this, 22, text), 1000L)
    }

    override fun onImagePicked(uri: Uri) {
        super.onImagePicked(uri)
        if (!nativeAdShown) {
            showNativeAd()
        }
        progressDialog?.apply { setMessage(getString(R.string.processing_document)); show() }
        // The field is emptied before the import starts, so imported text does not mix with
        // earlier input.
        binding.edttext.setText("")
        val callback = ActivityResultHandler(this, 1)
        CoroutineScope(Dispatchers.IO).launch(
            block = DocumentImporter(uri, callback, null)
        )
    }

    /**
     * Both branches set the text the same way. They differ only in whether the ad is loaded first.
     */
    override fun onSpeechText(text: String?) = when {
        !nativeAdShown -> {
            showNativeAd()
            try {
                clearInput(this)
                binding.edttext.setText(text)
                focusInputAtEnd()
            } catch (_: Exception) { }
        }

        else -> try {
            clearInput(this)
            binding.edttext.setText(text)
            focusInputAtEnd()
        } catch (_: Exception) { }
    }


    override fun onPlaybackStopped() {
        try {
            // The mic is shown first, then updateListeningState hides it again when the selected
            // language has no listening support.
            binding.micButton.visibility = View.VISIBLE
            updateListeningState()
        } catch (_: Exception) {
        }
    }

    override fun onPlaybackResumed() {
        try {
            binding.micButton.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    override fun onPlaybackPaused() {
        try {
            binding.micButton.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    override fun onCreate(params: Bundle?) {
        super.onCreate(params)
        setContentView(binding.root)
        VoiceUtils.logEvent("Main_Launch")
        val color = themeColor
        val window = activityContext().window
        window?.apply {
            // Int.MIN_VALUE is 0x80000000, the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS window flag. The
            // window needs it before the status bar colour set below takes effect.
            addFlags(Int.MIN_VALUE)
            if (Build.VERSION.SDK_INT >= 23) {
                statusBarColor = color
            }
        }
        val manager = getSystemService("audio") as AudioManager
        // Stream 3 is AudioManager.STREAM_MUSIC. The seek bar maps one step to one stream volume
        // index, so its max is the stream maximum rather than 100.
        val streamMaxVolume = manager.getStreamMaxVolume(3)
        val streamVolume = manager.getStreamVolume(3)
        binding.volumeSeekBar.max = streamMaxVolume
        binding.volumeSeekBar.progress = streamVolume
        // Double division keeps fractions until the final toInt, so the label is truncated, not
        // rounded. For example, volume 7 of max 15 gives 46.67, shown as "46%".
        binding.volumeText.text =
            String.format("%s%s", (streamVolume.toDouble() / streamMaxVolume * 100).toInt(), "%")


        binding.volumeSeekBar.setOnSeekBarChangeListener(
            VolumeSeekBarListener(
                manager,
                streamMaxVolume,
                this
            )
        )
        updateLanguageDisplay()
        if (appPreferences().isPremiumUser()) {
            binding.adFrame.visibility = View.GONE
            binding.premiumButton.visibility = View.GONE
        }
        if (appPreferences().prefs.getBoolean("isShowNativeOnMainScreen", false)) {
            showNativeAd()
        }
        clearInput(this)
        progressDialog = ProgressDialogHelper(
            activityContext()
        )
        val v = binding.edttext
        // clearInput above has just emptied the field, so at startup this check always hides the
        // text actions.
        if (TextUtils.isEmpty(
                v.text.toString().trim()
            )
        ) {
            binding.textActionsLayout.visibility = View.GONE
        }
        // The saved index replaces the progress set from the live volume above, and defaults to 50
        // on first run. The label keeps the live percentage. SeekBar clamps a progress above max
        // down to max.
        val seek = appPreferences().prefs.getInt("Seekbar_Volume_key", 50)
        binding.volumeSeekBar.progress = seek

        binding.menuButton.setOnClickListener(MainClickListener(this, 0))
        binding.premiumButton.setOnClickListener(MainClickListener(this, 1))
        binding.languageButton.setOnClickListener(MainClickListener(this, 2))
        binding.cameraButton.setOnClickListener(MainClickListener(this, 3))
        binding.galleryButton.setOnClickListener(MainClickListener(this, 4))
        // The pitch button is checked before the group listener is attached, so restoring the
        // saved value does not fire RadioCheckListener. Keep this order. The equality test is
        // exact, so only the seven listed values (all exactly representable floats) check a
        // button. Any other stored value leaves none checked.
        when (speechPreferences().prefs.getFloat(
            "key_play_back_pitch",
            1f
        )) {
            0.5f -> binding.pitch050.isChecked = true
            0.75f -> binding.pitch075.isChecked = true
            1.0f -> binding.pitch100.isChecked = true
            1.25f -> binding.pitch125.isChecked = true
            1.5f -> binding.pitch150.isChecked = true
            1.75f -> binding.pitch175.isChecked = true
            2.0f -> binding.pitch200.isChecked = true
        }
        binding.pitchGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        // Speed follows the same rule as pitch: restore first, attach the listener after, and
        // match exactly.
        when (speechPreferences().prefs.getFloat(
            "key_play_back_speed",
            1.0f
        )) {
            0.5f -> binding.speed050.isChecked = true
            0.75f -> binding.speed075.isChecked = true
            1.0f -> binding.speed100.isChecked = true
            1.25f -> binding.speed125.isChecked = true
            1.5f -> binding.speed150.isChecked = true
            1.75f -> binding.speed175.isChecked = true
            2.0f -> binding.speed200.isChecked = true
        }
        binding.speedGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        binding.playbackOptionGroup.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        binding.documentButton.setOnClickListener(MainClickListener(this, 5))
        binding.expandSettingsButton.setOnClickListener(ToggleClickListener(this, binding, 1))
        binding.collapseSettingsButton.setOnClickListener(ToggleClickListener(this, binding, 0))
        v.addTextChangedListener(InputTextWatcher(2, binding))
        binding.micButton.setOnClickListener(clickListener)
        binding.playButton.setOnClickListener(clickListener)
        binding.pauseButton.setOnClickListener(clickListener)
        binding.stopButton.setOnClickListener(clickListener)
        binding.saveAudioButton.setOnClickListener(clickListener)
        binding.copyButton.setOnClickListener(clickListener)
        binding.shareButton.setOnClickListener(clickListener)
        binding.clearButton.setOnClickListener(clickListener)
        binding.pasteButton.setOnClickListener(clickListener)
        binding.historyButton.setOnClickListener(clickListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var bindingStreamVolume: Pair<Int, Int>? = null
        try {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(3)
            val maxVolume = audioManager.getStreamMaxVolume(3)
            bindingStreamVolume = Pair(currentVolume, maxVolume)
        } catch (_: Exception) {
        }
        // If reading the audio state failed, every key, volume keys included, goes to the
        // superclass.
        if (bindingStreamVolume != null) {
            val currentVolume: Int = bindingStreamVolume.first
            val maxVolume: Int = bindingStreamVolume.second
            val volumePercent = (currentVolume.toFloat() / maxVolume.toFloat() * 100)
            binding.volumeSeekBar.max = maxVolume
            binding.volumeSeekBar.progress = currentVolume
            // The raw stream index is stored, not a percentage. onCreate reads it back into the
            // seek bar.
            appPreferences().prefs.edit().putInt("Seekbar_Volume_key", currentVolume).apply()
            // Full volume is written as a literal "100%". Other levels truncate, for example 14 of
            // 15 gives 93.33, shown as "93%".
            if (currentVolume == maxVolume) {
                binding.volumeText.text = String.format("%s", "100%")
            } else {
                binding.volumeText.text =
                    String.format("%s%s", volumePercent.toInt().toString(), "%")
            }
            // Returning false leaves volume keys unhandled here, so the window's default handling
            // still changes the system volume.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // This flag is only ever set to true here, so once the screen has been paused, every later
        // onCreate and onResume loads the native ad.
        appPreferences().prefs.edit().putBoolean("isShowNativeOnMainScreen", true).apply()

    }

    override fun onResume() {
        super.onResume()
        if (appPreferences().prefs.getBoolean("isShowNativeOnMainScreen", false)) {
            showNativeAd()
        }
    }

    fun showProcessingError() {
        try {
            progressDialog?.hide()
            VoiceUtils.showToast(
                activityContext(),
                getString(R.string.try_again)
            )
        } catch (_: Exception) {
        }
    }

    fun showNativeAd() {
        // The flag is set before the load starts, so the callers that check it trigger at most one
        // load. onResume and onCreate ignore the flag.
        nativeAdShown = true
        binding.adFrame.visibility = View.VISIBLE
        val newNativeAdTemp = NativeAdFragment.Companion
        newNativeAdTemp.loadNativeAd(
            this,
            getString(R.string.main_single_native),
            "KEY_FOR_MAIN_NATIVE",
            AdFlags.nativeAdEnabled,
            binding.adFrame,
            "Main_Screen"
        )
    }

    fun focusInputAtEnd() {
        try {
            val editText = binding.edttext
            editText.requestFocus()
            // This moves the cursor to the end of the text, and is skipped for an empty field.
            if (editText.length() > 0) {
                editText.setSelection(editText.length())
            }
        } catch (_: Exception) {
        }
    }

    fun showProcessingFailure() {
        progressDialog?.hide()
        VoiceUtils.showToast(activityContext(), getString(R.string.try_again))
    }
}

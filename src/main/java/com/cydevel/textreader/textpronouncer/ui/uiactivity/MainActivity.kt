/*
 * Runs the main reading screen, where the text field's contents are read aloud with the selected
 * language and each new text is saved to history through HistoryViewModel. The field can also be
 * filled from a camera result (text is extracted from an image on an IO coroutine), from a picked
 * document (DocumentImporter) or from speech input. Before new text is put in, each of these paths
 * calls clearInput, which stops the current listening. The volume seek bar is kept in step with
 * the music stream, and the saved pitch and speed choices are restored into radio groups.
 * nativeAdShown and the "isShowNativeOnMainScreen" preference decide when the native ad panel
 * loads, and back asks for confirmation before leaving.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem as HistoryItem
import app.history.HistoryViewModel
import app.history.InsertHistoryTask
import languages.LanguageProvider
import app.events.ActivityResultHandler
import app.events.ExitDialogClickListener
import app.history.HistoryInsertCallback
import app.events.MainActivityAction
import app.events.MainActivityTask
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
    /**
     * The screen's view binding. onCreate sets its root as the content view, and nearly every
     * method here reads or changes its views.
     */
    @Inject
    lateinit var binding: SettingsLayoutBinding

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var appDb: AppDb

    /**
     * Stays null until onCreate builds it, and every use goes through ?., so earlier calls do
     * nothing. Processing steps show it, and the failure and error paths hide it.
     */
    @JvmField
    var progressDialog: ProgressDialogHelper? = null
    /**
     * Set only by the selection branch of onPlayClicked, so reading it before that branch has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pendingSpeechText: String
    /**
     * When true, onPlayClicked reads from the cursor to the end of the text instead of the whole
     * field. For example, with "hello world" and the cursor at 6, it reads "world".
     */
    @JvmField
    var playFromSelection: Boolean = false
    /**
     * Set by showNativeAd. onPlayClicked, onImagePicked and onSpeechText load the ad only while
     * this is false, but onCreate and onResume do not check it.
     */
    @JvmField
    var nativeAdShown: Boolean = false
    val viewModel by viewModels<HistoryViewModel>()
    @JvmField
    var pitchEnabled: Boolean = true
    @JvmField
    var speedEnabled: Boolean = true
    // Cleared by the first speed choice, which then reports playback as resumed once.
    @JvmField
    var pendingResume: Boolean = false
    var volumeEnabled: Boolean = true
    /**
     * The trimmed text last stored in history. Playing "hi " and then "hi" adds one entry, because
     * both trim to "hi".
     */
    var lastInputText: String = ""
    /**
     * Activity result launchers must be registered before the activity is started, so this and the
     * two launchers below are created as fields. Each passes a different index to
     * ActivityResultHandler.
     */
    val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    companion object {
        const val DEFAULT_STATE: Int = 0

        // Used before new text is put in the field, so any running listening is stopped and the
        // field is editable again.
        fun clearInput(activity: MainActivity) {
            val view = activity.binding
            view.edttext.setText("")
            activity.stopListening()
            view.edttext.isEnabled = true
        }

        // Any attached view works here, because only its window token is used to close the soft
        // keyboard.
        @JvmStatic
        fun hideKeyboard(v: View) {
            (v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                v.windowToken,
                0
            )
        }
    }

    /**
     * One instance is shared by the ten views wired at the end of onCreate.
     */
    val clickListener: MainClickListener = MainClickListener(this, 6)
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    val extraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))

    /**
     * Inflates the save-audio layout and checks its four required views one by one, then wraps
     * them in a DeleteAllDialogBinding. It shows them in a cancelable SheetDialog. Save is handled
     * by SaveAudioClickListener2 and cancel by ClickDispatcher, each of which receives the dialog.
     */
    fun showSaveAudioDialog() {
        // The dialog is 90% of the screen width, for example 1080 px gives 972.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val inflate = layoutInflater.inflate(R.layout.save_audio_dialog, null as ViewGroup?, false)
        // missingId is moved to the next ID before each lookup, so when the chain stops it names
        // the view that was not found.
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
                    val saveButton = inflate.findViewById<TextView>(R.id.tvSave)
                    if (saveButton != null) {
                        val saveAudioDialogBinding: DeleteAllDialogBinding = DeleteAllDialogBinding(
                            inflate as CardView, tvSave, editText, tvCancel, saveButton
                        )
                        val dialog = Dialog(activityContext(), R.style.SheetDialog)
                        dialog.setContentView(inflate)
                        dialog.setCancelable(true)
                        val window = dialog.window
                        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        saveButton.setOnClickListener(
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
        // Reached only when a lookup returned null. The message gives the resource name of that
        // view.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(missingId)
            )
        )
    }

    /**
     * Shows the flag and name of the language at appPreferences().selectedLanguageIndex(). A
     * failure setting the flag is caught on its own, so the name is still set. A failure in the
     * lookup itself, such as an out-of-range index, leaves both views as they were.
     */
    fun updateLanguageDisplay() {
        try {
            val selectedLanguage =
                LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()]
            try {
                binding.iconD.setImageResource(selectedLanguage.getLanguageFlag(this))
            } catch (_: Exception) {
            }
            binding.labelC.text = selectedLanguage.getLanguageName(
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
            // The language index comes from "translate_text", default 0. An out-of-range index
            // throws, and the method then returns with the mic visibility unchanged.
            val language =
                LanguageProvider.getLanguages()[getMyPref().prefs.getInt(
                    "translate_text",
                    0
                )]
            // The mic is shown only for languages whose listeningAvailable is true.
            if (language.listeningAvailable) {
                binding.micButton.visibility = View.VISIBLE
            } else {
                binding.micButton.visibility = View.GONE
            }
            inputController = this.internetState
            editText = binding.edttext
            currentLanguage = language.translateCode
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Below API 24 nothing is posted, and only the mic visibility changes. The runnable
            // gets the field, the language's translateCode and internetState.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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

    /**
     * Does nothing while the activity is finishing or when text is null. For whitespace-only text
     * such as "  ", it hides the progress dialog and shows text_not_found. Otherwise it stops
     * listening, clears the field and posts a ViewRunnable that places the text.
     */
    fun speakText(
        text: String?
    ) {
        try {
            if (!isFinishing && text != null) {
                if (text.trim().length > 0) {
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
        // Text made only of spaces counts as empty and falls through to the toast at the end.
        if (v.text.toString().trim().length != 0) {
            if (!nativeAdShown) {
                showNativeAd()
            }
            try {
                // History is written only when the trimmed text differs from the last one stored,
                // so pressing play again on the same text adds nothing.
                if (lastInputText != v.text.toString().trim()) {
                    lastInputText = v.text.toString().trim()
                    val historyViewModel = viewModel
                    val inputText = v.text.toString().trim()
                    val language = LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()]
                    // The date and time use the device's default locale, and each comes from its
                    // own Calendar read.
                    val date = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    val time = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    val historyItem = HistoryItem(0L, inputText, language, date, time)
                    // The insert runs in the view model's scope, so it is not tied to this
                    // activity's views.
                    historyViewModel.viewModelScope.launch(
                        block = InsertHistoryTask(HistoryInsertCallback, historyViewModel, historyItem, null)
                    )
                }
            } catch (_: Exception) {
            }
            val speakText: String
            val textToAppend: String?
            if (!playFromSelection) {
                // Without selection mode, the whole trimmed field is read.
                textToAppend = v.text.toString().trim()
                startListening(
                    textToAppend,
                    LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()],
                    false
                )
            } else {
                val selStart = v.selectionEnd
                // The text from selectionEnd to the end is not trimmed. With the cursor at the
                // very end it is empty, and the user is asked to set the playback option first.
                speakText = v.text.toString().substring(selStart, v.text.toString().length)
                pendingSpeechText = speakText
                if (speakText.isEmpty()) {
                    VoiceUtils.showToast(
                        activityContext(),
                        getString(R.string.please_set_playback_option_first_toast_text)
                    )
                } else {
                    startListening(
                        pendingSpeechText,
                        LanguageProvider.getLanguages()[appPreferences().selectedLanguageIndex()],
                        false
                    )
                }
            }
            // Runs after both branches, including the one that only shows a toast.
            hideKeyboard(binding.root)
        } else {
            VoiceUtils.showToast(
                activityContext(),
                getString(R.string.please_enter_text_to_listen)
            )
        }
    }

    /**
     * Calls prepareCapture, then checks the nine required views of the exit layout in order, with
     * the same missingId scheme as the save dialog. Only the two buttons get listeners: the "no"
     * button uses index 0 and the exit button uses index 1.
     */
    fun showExitConfirmationDialog() {
        prepareCapture()
        val inflate = layoutInflater.inflate(R.layout.exit_dialog, null as ViewGroup?, false)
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
                                    val exitButton = inflate.findViewById<MaterialButton>(R.id.txtexit)
                                    if (exitButton != null) {
                                        missingId = R.id.txtno
                                        val noButton = inflate.findViewById<MaterialButton>(R.id.txtno)
                                        if (noButton != null) {
                                            val root = inflate as ConstraintLayout
                                            // An opaque white background. The
                                            // sheet cannot be dismissed by touch or back, so only
                                            // the two buttons close it.
                                            val exitDialog = BottomSheetDialog(this, 0)
                                            exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                                            exitDialog.setContentView(root)
                                            exitDialog.setCanceledOnTouchOutside(false)
                                            exitDialog.setCancelable(false)
                                            noButton.setOnClickListener(
                                                ExitDialogClickListener(
                                                    this,
                                                    exitDialog,
                                                    0
                                                )
                                            )
                                            exitButton.setOnClickListener(
                                                ExitDialogClickListener(
                                                    this,
                                                    exitDialog,
                                                    1
                                                )
                                            )
                                            // Showing a dialog on a finishing or destroyed
                                            // activity can throw, and the isShowing check keeps a
                                            // second show off an open sheet.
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

    fun initScreen() {
    }

    /**
     * The result Bundle has two shapes. When "isUri" is true, the image at "uri" goes through text
     * recognition. Otherwise the "text" string is handled by a TaskRunnable posted one second
     * later. In both cases the field is emptied first.
     */
    override fun onCameraResult(data: Bundle) {
        binding.edttext.setText("")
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
            // A failure to open the stream, as well as a null stream, ends in the "try again"
            // toast.
            val inputStream = runCatching { activityContext().contentResolver.openInputStream(uri) }.getOrNull()
            if (inputStream == null) {
                showProcessingFailure()
                return
            }
            // The recognizer is built on first use, kept in textRecognizer and reused by later
            // results.
            if (textRecognizer == null) {
                textRecognizer = TextRecognizer.Builder(activityContext()).build()
            }
            // The elvis branch runs only when textRecognizer is still null, because launch always
            // returns a Job.
            textRecognizer?.let { recognizer ->
                val callback = MainActivityAction(this, 0)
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
        // The progress dialog stays up during the 1000 ms before the text is handled.
        getAppHandler().postDelayed(TaskRunnable(this, 22, text), 1000L)
    }

    /**
     * Calls the base handler first, then loads the ad if none has been shown, shows the document
     * progress message and empties the field. The import runs on an IO coroutine and reports to
     * MainActivityAction.
     */
    override fun onImagePicked(uri: Uri) {
        super.onImagePicked(uri)
        if (!nativeAdShown) {
            showNativeAd()
        }
        progressDialog?.apply { setMessage(getString(R.string.processing_document)); show() }
        binding.edttext.setText("")
        val callback = MainActivityAction(this, 1)
        CoroutineScope(Dispatchers.IO).launch(
            block = DocumentImporter(uri, callback, null)
        )
    }

    /**
     * Both branches replace the field with the spoken text and put the cursor at its end. The
     * first branch also loads the ad, once per screen, before doing so.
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
            // The mic is shown first, and updateListeningState may then hide it again when the
            // current language cannot listen.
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

    /**
     * Sets up the screen in this order: content, status bar colour, volume seek bar, language
     * label, premium hiding, optional ad, clearing the field, progress dialog and listeners.
     */
    override fun onCreate(params: Bundle?) {
        super.onCreate(params)
        setContentView(binding.root)
        VoiceUtils.logEvent("Main_Launch")
        val color = selectedColor
        val window = activityContext().window
        window?.apply {
            // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before the status bar colour set
            // below takes effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                statusBarColor = color
            }
        }
        val manager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The seek bar maps one step to one stream volume
        // index, so its max is the stream maximum rather than 100.
        val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.volumeSeekBar.max = streamMaxVolume
        binding.volumeSeekBar.progress = streamVolume
        // The percentage is truncated. For example, volume 7 of a maximum 15 gives 46.67, shown as
        // "46%".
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
        // Premium users lose the ad panel and iconC.
        if (getMyPref().isPremium()) {
            binding.panelLinear.visibility = View.GONE
            binding.iconC.visibility = View.GONE
        }
        // The flag is false until onPause first sets it, so the ad loads here only after the
        // screen has once been paused.
        if (appPreferences().prefs.getBoolean("isShowNativeOnMainScreen", false)) {
            showNativeAd()
        }
        clearInput(this)
        progressDialog = ProgressDialogHelper(
            activityContext()
        )
        val v = binding.edttext
        if (TextUtils.isEmpty(
                v.text.toString().trim()
            )
        ) {
            // clearInput has just emptied the field, so this check hides iconH. The
            // InputTextWatcher added below is attached afterwards, so the initial clearing does
            // not reach it.
            binding.iconH.visibility = View.GONE
        }
        // This overwrites the stream volume set above with the index saved by onKeyDown, or 50
        // when none was saved. The seek bar clamps the value to its max.
        val seek = appPreferences().prefs.getInt("Seekbar_Volume_key", 50)
        binding.volumeSeekBar.progress = seek

        binding.cardView.setOnClickListener(MainClickListener(this, 0))
        binding.iconC.setOnClickListener(MainClickListener(this, 1))
        binding.iconE.setOnClickListener(MainClickListener(this, 2))
        binding.iconJ.setOnClickListener(MainClickListener(this, 3))
        binding.iconK.setOnClickListener(MainClickListener(this, 4))
        // The saved pitch has to equal one of the seven steps exactly, or no button is checked.
        // The listener is attached only after the restore, so restoring does not trigger
        // RadioCheckListener.
        when (getTranslatePref().sharedPreferences.getFloat(
            "key_play_back_pitch",
            1f
        )) {
            0.5f -> binding.radioA.isChecked = true
            0.75f -> binding.radioB.isChecked = true
            1.0f -> binding.radioC.isChecked = true
            1.25f -> binding.radioD.isChecked = true
            1.5f -> binding.radioE.isChecked = true
            1.75f -> binding.radioF.isChecked = true
            2.0f -> binding.radioG.isChecked = true
        }
        binding.groupA.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        // The speed choice is restored into groupC the same way, before its listener is set.
        when (getTranslatePref().sharedPreferences.getFloat(
            "key_play_back_speed",
            1.0f
        )) {
            0.5f -> binding.radioH.isChecked = true
            0.75f -> binding.radioI.isChecked = true
            1.0f -> binding.radioJ.isChecked = true
            1.25f -> binding.radioK.isChecked = true
            1.5f -> binding.radioL.isChecked = true
            1.75f -> binding.radioM.isChecked = true
            2.0f -> binding.radioN.isChecked = true
        }
        binding.groupC.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        binding.groupB.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        binding.labelB.setOnClickListener(MainClickListener(this, 5))
        binding.iconA.setOnClickListener(ToggleClickListener(this, binding, 1))
        binding.iconB.setOnClickListener(ToggleClickListener(this, binding, 0))
        v.addTextChangedListener(InputTextWatcher(2, binding))
        binding.micButton.setOnClickListener(clickListener)
        binding.applyButton.setOnClickListener(clickListener)
        binding.fabPrimary.setOnClickListener(clickListener)
        binding.fabSecondary.setOnClickListener(clickListener)
        binding.iconL.setOnClickListener(clickListener)
        binding.iconG.setOnClickListener(clickListener)
        binding.fabTertiary.setOnClickListener(clickListener)
        binding.iconH.setOnClickListener(clickListener)
        binding.iconF.setOnClickListener(clickListener)
        binding.iconI.setOnClickListener(clickListener)
    }

    /**
     * On every key press, reads the music stream volume and copies it to the seek bar, the
     * percentage label and "Seekbar_Volume_key". If the audio service read throws, the key goes
     * straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var streamVolumes: Pair<Int, Int>? = null
        try {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            streamVolumes = Pair(currentVolume, maxVolume)
        } catch (_: Exception) {
        }
        if (streamVolumes != null) {
            val currentVolume: Int = streamVolumes.first
            val maxVolume: Int = streamVolumes.second
            // For example, 10 of 15 gives 66.67, shown as "66%". Only exactly the max shows
            // "100%".
            val volumePercent = (currentVolume.toFloat() / maxVolume.toFloat() * 100)
            binding.volumeSeekBar.max = maxVolume
            binding.volumeSeekBar.progress = currentVolume
            appPreferences().prefs.edit().putInt("Seekbar_Volume_key", currentVolume).apply()
            if (currentVolume == maxVolume) {
                binding.volumeText.text = String.format("%s", "100%")
            } else {
                binding.volumeText.text =
                    String.format("%s%s", volumePercent.toInt().toString(), "%")
            }
            // For volume keys, false is returned without calling super, so the default handling
            // still changes the volume. Other keys go to super.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Any later onResume or onCreate will load the native ad, because of this flag.
        appPreferences().prefs.edit().putBoolean("isShowNativeOnMainScreen", true).apply()

    }

    override fun onResume() {
        super.onResume()
        if (appPreferences().prefs.getBoolean("isShowNativeOnMainScreen", false)) {
            showNativeAd()
        }
    }

    // A text tapped on the camera screen is put in the field and then read aloud, once the posted
    // runnable of speakText has set it.
    fun readAloud(text: String?) {
        speakText(text)
        // Play is posted only for non-blank text, matching the check in speakText. Because it is
        // queued on the same view after the runnable of speakText, it reads the text that runnable
        // set.
        if (text != null && text.trim().isNotEmpty()) {
            binding.edttext.post { onPlayClicked() }
        }
    }

    override fun prepareCapture() {
    }

    // Back on the main screen asks before leaving the app.
    override fun handleBack() {
        showExitConfirmationDialog()
    }

    // The end of the history action and of a finished save: the screen is refreshed and the
    // progress dialog closed, on the main thread.
    fun onActionDone() {
        getAppHandler().post(MainActivityTask(this, 1))
    }

    /**
     * Hides the progress dialog and shows "try again", and ignores any exception while doing so.
     */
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

    /**
     * Marks the ad as shown before loading, then makes panelLinear visible as the container. Each
     * call asks NativeAdFragment to load again.
     */
    fun showNativeAd() {
        nativeAdShown = true
        binding.panelLinear.visibility = View.VISIBLE
        NativeAdFragment.Companion.loadNativeAd(
            this,
            getString(R.string.main_single_native),
            "KEY_FOR_MAIN_NATIVE",
            AdFlags.nativeAdEnabled,
            binding.panelLinear,
            "Main_Screen"
        )
    }

    fun focusInputAtEnd() {
        try {
            val editText = binding.edttext
            editText.requestFocus()
            // Puts the cursor after the last character, for example at 12 for a 12-character text.
            // An empty field only gets focus.
            if (editText.length() > 0) {
                editText.setSelection(editText.length())
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same result as showProcessingError, but without the catch, so exceptions reach the caller.
     */
    fun showProcessingFailure() {
        progressDialog?.hide()
        VoiceUtils.showToast(activityContext(), getString(R.string.try_again))
    }
}

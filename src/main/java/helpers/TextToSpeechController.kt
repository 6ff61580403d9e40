/*
 * Wraps one speech engine for the text-to-speech screen and ties its life to the screen's
 * lifecycle. The engine field is set from outside and may be null. speak and saveToFile each
 * reapply language, rate and pitch from the settings first, so a settings change takes effect on
 * the next request without rebuilding the engine.
 */
package helpers

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import settings.AppSettingsRepository
import java.io.File
import java.util.Locale

/**
 * TextToSpeechActivity's speech engine (android.speech.tts.TextToSpeech, built by the screen on the
 * first request). Each request takes the audio sheet's settings: speechRate, speechPitch,
 * audioVolume (percent) and audioPlaybacks (how many times the text is read). Speech stops when the
 * screen is left and the engine is shut down with the screen.
 */
class TextToSpeechController(
    val context: Activity,
    private val settings: AppSettingsRepository,
) : DefaultLifecycleObserver {
    var textToSpeech: TextToSpeech? = null
    var isInitialized: Boolean = false

    /**
     * Registering here ties stop and shutdown to the screen's onStop and onDestroy; a context that
     * is not a LifecycleOwner gets neither.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /** Reads text in the language of languageCode (a tag such as "en" or "zh-CN"), from the start. */
    fun speak(languageCode: String, text: String) {
        // With no engine the request is dropped, not kept for later.
        val engine = textToSpeech ?: return
        applySettings(engine, languageCode)
        val params = Bundle()
        // audioVolume is stored as a percent, so the default 50 becomes 0.5; one Bundle serves
        // every chunk.
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, settings.prefs.getInt("audioVolume", 50) / 100f)
        // The engine takes at most getMaxSpeechInputLength() characters a request.
        val parts = text.chunked(TextToSpeech.getMaxSpeechInputLength())
        val playbacks = settings.prefs.getInt("audioPlaybacks", 1)
        // Only the first request flushes speech already playing; all later ones queue behind it.
        // Three parts and two playbacks send six requests, with ids speak_0_0 to speak_1_2. A
        // playbacks value of 0 or less sends none.
        var queueMode = TextToSpeech.QUEUE_FLUSH
        for (round in 0 until playbacks) {
            for ((index, part) in parts.withIndex()) {
                engine.speak(part, queueMode, params, "speak_${round}_$index")
                queueMode = TextToSpeech.QUEUE_ADD
            }
        }
    }

    /** Writes the speech of text to file; false when the engine refuses the request. */
    fun saveToFile(languageCode: String, text: String, file: File): Boolean {
        val engine = textToSpeech ?: return false
        applySettings(engine, languageCode)
        return engine.synthesizeToFile(text, Bundle(), file, "save_" + file.name) == TextToSpeech.SUCCESS
    }

    fun stop() {
        textToSpeech?.stop()
    }

    fun shutdown() {
        textToSpeech?.shutdown()
        // With the field cleared, speak and saveToFile return early until a new engine is
        // assigned.
        textToSpeech = null
        isInitialized = false
    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        shutdown()
    }

    private fun applySettings(engine: TextToSpeech, languageCode: String) {
        engine.language = Locale.forLanguageTag(languageCode)
        engine.setSpeechRate(settings.speechRate())
        engine.setPitch(settings.speechPitch())
    }
}

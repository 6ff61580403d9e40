/*
 * Finishes an engine start with the language and text captured at construction, so the request
 * that triggered the start is still carried out.
 */
package helpers

import android.speech.tts.TextToSpeech

/**
 * Told when the controller's new engine is ready: the controller is marked initialized, the text
 * of the request that built the engine is spoken (when there is one) and onReady runs. An engine
 * that fails to start is shut down, so the next request builds another.
 */
class TtsInitListener(
    private val controller: TextToSpeechController,
    private val languageCode: String,
    private val text: String,
    private val onReady: () -> Unit,
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            controller.isInitialized = true
            // With empty text nothing is spoken, but onReady still runs.
            if (text.isNotEmpty()) {
                controller.speak(languageCode, text)
            }
            onReady()
        } else {
            // The engine is read from the controller's field at callback time, so whatever the
            // controller holds then is shut down.
            controller.textToSpeech?.shutdown()
            controller.textToSpeech = null
        }
    }
}

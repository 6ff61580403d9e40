/*
 * Gives the text-to-speech screen short names for shared code: a type alias for the input-method
 * holder and two functions that forward unchanged to VoiceUtils.
 */
package helpers

import android.app.Activity
import app.download.VoiceUtils

/** The application's input-method holder under the name TextToSpeechActivity injects. */
typealias InputController = app.download.InputMethodHolder

/** VoiceUtils.logEvent under the name TextToSpeechActivity calls. */
fun logAction(name: String) {
    VoiceUtils.logEvent(name)
}

/** VoiceUtils.showToast under the name TextToSpeechActivity calls. */
fun showToast(activity: Activity, message: String) {
    VoiceUtils.showToast(activity, message)
}

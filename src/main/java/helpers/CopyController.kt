package helpers

import android.app.Activity
import android.content.ClipboardManager

/** The clipboard of TextToSpeechActivity's copy button, with the screen it reports to. */
class CopyController(val context: Activity, val clipboardManager: ClipboardManager)

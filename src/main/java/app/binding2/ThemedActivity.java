/*
 * Adds nothing of its own; SpeechActivity extends CameraBaseActivity through it.
 */
package app.binding2;

public abstract class ThemedActivity extends CameraBaseActivity {

}

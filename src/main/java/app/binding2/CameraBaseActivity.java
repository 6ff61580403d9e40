/*
 * Gives subclasses four activity-result launchers, registered once in the constructor, and the
 * flows that fire them. openCamera checks the camera permission and then either opens
 * CameraActivity, explains the request in a snackbar, or asks for the permission. speakLanguage
 * validates the language before starting speech recognition. Results come back through
 * ResultHandler, which calls the hooks at the end of this class.
 */
package app.binding2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.download.VoiceUtils;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import com.google.android.gms.vision.text.TextRecognizer;

import runtime.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base for screens that take input from speech, camera or the image picker. Subclasses override
 * the result hooks and prepareCapture.
 */
public abstract class CameraBaseActivity extends PremiumBaseActivity {
    public TextRecognizer textRecognizer;
    public final ActivityResultLauncher speechLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;

    public CameraBaseActivity() {
        super(0);
        ActivityResultContracts.StartActivityForResult speechContract = new ActivityResultContracts.StartActivityForResult();
        ThemedActivity themedActivity = (ThemedActivity) this;
        // Launchers are registered while the activity is constructed, since AndroidX needs
        // registration before the screen starts; the ResultHandler kind sets the route: 0 speech,
        // 1 camera, 2 image picker, 3 permission.
        this.speechLauncher = this.registerForActivityResult(speechContract, new ResultHandler(themedActivity, 0));

        ActivityResultContracts.StartActivityForResult cameraContract = new ActivityResultContracts.StartActivityForResult();
        this.cameraLauncher = this.registerForActivityResult(cameraContract, new ResultHandler(themedActivity, 1));

        // OpenDocument delivers a Uri, or null when the user backs out, to ResultHandler kind 2.
        ActivityResultContracts.OpenDocument imageContract = new ActivityResultContracts.OpenDocument();
        this.imagePickerLauncher = this.registerForActivityResult(imageContract, new ResultHandler(themedActivity, 2));

        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        this.cameraPermissionLauncher = this.registerForActivityResult(permissionContract, new ResultHandler(themedActivity, 3));
    }

    /**
     * Exceptions anywhere in the permission flow are swallowed, so a failure leaves the screen
     * unchanged and shows no message.
     */
    public final void openCamera() {
        try {
            if (ContextCompat.checkSelfPermission(this.getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this.getContext(), CameraActivity.class);
                this.cameraLauncher.launch(intent);
                return;
            }

            Activity activity = this.getContext();
            String permission = "android.permission.CAMERA";
            // Show the rationale first when the system asks for it
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                int rationale = R.string.permission_rationale_camera;
                int okButton = R.string.ok;
                // ClickHandler kind 1 launches the permission request again when the user taps the
                // snackbar's action.
                ClickHandler h = new ClickHandler(this, 1);
                this.showPermissionSnackbar(rationale, okButton, h);
                return;
            }
            // Without a rationale the system dialog is shown directly; its answer arrives in
            // ResultHandler kind 3.
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a long snackbar anchored on the content view. The action text colour is set by casting
     * the snackbar view's first child to SnackbarContentLayout; if that cast fails, the catch
     * drops the whole snackbar.
     */
    public final void showPermissionSnackbar(int rationaleMsgRes, int actionTextRes, ClickHandler clickListener) {
        try {
            Snackbar snackbar = Snackbar.make(this.getContext().findViewById(android.R.id.content), this.getString(rationaleMsgRes), Snackbar.LENGTH_LONG);
            snackbar.setAction(this.getString(actionTextRes), clickListener);
            int textColor = ContextCompat.getColor(this.getContext(), R.color.purple_700);
            Button actionBtn = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            actionBtn.setTextColor(textColor);
            snackbar.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks run in order, and each stops with a toast: no network, then the code "auto", then an
     * empty speech-input code. Example: while online, a language whose getSpeakInputAvailable()
     * returns "" shows speak_input_not_available.
     */
    public final void speakLanguage(TranslateLanguage translateLanguage) {
        try {
            if (!this.getInternetController().isConnected()) {
                Activity activity = this.getContext();
                String s = this.getString(R.string.network_not_connected);
                Intrinsics.checkNotNullExpressionValue("getString(...)", s);
                VoiceUtils.showToast(activity, s);
                return;
            }
            if (Intrinsics.areEqual(translateLanguage.getTranslateCode(), "auto")) {
                Activity activity = this.getContext();
                String s = this.getString(R.string.please_select_language);
                Intrinsics.checkNotNullExpressionValue("getString(...)", s);
                VoiceUtils.showToast(activity, s);
                return;
            }
            if (translateLanguage.getSpeakInputAvailable().length() == 0) {
                Activity activity = this.getContext();
                String s = this.getString(R.string.speak_input_not_available);
                Intrinsics.checkNotNullExpressionValue("getString(...)", s);
                VoiceUtils.showToast(activity, s);
                return;
            }

            Intent intent = VoiceUtils.createSpeechIntent(this.getContext(), translateLanguage.getSpeakInputAvailable());
            // The speech intent is launched only if an installed activity can handle it; otherwise
            // nothing happens and no toast is shown.
            if (intent.resolveActivity(this.getContext().getPackageManager()) != null) {
                this.speechLauncher.launch(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Receives the camera result's extras after prepareCapture has run.
     */
    public void onCameraResult(Bundle bundle) {
    }

    public void onImagePicked(Uri uri) {
        Intrinsics.checkNotNullParameter("uri", uri);
    }

    /**
     * Receives the first recognition result, untrimmed, and only when its trimmed text is
     * non-empty.
     */
    public void onSpeechText(String str) {
    }

    /**
     * ResultHandler calls this just before a camera or image result is delivered, and before the
     * camera opens after a permission grant.
     */
    public void prepareCapture() {
    }
}

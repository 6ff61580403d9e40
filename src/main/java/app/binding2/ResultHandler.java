/*
 * One callback class for CameraBaseActivity's four launchers, with kind saying which result
 * arrives: 0 speech text, 1 camera capture, 2 picked image Uri, and any other value the camera
 * permission answer. Each branch checks the result and then calls the activity's hooks, running
 * prepareCapture before a camera or image hook.
 */
package app.binding2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.download.VoiceUtils;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import java.util.ArrayList;

import runtime.Intrinsics;

import kotlin.text.StringsKt;

public final class ResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch; CameraBaseActivity's constructor assigns 0 to 3.
     */
    public final int kind;
    public final CameraBaseActivity this$0;

    public ResultHandler(ThemedActivity themedActivity, int i) {
        this.kind = i;
        this.this$0 = themedActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        CameraBaseActivity speechRecognitionActivity = this.this$0;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                // Cancelled or failed results are dropped.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        try {
                            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                                String text = stringArrayListExtra.get(0);
                                Intrinsics.checkNotNull(text);
                                if (StringsKt.trim(text).toString().length() > 0) {
                                    speechRecognitionActivity.onSpeechText(text);
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                // Only RESULT_OK with data reaches the hooks; a cancelled capture ends silently.
                if (result2 != null && result2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result2.getData();
                    if (intent != null) {
                        speechRecognitionActivity.prepareCapture();
                        Bundle extras = intent.getExtras();
                        // The extras Bundle must be present; checkNotNull throws otherwise, and
                        // unlike the other branches nothing here catches it.
                        Intrinsics.checkNotNull(extras);
                        speechRecognitionActivity.onCameraResult(extras);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                try {
                    // A null Uri, which OpenDocument gives when nothing is picked, shows a
                    // try_again toast; a hook that throws shows the same toast.
                    if (uri != null) {
                        speechRecognitionActivity.prepareCapture();
                        speechRecognitionActivity.onImagePicked(uri);
                        return;
                    }
                    CameraBaseActivity speechRecognitionActivity2 = this.this$0;
                    Activity activity = speechRecognitionActivity2.getContext();
                    String string = speechRecognitionActivity2.getString(R.string.try_again);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    VoiceUtils.showToast(activity, string);
                    return;
                } catch (Exception unused2) {
                    CameraBaseActivity speechRecognitionActivity3 = this.this$0;
                    Activity activity2 = speechRecognitionActivity3.getContext();
                    String string2 = speechRecognitionActivity3.getString(R.string.try_again);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                    VoiceUtils.showToast(activity2, string2);
                    return;
                }
            default:
                boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                // A result that arrives after the screen is destroyed is ignored, so no launcher
                // or snackbar is used on a finished activity.
                if (!speechRecognitionActivity.isDestroyed()) {
                    if (granted) {
                        // On a grant the camera opens at once, with prepareCapture first, and its
                        // result returns through kind 1.
                        speechRecognitionActivity.prepareCapture();
                        Intent intent2 = new Intent(speechRecognitionActivity.getContext(), CameraActivity.class);
                        speechRecognitionActivity.cameraLauncher.launch(intent2);
                        return;
                    }
                    CameraBaseActivity speechRecognitionActivity4 = this.this$0;
                    int i2 = R.string.permission_denied_camera;
                    int i3 = R.string.settings;
                    // On denial the snackbar's settings action is ClickHandler kind 0, which opens
                    // the app's settings page.
                    ClickHandler clickHandler = new ClickHandler(speechRecognitionActivity4, 0);
                    speechRecognitionActivity4.showPermissionSnackbar(i2, i3, clickHandler);
                    return;
                }
                return;
        }
    }
}

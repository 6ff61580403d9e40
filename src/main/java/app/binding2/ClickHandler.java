/*
 * Snackbar action for the camera-permission prompts: kind 0 opens the app's settings page, where a
 * denied permission can be changed, and any other kind asks for the camera permission again.
 */
package app.binding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import runtime.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * ResultHandler uses 0 after a denial; openCamera's rationale snackbar uses 1.
     */
    public final int kind;

    public final CameraBaseActivity this$0;

    public ClickHandler(CameraBaseActivity cameraBaseActivity, int i) {
        this.kind = i;
        this.this$0 = cameraBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CameraBaseActivity speechRecognitionActivity = this.this$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Targets the settings details page of the package named here; the activity starts
                // only if something resolves the intent, and otherwise the tap does nothing.
                intent.setData(Uri.fromParts("package", "com.cydevel.textreader.textpronouncer", null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(speechRecognitionActivity.getContext().getPackageManager()) != null) {
                    speechRecognitionActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", speechRecognitionActivity);
                speechRecognitionActivity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
        }
    }
}

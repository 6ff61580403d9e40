/*
 * Dispatches one shared onClick by kind and casts target to the type that kind expects, so a
 * target of another type throws ClassCastException. Camera buttons go through onCameraButton, and
 * the flash toggle goes through setTorch, which changes the CameraSource while holding its lock.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import app.camera.CameraSource;

/**
 * A click listener several screens share: kind picks the action and the type of target:
 * 4 CameraActivity: its back, flash and switch buttons, told apart by view id;
 * 5, 7, 10 a dialog or sheet: dismiss it;
 * 6, 9 an activity (saved audio, suggest a feature): its back arrow, handled like the back key;
 * 8 the splash screen: the downloaded update is installed (snackbar RESTART).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every kind not listed, including 5, 7 and 10, falls to default and is handled as a
        // Dialog.
        switch (kind) {
            case 4:
                onCameraButton((CameraActivity) target, view.getId());
                return;
            case 6:
            case 9:
                ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                // A fresh manager from the factory; completeUpdate finishes a Play in-app update
                // whose download has already ended.
                AppUpdateManagerFactory.create((Context) target).completeUpdate();
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }

    /**
     * Any id other than these three buttons does nothing.
     */
    private static void onCameraButton(CameraActivity activity, int id) {
        if (id == R.id.cameraBack) {
            activity.finish();
        } else if (id == R.id.cameraFlash) {
            // The flag flips before the camera is touched, so the activity's state changes even
            // when the source is null or the mode is unsupported.
            activity.torchEnabled = !activity.torchEnabled;
            setTorch(activity.cameraSource, activity.torchEnabled);
        } else if (id == R.id.cameraSwitch) {
            // A picture from the gallery goes through the crop screen, like a taken photo.
            activity.galleryLauncher.launch("image/*");
        }
    }

    /**
     * The mode is kept on the source for its next start and applied to the running camera.
     */
    private static void setTorch(CameraSource source, boolean on) {
        if (source == null) {
            return;
        }
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // flashMode is stored even when camera is null, so the chosen mode waits on the source
        // until a camera exists.
        synchronized (source.lock) {
            source.flashMode = mode;
            Camera camera = source.camera;
            if (camera == null) {
                return;
            }
            // getParameters and setParameters throw a RuntimeException when the camera is released
            // or busy; the toggle is then dropped without notice.
            try {
                Camera.Parameters parameters = camera.getParameters();
                // The list of supported modes can be null on devices without a flash; then, or
                // when the mode is missing from it, the parameters stay untouched.
                if (parameters.getSupportedFlashModes() != null
                        && parameters.getSupportedFlashModes().contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException ignored) {
            }
        }
    }
}

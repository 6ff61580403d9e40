/*
 * Handles three activity results for CameraActivity, chosen by switchingField. A picked image Uri,
 * or a true flag after a capture into imageTempUri, starts cropImageLauncher with guidelines on. A
 * finished crop sends the cropped Uri back with RESULT_OK and finishes the activity. Failures in
 * each branch show the try_again toast instead of throwing.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import app.download.VoiceUtils;

import v5.t4_2;

/**
 * switchingField selects the result type: 0 is a crop result, 1 is a Uri, and any other value is
 * a Boolean.
 */
public final class CameraResultCallback implements ActivityResultCallback {
    public final int switchingField;
    public final CameraActivity this$0;

    public CameraResultCallback(final CameraActivity this$0, final int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void onActivityResult(final Object p0) {
        // Shared by the Uri and flag branches; the crop-result branch does not use it.
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        switch (switchingField) {
            case 0: {
                // p0 must be a CropResult here; any other type throws ClassCastException.
                CropImageView.CropResult result = (CropImageView.CropResult) p0;
                // The Uri is returned with isUri true and RESULT_OK (-1) only when the error is
                // null and the uri is non-null. A null error with a null uri does nothing.
                if (result.getError() == null) {
                    Uri uri = result.getUriContent();
                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.putExtra("uri", uri);
                        intent.putExtra("isUri", true);
                        this$0.setResult(Activity.RESULT_OK, intent);
                        this$0.finish();
                    }
                } else {
                    // A non-null error shows the retry message.
                    String string = this$0.getString(R.string.try_again);
                    VoiceUtils.showToast(this$0, string);
                }
                return;
            }
            case 1: {
                // A null Uri shows the retry toast, and so does any exception thrown while
                // launching the crop.
                Uri uri = (Uri) p0;
                try {
                    if (uri != null) {
                        ActivityResultLauncher launcher = this$0.cropImageLauncher;
                        CropImageOptions options = new CropImageOptions();
                        // The only change from the all-default options is guidelines, set to ON.
                        options.guidelines = guidelines;
                        launcher.launch(new CropImageContractOptions(uri, options));
                    } else {
                        String string = this$0.getString(R.string.try_again);
                        VoiceUtils.showToast(this$0, string);
                    }
                } catch (Exception e) {
                    String string = this$0.getString(R.string.try_again);
                    VoiceUtils.showToast(this$0, string);
                }
                return;
            }
            default: {
                // Unboxing throws NullPointerException on a null result, outside any try. A false
                // flag does nothing.
                boolean booleanValue = (Boolean) p0;
                if (booleanValue) {
                    try {
                        ActivityResultLauncher launcher = this$0.cropImageLauncher;
                        Uri uri = this$0.imageTempUri;
                        if (uri == null) {
                            // If t4_2.p returns, throw null raises a NullPointerException that the
                            // catch below turns into the retry toast, so a missing imageTempUri
                            // never reaches the launcher.
                            t4_2.p("imageTempUri");
                            throw null;
                        }
                        CropImageOptions options = new CropImageOptions();
                        options.guidelines = guidelines;
                        // Same options as the Uri branch, applied to imageTempUri.
                        launcher.launch(new CropImageContractOptions(uri, options));
                    } catch (Exception e) {
                        String string = this$0.getString(R.string.try_again);
                        VoiceUtils.showToast(this$0, string);
                    }
                }
                return;
            }
        }
    }
}

package app.events;

import android.content.Intent;
import android.net.Uri;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import app.download.VoiceUtils;

import v5.t4_2;

/**
 * switchingField selects the result type: 0 is a k3.z_2 result, 1 is a Uri, and any other value is
 * a Boolean.
 */
public final class CameraResultCallback implements d.c_2 {
    public final int switchingField;
    public final CameraActivity this$0;

    public CameraResultCallback(final CameraActivity this$0, final int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void e(final Object p0) {
        k3.b0_2 guidelines = k3.b0_2.ON;
        switch (switchingField) {
            case 0: {
                k3.z_2 result = (k3.z_2) p0;
                // The Uri is returned with isUri true and RESULT_OK (-1) only when result.C is
                // null and result.B is non-null. Null C with null B does nothing.
                if (result.C == null) {
                    Uri uri = result.B;
                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.putExtra("uri", uri);
                        intent.putExtra("isUri", true);
                        this$0.setResult(-1, intent);
                        this$0.finish();
                    }
                } else {
                    // A non-null result.C shows the retry message.
                    String string = this$0.getString(R.string.try_again);
                    VoiceUtils.showMessage(this$0, string);
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) p0;
                try {
                    // A null Uri and any exception while launching both show the same retry
                    // message.
                    if (uri != null) {
                        i3.v_2 launcher = this$0.cropImageLauncher;
                        k3.x_2 options = new k3.x_2(null, null, 0.0F, 0.0F, 0.0F, null, null, false, false, false, false,
                                false, false, 0, 0.0F, false, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0,
                                0, 0, 0, 0, 0, false, false, 0.0F, 0, null, -1, -1);
                        // The only change from the all-default options is field H, set to ON.
                        options.H = guidelines;
                        launcher.b(new k3.v_2(uri, options));
                    } else {
                        String string = this$0.getString(R.string.try_again);
                        VoiceUtils.showMessage(this$0, string);
                    }
                } catch (Exception e) {
                    String string = this$0.getString(R.string.try_again);
                    VoiceUtils.showMessage(this$0, string);
                }
                return;
            }
            default: {
                boolean booleanValue = (Boolean) p0;
                // A false result does nothing. A true result launches the crop on imageTempUri.
                if (booleanValue) {
                    try {
                        i3.v_2 launcher = this$0.cropImageLauncher;
                        Uri uri = this$0.imageTempUri;
                        // If imageTempUri is null this branch throws inside the try, so the catch
                        // below shows the retry message.
                        if (uri == null) {
                            t4_2.p("imageTempUri");
                            throw null;
                        }
                        k3.x_2 options = new k3.x_2(null, null, 0.0F, 0.0F, 0.0F, null, null, false, false, false, false,
                                false, false, 0, 0.0F, false, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0,
                                0, 0, 0, 0, 0, false, false, 0.0F, 0, null, -1, -1);
                        options.H = guidelines;
                        launcher.b(new k3.v_2(uri, options));
                    } catch (Exception e) {
                        String string = this$0.getString(R.string.try_again);
                        VoiceUtils.showMessage(this$0, string);
                    }
                }
                return;
            }
        }
    }
}

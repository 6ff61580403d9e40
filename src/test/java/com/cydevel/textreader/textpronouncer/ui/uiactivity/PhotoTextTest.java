/*
 * Covers reading the text of a picture into the main text field. setUp grants the camera
 * permission, opens MainActivity, taps iconF and keeps the request intent that later results must
 * answer. The first test goes through CameraActivity: it switches to the gallery, picks a picture,
 * crops it and returns. The other two hand Main a result directly, once for a blank picture and
 * once for a missing file. Pictures are drawn with java.awt and written as PNGs to the cache
 * directory, so the text expected from them is known.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.utils.GetUriForFileKt;
import com.cydevel.textreader.textpronouncer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class PhotoTextTest {
    private MainActivity main;
    private Intent cameraRequest;

    @Before
    public void setUp() {
        // The camera permission is granted before the activity is built. setUp then requires iconF
        // to have started an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.idle(300);
        main.binding.iconF.performClick();
        cameraRequest = shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void galleryPictureIsCroppedAndItsTextPutInTheField() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraRequest).setup().get();
        // The switch button leaves the camera for a gallery request limited to images.
        camera.getBinding().switchButton.performClick();
        Intent gallery = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picked = Uri.fromFile(picture("picked.png", "TOP WORDS", "LOWER WORDS"));
        shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        // After the pick, the camera screen starts the cropper with the picked URI as its source
        // and the guidelines turned on.
        Intent crop = shadowOf(camera).getNextStartedActivityForResult().intent;
        Bundle cropExtras = crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        assertEquals(picked, cropExtras.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        CropImageOptions options = cropExtras.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        assertEquals(CropImageView.Guidelines.ON, options.guidelines);
        // The crop screen names its output file as the cropper does, through its own file provider.
        Uri cropped = GetUriForFileKt.getUriForFile(camera, picture("cropped.png", "TOP WORDS", "LOWER WORDS"));
        // The crop result carries the picked and cropped URIs and no error. The full 1600 x 1200
        // rectangle serves as both the crop and the whole-image rect, with rotation 0 and sample
        // size 1.
        Rect whole = new Rect(0, 0, 1600, 1200);
        shadowOf(camera).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(picked, cropped, null, new float[8], whole, 0, whole, 1)));

        assertTrue(camera.isFinishing());
        Intent answer = shadowOf(camera).getResultIntent();
        // The camera screen finishes with the cropped URI under "uri". That answer is relayed to
        // Main with the camera screen's own result code.
        assertEquals(cropped, answer.getParcelableExtra("uri"));
        shadowOf(main).receiveResult(cameraRequest, shadowOf(camera).getResultCode(), answer);
        Host.idleUntil(() -> main.binding.edttext.length() > 0);
        // The two blocks come back top to bottom, each followed by a newline, and the progress
        // dialog is closed once the text is in.
        assertEquals("TOP WORDS\nLOWER WORDS\n", main.binding.edttext.getText().toString());
        assertFalse(main.progressDialog.dialog.isShowing());
    }

    @Test
    public void pictureWithoutTextSaysNoTextWasFound() throws Exception {
        Uri blank = Uri.fromFile(picture("blank.png"));
        // Sending the "uri" and "isUri" extras straight to Main skips the camera screen entirely.
        shadowOf(main).receiveResult(cameraRequest, Activity.RESULT_OK,
                new Intent().putExtra("uri", blank).putExtra("isUri", true));
        Host.idleUntil(() -> !main.progressDialog.dialog.isShowing());
        // A picture with no text ends with the not-found toast and an empty field.
        assertEquals(main.getString(R.string.text_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals("", main.binding.edttext.getText().toString());
    }

    @Test
    public void missingPictureSaysTryAgain() {
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
        shadowOf(main).receiveResult(cameraRequest, Activity.RESULT_OK,
                new Intent().putExtra("uri", missing).putExtra("isUri", true));
        // For a missing file, the dialog is already closed and try_again is already shown, with no
        // waiting.
        assertFalse(main.progressDialog.dialog.isShowing());
        assertEquals(main.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A 1600 x 1200 photo with one line of text a block. Robolectric's decoder, asked for half size,
     * keeps the top-left quarter rather than scaling the whole: the text lies in that quarter, large
     * enough to be read at either size.
     */
    private static File picture(String name, String... blocks) throws Exception {
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1600, 1200);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 64));
        for (int i = 0; i < blocks.length; i++) {
            // Baselines fall at y = 150, 450 and so on, 300 apart at x = 60. With two blocks, both
            // lines lie inside the 600-pixel-high top half, at 64 pt bold.
            g.drawString(blocks[i], 60, 150 + 300 * i);
        }
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Files are named by the caller, so writing the same name again overwrites the earlier
        // picture.
        ImageIO.write(image, "png", file);
        return file;
    }
}

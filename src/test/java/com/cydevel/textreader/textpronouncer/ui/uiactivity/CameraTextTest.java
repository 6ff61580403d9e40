/*
 * Runs the camera text flow between the main screen and the camera screen under Robolectric with a
 * fake back camera. The main screen's icon asks for the camera permission; answering that request
 * through the shadow lets the main screen start the camera screen for a result, and the tests pop
 * both intents from one queue, so the permission request must be consumed first. A synthetic NV21
 * frame fed to the preview callback yields text blocks on the overlay, and taps and two-finger
 * pinches are built as raw MotionEvents dispatched to the camera screen. The denial test instead
 * follows the settings and rationale dialogs on the main screen.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.List;

import app.camera.OverlayGraphic;
import testutil.Host;
import testutil.LocalSpeechHost;

@RunWith(RobolectricTestRunner.class)
public class CameraTextTest {
    @Rule
    public final LocalSpeechHost localSpeechHost = new LocalSpeechHost();

    private MainActivity main;

    @Before
    public void setUp() {
        // The host's back camera, mounted a quarter turn from the portrait screen as on most phones.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Registered as camera 0 so the camera screen finds a back camera; the teardown removes it
        // so later tests start with none.
        ShadowCamera.addCameraInfo(0, info);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Lets the main screen's posted startup work run before the test clicks anything.
        Host.idle(300);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void tappedBlockOfTheLivePreviewIsPutInTheFieldAndReadAloud() throws Exception {
        Host.online();
        Host.mediaPlays(300);
        main.binding.iconF.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set on the application first so a later permission check agrees with the
        // answer returned to the request.
        answerPermission(PackageManager.PERMISSION_GRANTED);
        Intent request = cameraRequest();
        CameraActivity camera = startCamera(request);

        Camera.Size size = camera.cameraSource.previewSize;
        // The frame is built at the camera's own preview size, so its byte length matches that
        // size for the preview callback.
        shadowOf(camera.cameraSource.camera).invokePreviewCallback(nv21(size.width, size.height, "SKIP THIS", "READ THIS"));
        GraphicOverlay overlay = camera.getBinding().overlay;
        // Two regions far apart are two blocks; the tap takes the second one's text alone. The
        // processor adds them one at a time on its own thread, so the wait is for both.
        Host.idleUntil(() -> graphics(overlay).size() == 2);
        assertEquals("SKIP THIS", graphics(overlay).get(0).text.getValue());
        OverlayGraphic block = graphics(overlay).get(1);
        assertEquals("READ THIS", block.text.getValue());
        int[] origin = new int[2];
        overlay.getLocationOnScreen(origin);
        // The bounding box is in frame coordinates; translateX and translateY map its centre into
        // the overlay's view, and adding the overlay's screen origin gives the window position
        // that the activity's touch dispatch starts from.
        Rect box = block.text.getBoundingBox();
        float x = origin[0] + overlay.translateX(box.centerX());
        float y = origin[1] + overlay.translateY(box.centerY());
        touch(camera, MotionEvent.ACTION_DOWN, x, y, x, y);
        touch(camera, MotionEvent.ACTION_UP, x, y, x, y);
        Host.idle(400);

        assertTrue(camera.isFinishing());
        Intent answer = shadowOf(camera).getResultIntent();
        assertEquals("READ THIS", answer.getStringExtra("text"));
        // The camera screen's result is not passed between activities by the shadow, so it is
        // handed to the main screen here.
        shadowOf(main).receiveResult(request, shadowOf(camera).getResultCode(), answer);
        // Reading aloud starts asynchronously; waiting for the player means the field and the
        // listening flag are set before they are checked.
        Host.idleUntil(() -> main.mediaPlayer != null);
        assertEquals("READ THIS", main.binding.edttext.getText().toString());
        assertTrue(main.isListening);
    }

    @Test
    public void pinchZoomsTheCameraByTenthsOfItsRange() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.binding.iconF.performClick();
        CameraActivity camera = startCamera(cameraRequest());
        // The camera keeps these parameters, so zoom support with a range of 30 set here is what
        // the pinch handling reads back.
        Camera.Parameters parameters = camera.cameraSource.camera.getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", 30);
        parameters.set("zoom", 0);

        // The fingers spread from 170 px apart; the gesture begins at 210 and ends at 420, twice
        // that span: two times a tenth of 30 past the one-based zoom 1, less one, is 6.
        pinch(camera, 170, 210, 420);
        assertEquals(6, camera.cameraSource.camera.getParameters().getZoom());
        // Closing to half the span halves the one-based zoom 7: round(3.5) - 1 = 3.
        pinch(camera, 420, 380, 190);
        assertEquals(3, camera.cameraSource.camera.getParameters().getZoom());
    }

    @Test
    public void deniedCameraLeadsToTheAppSettingsAndTheRationaleAsksAgain() {
        main.binding.iconF.performClick();
        answerPermission(PackageManager.PERMISSION_DENIED);
        Host.idle(100);
        assertNotNull(find(main.getWindow().getDecorView(), main.getString(R.string.permission_denied_camera)));
        Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", main.getPackageName(), null));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        // Gives the shadow package manager an activity for the app-details intent so the settings
        // button's start can resolve.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        // Drops intents started earlier so the next one read is the settings button's.
        shadowOf(main).clearNextStartedActivities();
        find(main.getWindow().getDecorView(), main.getString(R.string.settings)).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(settings.getAction(), started.getAction());
        assertEquals(settings.getData(), started.getData());

        // With the rationale flag set, the next tap shows the explanation dialog instead of asking
        // at once; its OK must then start a fresh permission request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.binding.iconF.performClick();
        Host.idle(100);
        assertNotNull(find(main.getWindow().getDecorView(), main.getString(R.string.permission_rationale_camera)));
        find(main.getWindow().getDecorView(), main.getString(R.string.ok)).performClick();
        assertNotNull(permissionRequest());
    }

    /** The intent Main sent to start the camera screen for a result. */
    private Intent cameraRequest() {
        // getNextStartedActivityForResult removes the intent from the shadow's queue, so each call
        // sees the next one started.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    /** The system's permission request that Main started last, if any. */
    private Intent permissionRequest() {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Null both when nothing was started and when the next started intent is something other
        // than a permission request.
        return started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())
                ? started.intent : null;
    }

    /** The user's answer to the camera permission request, as the system returns it. */
    private void answerPermission(int grant) {
        Intent request = permissionRequest();
        // Mirrors the system's reply: the permission name and its grant result in matching
        // one-element arrays.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grant}));
    }

    /** Starts the camera screen and creates its preview surface, as the window system does. */
    private static CameraActivity startCamera(Intent request) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
        SurfaceView surface = (SurfaceView) camera.getBinding().preview.getChildAt(0);
        // No surface is created by the window system here, so the callbacks the screen registered
        // are called by hand; the assert checks that creating the surface opened the camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        assertNotNull(camera.cameraSource.camera);
        return camera;
    }

    /** A preview frame (NV21) of black lines of text on white, far apart, as the sensor sees it: a quarter turn anticlockwise. */
    private static byte[] nv21(int width, int height, String... texts) {
        // Drawn in portrait, so width and height are swapped against the sensor frame.
        BufferedImage upright = new BufferedImage(height, width, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = upright.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, height, width);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        for (int i = 0; i < texts.length; i++) {
            // Baselines fall at a sixth and at five sixths of the upright height: for a width of
            // 600 the lines sit at y 100 and 500, far enough apart to form separate blocks.
            g.drawString(texts[i], 60, width * (1 + 4 * i) / 6);
        }
        g.dispose();
        // NV21 holds a full-size Y plane followed by interleaved chroma a quarter of that size
        // each, so the frame is width times height times one and a half bytes; chroma at 128 is
        // neutral, leaving a grey image.
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Sensor row y, column x takes the upright pixel at column height-1-y, row x,
                // turning the upright image a quarter turn anticlockwise into the sensor's
                // orientation.
                frame[y * width + x] = (byte) upright.getRaster().getSample(height - 1 - y, x, 0);
            }
        }
        return frame;
    }

    @SuppressWarnings("unchecked")
    private static List<OverlayGraphic> graphics(GraphicOverlay overlay) {
        try {
            // The overlay's graphics list is private, so it is read by reflection; any failure is
            // rethrown as an assertion error and fails the test at this point.
            Field field = GraphicOverlay.class.getDeclaredField("graphics");
            field.setAccessible(true);
            return (List<OverlayGraphic>) field.get(overlay);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Two fingers on a diagonal through the preview's middle, clear of the buttons, their distance going through the given spans. */
    private static void pinch(CameraActivity camera, int... spans) {
        // Apart from the last gesture by more than a double tap's time, so as not to start a quick scale.
        Host.idle(400);
        float x = 160;
        float y = 280;
        // Each finger sits d from the centre on both axes, so their distance is 2d times the
        // square root of 2, which is the span; a span of 170 gives d of about 60.1.
        float d = (float) (spans[0] / 2 / Math.sqrt(2));
        touch(camera, MotionEvent.ACTION_DOWN, x - d, y - d, 0, 0);
        for (int i = 0; i < spans.length; i++) {
            // The first step adds the second finger as pointer index 1 at the starting span; the
            // later steps only move both fingers through the remaining spans.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            d = (float) (spans[i] / 2 / Math.sqrt(2));
            touch(camera, action, x - d, y - d, x + d, y + d);
        }
        touch(camera, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - d, y - d, x + d, y + d);
        touch(camera, MotionEvent.ACTION_UP, x - d, y - d, 0, 0);
    }

    /** One touch event; a pointer-down, move or pointer-up carries two fingers, the others one. */
    private static void touch(CameraActivity camera, int action, float x0, float y0, float x1, float y1) {
        int masked = action & MotionEvent.ACTION_MASK;
        // Only the first finger's own down and up carry a single pointer; every other action
        // reports both.
        int count = masked == MotionEvent.ACTION_DOWN || masked == MotionEvent.ACTION_UP ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = i == 0 ? y0 : y1;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        camera.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Moves the clock on by 20 ms so each event carries a later time than the one before.
        SystemClock.sleep(20);
    }

    private static TextView find(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given string, used to
        // reach dialog messages and buttons by their shown text; null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

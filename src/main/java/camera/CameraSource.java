package camera;

/**
 * The camera screen's name for app.camera.CameraSource.
 */
public class CameraSource extends app.camera.CameraSource {
}

/*
 * Only passes the variant number through to the shared base class constructor.
 */
package ads;

/** app.ads2.InjectedActivity as CameraActivity (variant 1) extends it. */
public abstract class InjectedActivity extends app.ads2.InjectedActivity {
    public InjectedActivity(int variant) {
        super(variant);
    }
}

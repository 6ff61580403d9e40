package v5;

/** Another name of runtime.Intrinsics. */
public class t4_2 extends runtime.Intrinsics {
}

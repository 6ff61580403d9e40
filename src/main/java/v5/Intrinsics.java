package v5;

/** Another name of runtime.Intrinsics. */
public class Intrinsics extends runtime.Intrinsics {
}

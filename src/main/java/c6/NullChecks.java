package c6;

/** Another name of runtime.Intrinsics. */
public class NullChecks extends runtime.Intrinsics {
}

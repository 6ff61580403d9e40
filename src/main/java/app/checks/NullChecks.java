package app.checks;

/** Another name of runtime.Intrinsics. */
public class NullChecks extends runtime.Intrinsics {
}

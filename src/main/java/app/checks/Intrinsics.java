package app.checks;

/** Another name of runtime.Intrinsics. */
public class Intrinsics extends runtime.Intrinsics {
}

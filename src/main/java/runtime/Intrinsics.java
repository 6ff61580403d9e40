/*
 * A static adapter that keeps the app's name-then-value order and swaps it into Kotlin's
 * value-first calls. Every alias below ends in one of the first five methods, so changing one of
 * those changes all of its aliases.
 */
package runtime;

/** The app's null checks (name first, value second), handed on to kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {

    public static void checkNotNullParameter(String name, Object value) {
        // Kotlin takes the value first and throws when it is null, with the given name in the
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Never returns normally: the Kotlin call always throws UninitializedPropertyAccessException
     * naming the property.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: true when both are null, otherwise first.equals(second), so a null first never
     * throws.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The one-letter aliases f, e, p, c and b map, in that order, onto the five methods above.
     */
    public static void f(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void p(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /**
     * checkValue, checkExpression and requireValue are three names for the same expression check.
     */
    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}

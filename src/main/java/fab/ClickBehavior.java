package fab;

import kotlin.jvm.functions.Function0;

/**
 * Default click behaviour of an expandable FAB view. The expandable FAB's result is ignored; a
 * FAB option returns TRUE when its own listener may run.
 */
public interface ClickBehavior extends Function0<Object> {
}

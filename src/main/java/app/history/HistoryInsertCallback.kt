/*
 * A singleton no-op, so every insert shares one callback instance.
 */
package app.history

/** The callback the main screen passes to insertHistory: nothing follows the insert. */
object HistoryInsertCallback : () -> Unit {
    override fun invoke() {
    }
}

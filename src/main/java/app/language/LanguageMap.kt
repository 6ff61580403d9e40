/*
 * Rebuilds the map on every read; for a repeated code the later table entry wins.
 */
package app.language

import data.AppLanguages
import model.LanguageItem

/** The app (UI) languages keyed by locale code, in table order; the table is data.AppLanguages. */
object LanguageMap {
    @JvmStatic
    val languages: Map<String, LanguageItem>
        get() = AppLanguages.all().associateBy { it.code }
}

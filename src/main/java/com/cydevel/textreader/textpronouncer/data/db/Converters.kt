/*
 * Room type converters that store a TranslateLanguage as Gson JSON text and parse it back through
 * its TypeToken. HistoryDaoImpl also calls them directly when binding and reading input_language,
 * and a new Gson is made on every call.
 */
package com.cydevel.textreader.textpronouncer.data.db

import androidx.room.TypeConverter
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage
import com.google.gson.Gson

/** Turns the TranslateLanguage of a history row into the JSON text of input_language and back. */
class Converters {
    @TypeConverter
    fun fromLanguage(item: TranslateLanguage): String = Gson().toJson(item)

    @TypeConverter
    fun toLanguage(item: String): TranslateLanguage =
        Gson().fromJson(item, TranslateLanguageTypeToken().type)
}

package com.cydevel.textreader.textpronouncer.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage
import java.io.Serializable

/**
 * One row of history_important_table: a text that was read aloud, the language it was read in,
 * and the date ("dd-MMM-yyyy") and time ("hh:mm aa") it was added. An itemId of 0 lets the
 * database pick the next id on insert.
 */
@Entity(tableName = "history_important_table")
data class HistoryImportantItem(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "itemId") val itemId: Long,
    @JvmField @ColumnInfo(name = "input_text") val inputText: String,
    // Stored as Gson JSON through Converters.
    @JvmField @ColumnInfo(name = "input_language") val inputLanguage: TranslateLanguage,
    @JvmField @ColumnInfo(name = "created_date") val date: String,
    @JvmField @ColumnInfo(name = "created_time") val time: String,
) : Serializable

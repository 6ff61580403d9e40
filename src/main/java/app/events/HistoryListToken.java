package app.events;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;

/**
 * JSON token type of type `ArrayList<HistoryItem>`
 */
public final class HistoryListToken extends TypeToken<ArrayList<HistoryImportantItem>> {
}

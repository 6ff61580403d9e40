package app.events;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.history.HistoryItem;

/**
 * JSON token type of type `ArrayList<HistoryItem>`
 */
public final class HistoryListToken extends TypeToken<ArrayList<HistoryItem>> {
}

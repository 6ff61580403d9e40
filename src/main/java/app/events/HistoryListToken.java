package app.events;

import java.util.ArrayList;

import app.history.HistoryItem;

/**
 * JSON token type of type `ArrayList<HistoryItem>`
 */
public final class HistoryListToken extends ca.a_2<ArrayList<HistoryItem>> {
}

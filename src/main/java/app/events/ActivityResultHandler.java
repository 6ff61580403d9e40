/*
 * Routes activity results back into MainActivity, with the kind fixed at construction choosing the
 * branch, so one class serves three result launchers. The purchase branch hides two views when the
 * returned intent reports a purchase, and the language branch only refreshes the language display.
 * The history branch reads an item id from the result intent and loads that row from
 * history_important_table through Room's cursor helpers on the calling thread. It then copies the
 * row's text into the editor, stores its language position in preferences under translate_text,
 * and refreshes the display. The two final fields are the only state kept between calls.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydevel.textreader.textpronouncer.data.db.AppDb;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import v5.Intrinsics;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;
import com.cydevel.textreader.textpronouncer.data.db.HistoryDaoImpl;

/**
 * Three result callbacks for MainActivity. Kind 0 handles the purchase screen, kind 1 the language
 * screen, and any other kind a history item id. Each acts only on RESULT_OK.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {


    /**
     * Selects the branch in onActivityResult: 0, 1, or any other value. It is set once in the
     * constructor and never changes.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(ActivityResult obj ) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;




         switch( kind) {
             case 0:
                 ActivityResult purchaseResult =(ActivityResult) obj;
                 int i= MainActivity.DEFAULT_STATE;
                 Intrinsics.f("this$0", mainActivity);
                 Intrinsics.f("result", purchaseResult);
                 // -1 is the value of Activity.RESULT_OK. A cancel or any other result code leaves
                 // the screen untouched.
                 if (purchaseResult.getResultCode() == -1) {
                     Intent intent = purchaseResult.getData();
                     // A null intent and a missing isPurchased extra both count as not purchased,
                     // because the extra defaults to false. On a purchase, panelLinear and iconC
                     // are set to 8 (View.GONE), which also removes them from the layout.
                     if (intent != null && intent.getBooleanExtra("isPurchased", false)) {
                         mainActivity.getBinding().panelLinear.setVisibility(8);
                         mainActivity.getBinding().iconC.setVisibility(8);
                         return;
                     }
                     return;
                 }
                 return;

             case 1:
                 ActivityResult languageResult =(ActivityResult) obj;
                 int i2 = MainActivity.DEFAULT_STATE;
                 Intrinsics.f("this$0", mainActivity);
                 Intrinsics.f("result", languageResult);
                 if (languageResult.getResultCode() == Activity.RESULT_OK) {
                     mainActivity.updateLanguageDisplay();
                     return;
                 }
                 return;

             default:
                 ActivityResult result = (ActivityResult) obj;
                 int i4 = MainActivity.DEFAULT_STATE;
                 Intrinsics.f("this$0", mainActivity);
                 Intrinsics.f("result", result);
                 if (result.getResultCode() == Activity.RESULT_OK) {
                     Intent intent2 = result.getData();
                     // A missing value extra yields 0, so an intent without the extra still looks
                     // up itemId 0. Only a null intent skips the lookup, and with it the display
                     // refresh further down.
                     Number num = intent2 != null ? (Number) Integer.valueOf(intent2.getIntExtra("value", 0)) : null;
                     if (num != null) {
                         int intValue = num.intValue();
                         AppDb appDb = mainActivity.appDb;
                         // appDb must be initialized before a history result arrives. If it is
                         // not, this branch throws instead of querying.
                         if (appDb == null) {
                             Intrinsics.p("appDb");
                             throw null;
                         }
                         HistoryImportantItem itemById = null;

                         HistoryDaoImpl historyDao = (HistoryDaoImpl) appDb.getDao();
                         historyDao.getClass();

                         // acquire takes the number of placeholders, here 1. bindLong uses 1-based
                         // indices, so index 1 fills the single ?. For example, value 42 runs the
                         // query with itemId = 42.
                         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM history_important_table WHERE itemId =?", 1);
                         query.bindLong(1, intValue);

                         RoomDatabase db = historyDao.db;
                         // The query runs synchronously on the thread that delivers the result.
                         // This check throws if that thread is inside a suspending Room
                         // transaction.
                         db.assertNotSuspendingTransaction();


                         Cursor cursor = DBUtil.query(db, query, false, null);
                         try {
                             // Each column index is looked up by name, so the read does not depend
                             // on column order. A missing column throws before any row is read,
                             // and the finally block still runs.
                             int itemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                             int inputTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "input_text");
                             int inputLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "input_language");
                             int createdDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                             int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                             // Only the first matching row is used. With no match, itemById stays
                             // null.
                             if (cursor.moveToFirst()) {

                                 long itemId = cursor.getLong(itemIdColumn);
                                 String inputText = cursor.getString(inputTextColumn);
                                 String languageJson = cursor.getString(inputLanguageColumn);
                                 historyDao.converters.getClass();
                                 Intrinsics.f("item", languageJson);
                                 // input_language holds JSON text that Gson maps back to a
                                 // TranslateLanguage. Malformed JSON throws here, and the cursor
                                 // and query are still released in finally.
                                 Object parsed = new Gson().fromJson(languageJson, new TypeToken<TranslateLanguage>() {}.getType());
                                 Intrinsics.e("fromJson(...)", parsed);
                                 TranslateLanguage language = (TranslateLanguage) parsed;
                                 String createdDate = cursor.getString(createdDateColumn);
                                 itemById = new HistoryImportantItem(itemId, inputText, language, createdDate, cursor.getString(createdTimeColumn));

                             }
                         } finally {
                             // Runs whether reading succeeded or threw, so the cursor is always
                             // closed and query.release() always called.
                             cursor.close();
                             query.release();

                         }

                         // When no row matched, the editor text and the stored position stay as
                         // they were, but the display is still refreshed below.
                         if (itemById != null) {
                             mainActivity.getBinding().edttext.setText(itemById.inputText);
                             qa.AdRequestChecker adRequestChecker = mainActivity.getAdRequestChecker();
                             int langPos = itemById.inputLanguage.getLangPos();
                             // apply() writes the preference asynchronously. It uses the same
                             // translate_text key that LanguageFinishAction writes.
                             adRequestChecker.prefs.edit().putInt("translate_text", langPos).apply();

                         }
                         mainActivity.updateLanguageDisplay();


                     }
                     return;
                 }
                 return;
         }


    }


}

/*
 * Tests the history of spoken texts across MainActivity, HistoryActivity and SettingActivity,
 * using the app's real Room database. Main's apply button speaks the text and adds a row in the
 * background. The static helpers wait on the database or the adapter through Host, because both
 * the inserts and the list loading finish later. History opened from main returns a row as an
 * activity result, and main then restores that row's text and language. History opened from
 * settings deletes rows behind a confirm dialog. The database is closed after every test.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.db.AppDb;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.CardItemBinding;
import app.binding2.AppComponent;
import app.events.HistoryViewHolder;
import core.BaseApplication;
import data.PronounceLanguages;
import testutil.Host;
import testutil.LocalSpeechHost;

/** J14: texts read aloud are kept in the history and can be put back on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TextHistoryTest {
    @Rule
    public final LocalSpeechHost localSpeechHost = new LocalSpeechHost();


    /**
     * The database is fetched from the application's generated component through appDbProvider,
     * rather than through any screen.
     */
    static AppDb appDb() {
        return (AppDb) ((AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).appDbProvider.get();
    }

    @After
    public void closeDatabase() {
        appDb().close();
    }

    static void play(MainActivity main, String text) {
        // Setting the text and pressing apply is the whole "play" action. The 200 ms idle lets the
        // background insert start, but it does not guarantee that the insert has finished; saved
        // does that.
        main.binding.edttext.setText(text);
        main.binding.applyButton.performClick();
        Host.idle(200);
    }

    /** Waits for the row the insert adds (ids count up from 1). */
    static void saved(MainActivity main, long itemId) {
        // This polls main's own DAO. Host.idleUntil throws if the row is still missing after 20 s,
        // so a play that adds no row fails the test there.
        Host.idleUntil(() -> main.appDb.getDao().getHistoryItem(itemId) != null);
    }

    static int rows(HistoryActivity history) {
        // This counts the adapter's items, not the laid-out children, so it holds even for rows
        // that are off screen.
        return history.getBinding().list.getAdapter().getItemCount();
    }

    static CardItemBinding row(HistoryActivity history, int position) {
        RecyclerView list = history.getBinding().list;
        // findViewHolderForAdapterPosition gives null for a row that is not currently bound, so
        // this only works for positions the list has laid out.
        return ((HistoryViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    static HistoryActivity show(Intent sent, int rowCount) {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, sent).setup().get();
        // The list fills asynchronously from the database. Waiting for the exact count keeps row()
        // from reading a list that is half loaded.
        Host.idleUntil(() -> rows(history) == rowCount);
        return history;
    }

    static String dialogMessage() {
        // This reads the message view of the newest dialog, so it must be called right after the
        // click that opens that dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    static void confirm(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }

    @Test
    public void spokenTextIsReopenedFromTheHistory() {
        MainActivity main = PronounceLanguageTest.startMain();
        // Language index 2 is stored before the first play; the last assertions show that this row
        // comes back as German with index 2. The second play switches the stored index to 0.
        main.getMyPref().prefs.edit().putInt("translate_text", 2).apply();
        play(main, "guten Morgen");
        saved(main, 1);
        main.getMyPref().prefs.edit().putInt("translate_text", 0).apply();
        play(main, "good evening");
        saved(main, 2);

        main.binding.iconK.performClick();
        Host.idle(100);
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
        HistoryActivity history = show(sent, 2);
        // Rows are listed newest first, so the second text spoken sits at position 0.
        assertEquals("good evening", row(history, 0).titleView.getText().toString());

        row(history, 0).iconStart.performClick();
        // The share icon starts a chooser, and the text is carried inside the send intent the
        // chooser wraps in EXTRA_INTENT.
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals("good evening", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        // The network is marked as online before the listen icon is pressed; with that in place,
        // the icon answers with the "preparing" toast.
        Host.online();
        row(history, 1).iconEnd.performClick();
        assertEquals(history.getString(R.string.preparing_listening), ShadowToast.getTextOfLatestToast());

        // Tapping a row finishes history with a result. returnResult passes that result to main,
        // which then restores the older German row, language included.
        row(history, 1).getRoot().performClick();
        assertTrue(history.isFinishing());
        PronounceLanguageTest.returnResult(main, history);
        assertEquals("guten Morgen", main.binding.edttext.getText().toString());
        assertEquals("German", main.binding.labelC.getText().toString());
        assertEquals(2, main.getMyPref().selectedLanguageIndex());
    }

    @Test
    public void playAddsARowOnlyWhenTheTextChanged() {
        MainActivity main = PronounceLanguageTest.startMain();
        play(main, "hello");
        saved(main, 1);
        // The surrounding spaces make this equal to the previous text once trimmed, so no row is
        // added. The next saved therefore waits for id 2, which is the "hello again" row.
        play(main, " hello ");
        play(main, "hello again");
        saved(main, 2);
        // Only a repeat of the text just spoken is skipped. "hello" differs from "hello again", so
        // it adds a third row even though it matches the first.
        play(main, "hello");
        saved(main, 3);

        main.binding.iconK.performClick();
        Host.idle(100);
        HistoryActivity history = show(shadowOf(main).getNextStartedActivityForResult().intent, 3);
        assertEquals("hello", row(history, 0).titleView.getText().toString());
        assertEquals("hello again", row(history, 1).titleView.getText().toString());
        assertEquals("hello", row(history, 2).titleView.getText().toString());
        // The subtitle holds the date and time, for example "01-Jan-2026 10:00 AM": a two-digit
        // day, a three-letter month, a four-digit year, the time and a word such as AM.
        assertTrue(row(history, 0).subtitleView.getText().toString().matches("\\d\\d-\\w{3}-\\d{4} \\d\\d:\\d\\d \\w+"));
    }

    @Test
    public void reopeningARowThatIsGoneLeavesTheMainScreenAsItWas() {
        MainActivity main = PronounceLanguageTest.startMain();
        main.binding.edttext.setText("kept");
        main.binding.iconK.performClick();
        Host.idle(100);
        Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;

        // An id of 7 matches no row in an empty history. Main must keep its typed text and its
        // English label instead of clearing them.
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("value", 7));
        Host.idle(100);
        assertEquals("kept", main.binding.edttext.getText().toString());
        assertEquals("English", main.binding.labelC.getText().toString());
    }

    /** History opened from Settings: delete one row, then all of them after a cancelled first try, then back. */
    @Test
    public void rowsAreDeletedOneOrAllAfterConfirming() {
        AppDb db = appDb();
        for (String text : new String[] {"one", "two", "three"}) {
            // The rows go in as one, two, three. Since the list shows the newest first, position 1
            // is "two", which is the row deleted below.
            db.getDao().insert(new HistoryImportantItem(0L, text, PronounceLanguages.all().get(0), "01-Jan-2026", "10:00 AM"));
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.historyRow.performClick();
        HistoryActivity history = show(shadowOf(settings).getNextStartedActivity(), 3);

        row(history, 1).icon.performClick();
        assertEquals(history.getString(R.string.trans_history_item_deleted_permanently), dialogMessage());
        // The single-row dialog uses the same btn_delete_all id as the clear-all dialog.
        confirm(R.id.btn_delete_all);
        Host.idleUntil(() -> rows(history) == 2);
        assertEquals("three", row(history, 0).titleView.getText().toString());
        assertEquals("one", row(history, 1).titleView.getText().toString());

        history.getBinding().icon.performClick();
        assertEquals(history.getString(R.string.history_deleted_permanently_trans), dialogMessage());
        // Cancelling must leave both rows. The fixed idle gives any wrongly started delete time to
        // show up before the count is checked.
        confirm(R.id.btn_cancel);
        Host.idle(200);
        assertEquals(2, rows(history));
        history.getBinding().icon.performClick();
        confirm(R.id.btn_delete_all);
        Host.idleUntil(() -> rows(history) == 0);
        // Once nothing is left, the clear-all icon is hidden.
        assertEquals(View.GONE, history.getBinding().icon.getVisibility());

        // The binding's deleteButton is what closes the screen and takes the user back.
        history.getBinding().deleteButton.performClick();
        Host.idle(100);
        assertTrue(history.isFinishing());
    }
}

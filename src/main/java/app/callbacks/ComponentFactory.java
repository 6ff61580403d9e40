/*
 * Routes no-argument callbacks to a branch picked by caseIndex, casting target to the type that
 * branch needs. Case 0 produces a DataStore file and claims its absolute path in
 * FileDataStore.activeFiles under FileDataStore.LOCK, the same set
 * ActivityResultHandler.handleError removes paths from. Cases 2 to 4 build a SavedStateHandlesVM,
 * a compiled SQL statement and an SQLite open helper. Case 1 and every index from 5 up run
 * runAction, which clears a field, applies a language change or finishes a screen, and return
 * Unit.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import locale.ViewBindingHelper;
import model.LanguageItem;
import prefs.AdRequestChecker;
import app.download.VoiceUtils;

import v5.t4_2;

// No-argument callbacks of several screens and components, chosen by caseIndex
public final class ComponentFactory extends Lambda implements Function0 {
    /**
     * Picks the branch of invoke and, for case 1 and indexes from 5 up, of runAction; an index of
     * 8 or more finishes a SettingActivity.
     */
    public final int caseIndex;
    /**
     * Cast per branch to the type that branch needs; another type fails with ClassCastException at
     * that cast.
     */
    public final Object target;

    public ComponentFactory(int caseIndex, Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Indexes 0, 2, 3 and 4 would fall to the SettingActivity default here, but invoke handles
     * those itself and does not call this method for them.
     */
    public final void runAction() {
        int index = caseIndex;
        Object owner = target;
        switch (index) {
            case 1:
                ((androidx.lifecycle.k_2) owner).m = null;
                return;
            case 5:
                {
                    VoiceUtils.logEvent("Setting_Screen_Language_Change");
                    ActivitySettingLanguage language = (ActivitySettingLanguage) owner;
                    AdRequestChecker checker = language.getAdRequestChecker();
                    LanguageItem item = language.selectedLanguage;
                    // A null selection throws before anything is saved or logged beyond the event
                    // above.
                    if (item == null) {
                        t4_2.p("appLanguageDataModel");
                        throw null;
                    }
                    int id = item.id;
                    // The id is written with apply, so the preference is saved asynchronously
                    // while this screen goes on to restart MainActivity.
                    checker.prefs.edit().putInt("slected_language", id).apply();
                    LanguageItem item2 = language.selectedLanguage;
                    if (item2 == null) {
                        t4_2.p("appLanguageDataModel");
                        throw null;
                    }
                    String code = item2.code;
                    t4_2.f("<set-?>", code);
                    // The static languageCode is set before startActivity, so the new code is
                    // already in place when MainActivity starts.
                    ViewBindingHelper.languageCode = code;
                    Intent intent = new Intent(language, MainActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP an existing MainActivity in the
                    // task is reused with the screens above it closed, and this screen finishes
                    // too.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    language.startActivity(intent);
                    language.finish();
                    return;
                }
            case 6:
                ((HistoryActivity) owner).finish();
                return;
            case 7:
                ((SaveAudioActivity) owner).finish();
                return;
            default:
                ((SettingActivity) owner).finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    // produceFile is invoked on every call, before the lock is taken.
                    File file = (File) ((FileDataStore) target).produceFile.invoke();
                    String absolutePath = file.getAbsolutePath();
                    synchronized (FileDataStore.LOCK) {
                        Set activeFiles = FileDataStore.activeFiles;
                        // The double negation makes this a plain contains check: a path that is
                        // already registered throws, e.g. a second store on the same file before
                        // the first released it through ActivityResultHandler.handleError.
                        if (!!activeFiles.contains(absolutePath)) {
                            String s = ("There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                    .toString();
                            throw new IllegalStateException(s);
                        }
                        t4_2.e("it", absolutePath);
                        // The check and the add happen under one lock, so two callers cannot both
                        // pass the check for the same path.
                        activeFiles.add(absolutePath);
                    }
                    return file;
                }
            case 1:
                runAction();
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) target;
                    t4_2.f("<this>", storeOwner);
                    // With this fixed key, ViewModelProvider.get returns the instance already
                    // stored for the owner and creates one with NewInstanceFactory only when none
                    // exists.
                    return (SavedStateHandlesVM) new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory())
                            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
                }
            case 3:
                {
                    androidx.appcompat.view.menu.f_2 statement = (androidx.appcompat.view.menu.f_2) target;
                    String sql = statement.m();
                    androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) statement.a;
                    database.getClass();
                    t4_2.f("sql", sql);
                    // Both assertions run before the database is opened for writing, so a call
                    // from a disallowed thread or inside a suspending transaction fails before any
                    // statement is compiled.
                    database.assertNotMainThread();
                    database.assertNotSuspendingTransaction();
                    return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
                }
            case 4:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    Object source = target;
                    SQLiteOpenHelper helper;
                    z1.g_2 config;
                    // On API 23 or later, with B non-null and D true, B is used as a file name
                    // under noBackupFilesDir and its absolute path goes to the helper; otherwise B
                    // is passed unchanged, e.g. on API 22 or with D false.
                    if (sdk >= Build.VERSION_CODES.M && (config = (z1.g_2) source).B != null && config.D) {
                        Context context = config.A;
                        t4_2.f("context", context);
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        t4_2.e("context.noBackupFilesDir", noBackupFilesDir);
                        String name = config.B;
                        File file = new File(noBackupFilesDir, name);
                        Context helperContext = config.A;
                        String absolutePath = file.getAbsolutePath();
                        r2.f_2 holder = new r2.f_2(9, null);
                        y1.b_2 callback = config.C;
                        boolean allowDataLoss = config.E;
                        helper = new z1.f_2(helperContext, absolutePath, holder, callback, allowDataLoss);
                    } else {
                        z1.g_2 fallbackConfig = (z1.g_2) source;
                        Context context = fallbackConfig.A;
                        String name = fallbackConfig.B;
                        r2.f_2 holder = new r2.f_2(9, null);
                        y1.b_2 callback = fallbackConfig.C;
                        boolean allowDataLoss = fallbackConfig.E;
                        helper = new z1.f_2(context, name, holder, callback, allowDataLoss);
                    }
                    // Write-ahead logging follows G in both branches.
                    helper.setWriteAheadLoggingEnabled(((z1.g_2) source).G);
                    return helper;
                }
            case 5:
                runAction();
                return kotlin.Unit.INSTANCE;
            case 6:
                runAction();
                return kotlin.Unit.INSTANCE;
            case 7:
                runAction();
                return kotlin.Unit.INSTANCE;
            default:
                runAction();
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Routes one-argument callbacks from several screens and from a file-backed store to a branch
 * picked by caseIndex, casting target to the type that branch needs. The language-picking branches
 * store the chosen item, mark the matching row in the screen's list and redraw its adapter. The
 * list-result branches hand the new list to an adapter, toggle empty-state views and can set up a
 * banner. The update branch reads an AppUpdateInfo and either starts an update flow or shows a
 * banner, and a few branches are small helpers over collections, ranges, suppliers and throwables.
 * handleError releases a file path that ComponentFactory registers, so the two classes share
 * FileDataStore.activeFiles under FileDataStore.LOCK.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.gson.Gson;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import ads.AdFlags;
import cache.AdHolderCache;
import app.binding.ListLayoutBinding;
import app.binding.ResultItemBinding;
import dialogs.ProgressDialogHelper;
import app.events.HistoryListToken;
import app.events.SnackbarUpdateListener;
import model.LanguageItem;
import tasks.HistoryScrollTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import v5.t4_2;

// Single-argument callbacks of several screens, chosen by caseIndex
public final class ActivityResultHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke, onLanguageSelected and handleError; an index with no case of its
     * own falls to each switch's default, e.g. 7 reaches the WelComeActivity branch of
     * onLanguageSelected and 13 reaches the throwing default of handleError.
     */
    public final int caseIndex;
    /**
     * Cast per branch to the owner that branch works on; a target of another type fails with
     * ClassCastException at that cast.
     */
    public final Object target;

    /**
     * super(1) gives this lambda an arity of one, matching invoke's single argument.
     */
    public ActivityResultHandler(int caseIndex, Object target) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Shared by invoke cases 2 and 7: index 2 updates ActivitySettingLanguage and any other index
     * lands in the WelComeActivity branch. Selection goes by id, so every entry whose id equals
     * the chosen id is marked and all others cleared, e.g. ids 1, 2, 3 with a chosen id of 2 give
     * false, true, false.
     */
    public final void onLanguageSelected(LanguageItem item) {
        int index = caseIndex;
        Object owner = target;
        switch (index) {
            case 2:
                {
                    t4_2.f("appLanguageDataModel", item);
                    ActivitySettingLanguage language = (ActivitySettingLanguage) owner;
                    // The choice is stored before the list is walked, so it is kept even when the
                    // list or adapter turns out null and the method throws.
                    language.selectedLanguage = item;
                    ArrayList languageList = language.languageList;
                    // A null list never falls through: if t4_2.p returns, throw null raises a
                    // NullPointerException.
                    if (languageList == null) {
                        t4_2.p("list");
                        throw null;
                    }
                    for (LanguageItem entry : (ArrayList<LanguageItem>) languageList) {
                        entry.selected = entry.id == item.id;
                    }
                    RecyclerView.Adapter adapter = language.appLanguageAdapter;
                    if (adapter == null) {
                        t4_2.p("appLanguageAdapter");
                        throw null;
                    }
                    // The whole list is rebound, since both the previously marked row and the new
                    // one may have changed.
                    adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    t4_2.f("appLanguageDataModel", item);
                    // Same steps as the settings branch, applied to WelComeActivity's fields and
                    // adapter.
                    WelComeActivity activity = (WelComeActivity) owner;
                    activity.selectedItem = item;
                    ArrayList items = activity.items;
                    if (items == null) {
                        t4_2.p("list");
                        throw null;
                    }
                    for (LanguageItem entry : (ArrayList<LanguageItem>) items) {
                        entry.selected = entry.id == item.id;
                    }
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        t4_2.p("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }

    /**
     * Reached from invoke case 0 and from every invoke index above 11; case 12 calls b() on the
     * xc.h_2 target, and any other index throws with the target's text as the message.
     */
    public final void handleError(Throwable e) {
        switch (caseIndex) {
            case 0:
                {
                    // A null throwable skips the failure message but still releases the path
                    // below.
                    if (e != null) {
                        ((FileDataStore) target).messageChannel.send(new FailedState(e));
                    }
                    // The path is removed under FileDataStore.LOCK, the same lock ComponentFactory
                    // case 0 holds while it checks and adds paths, so afterwards a store for the
                    // same file can be set up without the duplicate-DataStore error.
                    Object lock = FileDataStore.LOCK;
                    FileDataStore store = (FileDataStore) target;
                    synchronized (lock) {
                        FileDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
                    }
                    return;
                }
            case 12:
                ((xc.h_2) target).b();
                return;
            default:
                throw new IllegalStateException(String.valueOf(target));
        }
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        // Stays null; case 11 returns it when its mapping fails.
        Object fallback = null;
        switch (caseIndex) {
            case 0:
                handleError((Throwable) value);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    t4_2.f("$this$addCallback", (OnBackPressedCallback) value);
                    Activity activity = (CropImageActivity) target;
                    // Leaving the crop screen with back reports
                    // a cancel to the caller.
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                onLanguageSelected((LanguageItem) value);
                return kotlin.Unit.INSTANCE;
            case 3:
                {
                    // Result list for HistoryActivity. An empty list only hides icon; a non-empty
                    // one shows emptyView, makes it the bannerContainer with
                    // AdFlags.historyBannerFlag as bannerEnabled, and calls showBanner. Both paths
                    // then hand a copy of the list to the adapter.
                    List list = (List) value;
                    boolean empty = list.isEmpty();
                    Object owner = target;
                    if (empty) {
                        ((HistoryActivity) owner).getBinding().icon.setVisibility(View.GONE);
                    } else {
                        HistoryActivity activity = (HistoryActivity) owner;
                        activity.getBinding().emptyView.setVisibility(View.VISIBLE);
                        boolean showBanner = AdFlags.historyBannerFlag;
                        LinearLayout emptyView = activity.getBinding().emptyView;
                        t4_2.e("layoutRemoveId", emptyView);
                        String string = activity.getString(R.string.collapsable_banner);
                        t4_2.e("getString(...)", string);
                        activity.bannerEnabled = showBanner;
                        activity.bannerContainer = emptyView;
                        activity.bannerAllowed = true;
                        activity.showBanner();
                    }
                    HistoryActivity activity = (HistoryActivity) owner;
                    ListAdapter adapter = activity.historyAdapter;
                    if (adapter == null) {
                        t4_2.p("adapter");
                        throw null;
                    }
                    // The value is cast to ArrayList, so any other List implementation fails here
                    // with ClassCastException.
                    ArrayList items = (ArrayList) list;
                    ArrayList copy;
                    // Deep copy through JSON, falling back to a shallow copy
                    try {
                        Gson gson = new Gson();
                        Object parsed = gson.fromJson(gson.toJson(items), new HistoryListToken().getType());
                        t4_2.e("fromJson(...)", parsed);
                        copy = (ArrayList) parsed;
                    } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                        copy = new ArrayList<>(items);
                    }
                    try {
                        // An empty copy clears isLoading; a non-empty one leaves it unchanged.
                        if (copy.isEmpty() && activity.isLoading) {
                            activity.isLoading = false;
                        }
                        // submitList gets the copy, so the adapter holds a list instance separate
                        // from the value passed in.
                        adapter.submitList(copy);
                        boolean copyEmpty = copy.isEmpty();
                        ResultItemBinding binding = activity.getBinding();
                        // The title shows only when the copy is empty.
                        int visibility = copyEmpty ? View.VISIBLE : View.GONE;
                        binding.title.setVisibility(visibility);
                        // The scroll task is posted to the main looper after 50 ms per item, e.g.
                        // 4 items wait 200 ms and an empty list posts it with no delay.
                        Handler handler = new Handler(activity.getActivityContext().getMainLooper());
                        HistoryScrollTask task = new HistoryScrollTask(1, activity);
                        ArrayList adHolders = AdHolderCache.entries;
                        handler.postDelayed(task, 50L * copy.size());
                    } catch (Exception e) {
                        ProgressDialogHelper progressDialog = activity.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // Result list for SaveAudioActivity. selectedIndex is reset to -1 first, so it
                    // is cleared even when a later step throws.
                    ArrayList list = (ArrayList) value;
                    t4_2.f("it", list);
                    Object owner = target;
                    ((SaveAudioActivity) owner).selectedIndex = -1;
                    // Any exception inside this try is dropped, leaving whichever views were
                    // already changed as they are.
                    try {
                        ((SaveAudioActivity) owner).items = list;
                        // Emptiness is read through adapter.activity's items; an empty list shows
                        // clearButton and hides group, a non-empty one does the reverse.
                        SaveAudioActivity activity = ((SaveAudioActivity) owner).adapter.activity;
                        boolean empty = activity.items.isEmpty();
                        ListLayoutBinding binding = activity.getBinding();
                        Group group = binding.group;
                        ImageView clearButton = binding.clearButton;
                        if (empty) {
                            clearButton.setVisibility(View.VISIBLE);
                            group.setVisibility(View.GONE);
                        } else {
                            clearButton.setVisibility(View.GONE);
                            group.setVisibility(View.VISIBLE);
                        }
                        ((SaveAudioActivity) owner).adapter.submitList(list);
                        SaveAudioActivity saveActivity = (SaveAudioActivity) owner;
                        saveActivity.getBinding().panel.setVisibility(View.VISIBLE);
                        // Unlike the history branch, the panel banner is set up for empty and
                        // non-empty lists alike, with isLoadingBanner reset to false first.
                        boolean saveAudioBannerFlag = AdFlags.saveAudioBannerFlag;
                        LinearLayout panel = saveActivity.getBinding().panel;
                        t4_2.e("layoutRemoveId", panel);
                        saveActivity.bannerEnabled = saveAudioBannerFlag;
                        saveActivity.isLoadingBanner = false;
                        saveActivity.bannerContainer = panel;
                        saveActivity.bannerAllowed = true;
                        saveActivity.showBanner();
                    } catch (Exception e) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Selection for SelectTextPronounceLanguage matches entries by getLangPos
                    // rather than by id; as in onLanguageSelected, the choice is stored first and
                    // a null list or adapter ends in an exception.
                    TranslateLanguage language = (TranslateLanguage) value;
                    t4_2.f("translateLanguage", language);
                    SelectTextPronounceLanguage screen = (SelectTextPronounceLanguage) target;
                    screen.selectedLanguage = language;
                    ArrayList list = screen.languages;
                    if (list == null) {
                        t4_2.p("list");
                        throw null;
                    }
                    for (TranslateLanguage entry : (ArrayList<TranslateLanguage>) list) {
                        entry.setLanguageSelected(entry.getLangPos() == language.getLangPos());
                    }
                    RecyclerView.Adapter adapter = screen.adapter;
                    if (adapter == null) {
                        t4_2.p("adapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    AppUpdateInfo info = (AppUpdateInfo) value;
                    // A null info does nothing. Only availability 2 moves toward an update flow; any
                    // other value shows the banner.
                    if (info != null) {
                        SplashActivity activity = (SplashActivity) target;
                        int splashValue = SplashActivity.DEFAULT_INT;
                        activity.getClass();
                        if (info.updateAvailability() == 2) {
                            // flags evaluates to 1 | 2 = 3, so the != 3 test is false and the
                            // missing-properties exception is not thrown; flags2 below works out
                            // the same way.
                            byte flags = (byte) ((byte) (0 | 1) | 2);
                            if (flags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((flags & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if ((flags & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:"
                                        .concat(builder.toString()));
                            }
                            // When the flexible type is not allowed, no flow can start, so the banner
                            // is shown instead.
                            if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                                // installStateListener is registered only when appUpdateManager is
                                // non-null, and before any flow is launched.
                                AppUpdateManager manager = activity.appUpdateManager;
                                if (manager != null) {
                                    SnackbarUpdateListener listener = activity.installStateListener;
                                    manager.registerListener(listener);
                                }
                                // Exceptions from the launch are dropped, so a failed launch shows
                                // no banner either; with appUpdateManager null at this point
                                // nothing is launched and no banner is shown.
                                try {
                                    if (activity.appUpdateManager != null) {
                                        ActivityResultLauncher launcher = activity.activityResultLauncher;
                                        byte flags2 = (byte) ((byte) (0 | 1) | 2);
                                        if (flags2 != 3) {
                                            StringBuilder builder = new StringBuilder();
                                            if ((flags2 & 1) == 0) {
                                                builder.append(" appUpdateType");
                                            }
                                            if ((flags2 & 2) == 0) {
                                                builder.append(" allowAssetPackDeletion");
                                            }
                                            throw new IllegalStateException("Missing required properties:"
                                                    .concat(builder.toString()));
                                        }
                                        AppUpdateOptions options = AppUpdateOptions.defaultOptions(0);
                                        // Start the flow only once for this info
                                        if (launcher != null) {
                                            // The manager starts the flow at most once for this
                                            // info, even if the launch throws into the empty catch.
                                            activity.appUpdateManager.startUpdateFlowForResult(info, launcher, options);
                                        }
                                    }
                                } catch (Exception e) {}
                            } else {
                                activity.showBanner();
                            }
                        } else {
                            activity.showBanner();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                onLanguageSelected((LanguageItem) value);
                return kotlin.Unit.INSTANCE;
            case 8:
                // A collection that contains itself prints the marker text instead of its own
                // text, so building its string does not recurse into itself.
                return value == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(value);
            case 9:
                t4_2.f("it", value);
                // The argument is passed to t4_2.f and not used otherwise; the result is whatever
                // the Function0 target returns.
                return ((Function0) target).invoke();
            case 10:
                {
                    IntProgression range = (IntRange) value;
                    t4_2.f("it", range);
                    CharSequence sequence = (CharSequence) target;
                    t4_2.f("<this>", sequence);
                    // IntRange is inclusive at both ends, so the end is getLast() + 1, e.g. the
                    // range 2..4 on "abcdef" gives subSequence(2, 5), which is "cde".
                    return sequence.subSequence(Integer.valueOf(range.getFirst()), Integer.valueOf(range.getLast()).intValue() + 1).toString();
                }
            case 11:
                {
                    // Maps a throwable through the Function1 target. The mapped throwable is
                    // returned only when one of the two t4_2.b checks on its message passes;
                    // otherwise the result is null.
                    Throwable e = (Throwable) value;
                    Function1 function = (Function1) target;
                    Object outcome;
                    try {
                        Throwable mapped = (Throwable) function.invoke(e);
                        outcome = mapped;
                        // The first check compares the two messages and the second compares the
                        // mapped message with e.toString(); when both fail, outcome becomes null.
                        if (!t4_2.b(e.getMessage(), mapped.getMessage()) && !t4_2.b(mapped.getMessage(), e.toString())) {
                            outcome = null;
                        }
                    } catch (Throwable failure) {
                        // Any throw from the function, including a NullPointerException when the
                        // function returns null and getMessage is called on it, becomes a Failure
                        // here.
                        outcome = ResultKt.createFailure(failure);
                    }
                    // A Failure returns the null fallback, so a failed mapping returns null rather
                    // than rethrowing.
                    return (Throwable) (!(outcome instanceof kotlin.Result.Failure) ? outcome : fallback);
                }
            default:
                handleError((Throwable) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}

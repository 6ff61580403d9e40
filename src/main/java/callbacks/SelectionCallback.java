/*
 * Applies a language picked in the welcome screen's bottom sheet to both the screen's state and
 * its views, then closes the sheet. The binding passed in is the welcome page's, not the sheet's,
 * so the name and flag change on the page beneath.
 */
package callbacks;

import android.app.Dialog;

import binding.BottomSheetBinding;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/**
 * Row callback of the welcome screen's language sheet: makes the tapped language the welcome
 * screen's selection, shows its name and flag on the welcome page and closes the sheet.
 */
public final class SelectionCallback extends Lambda<Unit> implements Function1<LanguageItem, Unit> {
    public final WelComeActivity activity;
    public final BottomSheetBinding binding;
    public final Dialog dialog;
    /** Only kind 1 is created. */
    public final int kind;

    public SelectionCallback(WelComeActivity activity, BottomSheetBinding binding, Dialog dialog, int kind) {
        super(1);
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LanguageItem item) {
        activity.selectedItem = item;
        // Entries are compared by id, like ActivityResultHandler's marking of the welcome list.
        for (LanguageItem entry : (ArrayList<LanguageItem>) activity.items) {
            entry.selected = entry.id == item.id;
        }
        // name and flagRes are resource ids, resolved here by setText and setImageResource.
        binding.languageName.setText(item.name);
        binding.languageFlag.setImageResource(item.flagRes);
        activity.adapter.notifyDataSetChanged();
        // The sheet closes last, once the page and the list already show the choice.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Routes clicks on list rows to one of four actions, chosen by kind. Kinds 0 to 2 serve
 * HistoryViewHolder rows in HistoryActivity: kind 0 returns the tapped item's id as the activity
 * result and finishes, kind 1 opens a delete confirmation dialog, and kind 2 passes the item's
 * text and language to startListening(). Any other kind serves SuggestViewHolder rows in
 * SuggestNewFeatureActivity, recording the chosen option and showing the submit button. The fields
 * are typed broadly and cast back in each branch, so the constructor arguments must match the kind
 * or onClick throws ClassCastException.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BaseAdActivity;
import app.binding.ActivityBinding;
import app.binding.DeleteAllDialogBinding;
import app.download.VoiceUtils;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;

import v5.t4_2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the three-argument constructor always sets 2.
     */
    public final int kind;
    public final RecyclerView.ViewHolder owner;
    public final RecyclerView.Adapter adapter;
    public final BaseAdActivity activity;

    public ItemClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, BaseAdActivity activity, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * Builds the speak-action listener; note that the activity comes before the adapter here,
     * unlike in the general constructor.
     */
    public ItemClickListener(HistoryViewHolder holder, HistoryActivity activity, HistoryAdapter adapter) {
        this.kind = 2;
        this.owner = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryViewHolder holder = (HistoryViewHolder) this.owner;
                HistoryAdapter adapter = (HistoryAdapter) this.adapter;
                HistoryActivity activity = (HistoryActivity) this.activity;

                t4_2.f("this$0", holder);
                t4_2.f("this$1", adapter);
                t4_2.f("this$2", activity);

                // getBindingAdapterPosition returns -1 when the row has no current adapter
                // position, for example while it is being removed; such clicks do nothing.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    // Any failure here, such as a cast or an out-of-range lookup, is swallowed and
                    // the activity stays open.
                    try {
                        Intent intent = new Intent();
                        // The long itemId is cast to int, which keeps only its low 32 bits; for
                        // example, 4294967297 becomes 1. The caller reads it from the "value"
                        // extra.
                        intent.putExtra("value", (int) ((HistoryImportantItem) adapter.getItem(position)).itemId);
                        // The result has to be set before finish() for
                        // the caller to receive it.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } catch (Exception unused) {
                    }
                }
                return;
            case 1:
                HistoryViewHolder holder2 = (HistoryViewHolder) this.owner;
                HistoryAdapter historyAdapter = (HistoryAdapter) this.adapter;
                HistoryActivity activity2 = (HistoryActivity) this.activity;

                t4_2.f("this$0", holder2);
                t4_2.f("this$1", historyAdapter);
                t4_2.f("this$2", activity2);

                int position2 = holder2.getBindingAdapterPosition();
                // The position is checked against both -1 and adapter.getItemCount() before the item is read.
                if (position2 != -1 && position2 < historyAdapter.getItemCount()) {
                    // The id is captured when the dialog opens, so the confirm listener deletes
                    // this entry even if rows shift before the button is tapped.
                    long itemId = ((HistoryImportantItem) historyAdapter.getItem(position2)).itemId;
                    int flag = HistoryActivity.DEFAULT_FLAG;
                    // Logged when the dialog opens, before the user confirms anything.
                    VoiceUtils.logEvent("History_Del");
                    try {
                        // Failures while inflating or showing the dialog are swallowed, in which
                        // case no dialog appears.
                        DeleteAllDialogBinding inflate = DeleteAllDialogBinding.inflate(activity2.getLayoutInflater());
                        TextView textView = inflate.deleteAllButton;
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity2.getActivityContext());
                            builder.setView((ConstraintLayout) inflate.getRoot());
                            builder.setCancelable(true);
                            inflate.titleView.setText(R.string.delete);
                            textView.setText(R.string.delete);
                            TextView textView2 = inflate.messageView;
                            int messageResId = R.string.trans_history_item_deleted_permanently;
                            textView2.setText(messageResId);
                            AlertDialog dialog = builder.create();
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                            // Listeners are attached after show(): the confirm button gets a
                            // HistoryDeleteListener holding the dialog and the captured id, and
                            // the cancel button gets ScreenClickListener kind 5 with the dialog.
                            textView.setOnClickListener(new HistoryDeleteListener(dialog, activity2, itemId));
                            inflate.cancelButton.setOnClickListener(new listeners.ScreenClickListener(5, dialog));
                        } catch (Exception unused2) {
                        }
                    } catch (Exception unused3) {
                    }
                }
                return;
            case 2:
                HistoryViewHolder holder3 = (HistoryViewHolder) this.owner;
                HistoryActivity activity3 = (HistoryActivity) this.activity;
                HistoryAdapter historyAdapter2 = (HistoryAdapter) this.adapter;

                t4_2.f("this$0", holder3);
                t4_2.f("this$1", activity3);
                t4_2.f("this$2", historyAdapter2);

                int position3 = holder3.getBindingAdapterPosition();
                if (position3 != -1) {
                    int flag2 = HistoryActivity.DEFAULT_FLAG;
                    // The entry is fetched twice, once for its stored text and once for its input
                    // language, and true is passed as the third argument.
                    activity3.startListening(
                            ((HistoryImportantItem) historyAdapter2.getItem(position3)).inputText,
                            ((HistoryImportantItem) historyAdapter2.getItem(position3)).inputLanguage,
                            true);
                }
                return;
            default:
                SuggestViewHolder holder4 = (SuggestViewHolder) this.owner;
                SuggestAdapter adapter4 = (SuggestAdapter) this.adapter;
                SuggestNewFeatureActivity activity4 = (SuggestNewFeatureActivity) this.activity;
                int type = SuggestViewHolder.viewType;

                t4_2.f("this$0", holder4);
                t4_2.f("this$1", adapter4);
                t4_2.f("this$2", activity4);

                int adapterPosition = holder4.getBindingAdapterPosition();
                // Only positions 0 to 4 can be selected; any other position, or no position, is
                // ignored.
                if (adapterPosition == -1 || adapterPosition >= 5) {
                    return;
                }

                // Remember the newly selected option and refresh both the old and the new row
                int activitySelectedIndex = activity4.selectedIndex;
                activity4.selectedIndex = adapterPosition;

                // -1 means no earlier selection, so there is no old row to redraw. For example,
                // old 2 and new 4 redraw rows 2 and 4; tapping row 4 again redraws it twice and
                // keeps it selected.
                if (activitySelectedIndex != -1) {
                    adapter4.notifyItemChanged(activitySelectedIndex);
                }

                adapter4.notifyItemChanged(adapterPosition);

                try {
                    ActivityBinding activityBinding = activity4.binding;
                    if (activityBinding != null) {
                        // The submit button appears once any option has been
                        // chosen.
                        activityBinding.submitButton.setVisibility(View.VISIBLE);
                    } else {
                        // When binding is null, the exception raised here is caught below and the
                        // submit button is left unchanged.
                        t4_2.p("binding");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                return;
        }
    }
}

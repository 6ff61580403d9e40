/*
 * Wraps a call to SaveAudioActivity.clearSelection() as a Runnable. The kind value picks a switch
 * branch, but all three branches read SaveAudioActivity.defaultInt and then call clearSelection(),
 * so every kind behaves the same. The activity is held from construction until run().
 */
package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import v5.t4_2;

public final class SaveAudioRunnable implements Runnable {
    public final int kind;
    public final SaveAudioActivity activity;

    public SaveAudioRunnable(SaveAudioActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int simpleName = SaveAudioActivity.defaultInt;
                t4_2.f("this$0", this.activity);
                this.activity.clearSelection();
                return;
            case 1:
                int simpleName2 = SaveAudioActivity.defaultInt;
                t4_2.f("this$0", this.activity);
                this.activity.clearSelection();
                return;
            default:
                int simpleName3 = SaveAudioActivity.defaultInt;
                t4_2.f("this$0", this.activity);
                this.activity.clearSelection();
                return;
        }
    }
}

package app.events;

import android.content.Intent;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;

/**
 * switchingField selects the menu action: 0 is the main action, 1 settings, 2 saved audio, and
 * anything else history.
 */
public final class MainActivityMenuAction extends gc.i_2 implements fc.a_2 {
    public final int switchingField;
    public final MainActivity this$0;

    public MainActivityMenuAction(final MainActivity this$0, final int switchingField) {
        super(0);
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    public final void invoke() {
        switch (switchingField) {
            case 0:
                this$0.onMainAction();
                return;
            case 1:
                this$0.startActivity(new Intent(this$0, SettingActivity.class));
                return;
            case 2:
                this$0.startActivity(new Intent(this$0, SaveAudioActivity.class));
                return;
            default:
                // History opens through historyLauncher so its result comes back later.
                // onActionDone runs right after launching, not when that result arrives.
                this$0.historyLauncher.b(new Intent(this$0, HistoryActivity.class));
                this$0.onActionDone();
                return;
        }
    }

    @Override
    public final Object b() {
        wb.i_2 unit = wb.i_2.a;
        // Every case runs invoke() and returns the same unit value.
        switch (switchingField) {
            case 0:
                invoke();
                return unit;
            case 1:
                invoke();
                return unit;
            case 2:
                invoke();
                return unit;
            default:
                invoke();
                return unit;
        }
    }
}

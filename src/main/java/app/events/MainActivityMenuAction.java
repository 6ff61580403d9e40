/*
 * A no-argument Kotlin callback that runs one MainActivity menu action chosen by switchingField. 0
 * calls onPlayClicked, 1 starts SettingActivity, 2 starts SaveAudioActivity, and any other value
 * launches HistoryActivity for a result.
 */
package app.events;

import android.content.Intent;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityMenuAction extends Lambda implements Function0 {
    public final int switchingField;
    public final MainActivity this$0;

    public MainActivityMenuAction(final MainActivity this$0, final int switchingField) {
        super(0);
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    public final void runAction() {
        switch (switchingField) {
            case 0:
                this$0.onPlayClicked();
                return;
            case 1:
                // Plain startActivity, so no result comes back from settings or save audio.
                this$0.startActivity(new Intent(this$0, SettingActivity.class));
                return;
            case 2:
                this$0.startActivity(new Intent(this$0, SaveAudioActivity.class));
                return;
            default:
                // History goes through extraResultLauncher so its result comes back to
                // MainActivity. launch returns at once, so onActionDone runs right after the
                // launch rather than after history closes.
                this$0.getExtraResultLauncher().launch(new Intent(this$0, HistoryActivity.class));
                this$0.onActionDone();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case runs runAction() and returns the same unit value.
        switch (switchingField) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}

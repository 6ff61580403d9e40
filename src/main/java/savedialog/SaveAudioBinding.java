/*
 * Holds five views of the save dialog in final fields. The constructor only assigns them, with no
 * lookup and no null check, so a view passed as null stays null until first used.
 */
package savedialog;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of res/layout/window_view_save_audio.xml that TextToSpeechActivity's save dialog keeps;
 * the screen looks them up itself and builds this holder.
 */
public final class SaveAudioBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialButton cancelButton;
    public final AppCompatImageView clearNameIcon;
    public final AppCompatEditText fileNameInput;
    public final MaterialButton saveButton;

    /**
     * Both buttons have the same type, so swapping cancelButton and saveButton here compiles and
     * gives each the other's role.
     */
    public SaveAudioBinding(MaterialCardView rootView, MaterialButton cancelButton, AppCompatImageView clearNameIcon, AppCompatEditText fileNameInput, MaterialButton saveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.clearNameIcon = clearNameIcon;
        this.fileNameInput = fileNameInput;
        this.saveButton = saveButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}

/*
 * Finds every view of the layout once, at construction, and keeps each in a final field; inflate
 * creates the layout without a parent and passes it to bind, which runs the lookups. A missing id
 * fails at once with an exception naming the resource, so a broken layout shows up at inflation
 * and not on a later click.
 */
package mainscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/activity_text_to_speech.xml (TextToSpeechActivity). inputView is the
 * root; bannerAds is the native-ad slot.
 */
public final class TextToSpeechBinding implements ViewBinding {
    public final LinearLayout inputView;
    public final ImageView backButton;
    public final LinearLayout languageButton;
    public final ImageView languageFlag;
    public final TextView languageName;
    public final ImageView audioSettingsButton;
    public final AppCompatEditText inputText;
    public final ImageView clearButton;
    public final ImageView copyButton;
    public final ImageView cameraButton;
    public final ImageView uploadFileButton;
    public final LinearLayout shareLayout;
    public final ImageView shareIcon;
    public final TextView shareText;
    public final MaterialButton speakButton;
    public final MaterialButton saveAudioButton;
    public final LinearLayout bannerAds;

    private TextToSpeechBinding(View root) {
        // The root itself must be a LinearLayout; any other root type throws ClassCastException
        // here.
        this.inputView = (LinearLayout) root;
        this.backButton = required(root, R.id.back_button);
        this.languageButton = required(root, R.id.language_button);
        this.languageFlag = required(root, R.id.ttsLanguageFlag);
        this.languageName = required(root, R.id.ttsLanguageName);
        this.audioSettingsButton = required(root, R.id.audio_settings_button);
        this.inputText = required(root, R.id.ttsInputText);
        this.clearButton = required(root, R.id.clear_button);
        this.copyButton = required(root, R.id.copy_button);
        this.cameraButton = required(root, R.id.camera_button);
        this.uploadFileButton = required(root, R.id.upload_file_button);
        this.shareLayout = required(root, R.id.ttsShareLayout);
        this.shareIcon = required(root, R.id.share_icon);
        this.shareText = required(root, R.id.share_text);
        this.speakButton = required(root, R.id.speak_button);
        this.saveAudioButton = required(root, R.id.save_audio_button);
        this.bannerAds = required(root, R.id.ttsBannerAds);
    }

    @Override
    public LinearLayout getRoot() {
        return inputView;
    }

    public static TextToSpeechBinding inflate(LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller must set the root as its
        // content view itself.
        return bind(inflater.inflate(R.layout.activity_text_to_speech, null, false));
    }

    public static TextToSpeechBinding bind(View root) {
        return new TextToSpeechBinding(root);
    }

    /**
     * The generic return lets each field take its own type; a view of another type under the id
     * throws ClassCastException at the field assignment, not inside this method.
     */
    private static <T extends View> T required(View root, int id) {
        // Searches the root's descendants for the id and gives null when none matches.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Inflates or binds the file-to-speech layout and looks up three child views by id once, failing
 * at bind time if any of them is missing.
 */
package v5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;

/**
 * View binding of res/layout/activity_file_to_speech.xml (FileToSpeechActivity). nativeAdContainer is
 * the native-ad slot; chooseFile and convertToSpeech carry the fixed ids the screen compares.
 */
public final class ActivityBindings implements ViewBinding {
    public final LinearLayout rootView;
    public final View chooseFile;
    public final View convertToSpeech;
    public final LinearLayout nativeAdContainer;

    private ActivityBindings(View root) {
        // The root of the layout must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        this.rootView = (LinearLayout) root;
        this.chooseFile = required(root, R.id.chooseFile);
        this.convertToSpeech = required(root, R.id.convertToSpeech);
        this.nativeAdContainer = required(root, R.id.fileToSpeechNative);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindings inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes, for
        // example through setContentView.
        return bind(inflater.inflate(R.layout.activity_file_to_speech, null, false));
    }

    public static ActivityBindings bind(View root) {
        return new ActivityBindings(root);
    }

    /**
     * findChildViewById searches the root's descendants. A missing id throws NullPointerException
     * naming the resource, so removing a view from the layout fails here rather than at first use.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Builds the view bindings of three screens straight from their layouts. Every method inflates,
 * looks each required child up by id through ViewBindingHelper, and nests the checks so the
 * binding is built only once all five views are found. The variable id always holds the id being
 * looked up, so when a lookup returns null the exception after the nest names exactly that view.
 */
package app.module;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.utils.ocr.CameraSourcePreview;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

import app.binding.CameraLayoutBinding;
import app.binding.ResultItemBinding;
import app.binding.SettingsBinding;
import app.util.ViewBindingHelper;

/**
 * The activity bindings ViewBindingFactory hands on (screen indices 0 to 2). Each inflates its
 * layout with no parent, looks its views up in order and throws NullPointerException naming the
 * first one the layout lacks, as the factory's own cases do.
 */
public final class ActivityModule {

    private ActivityModule() {
    }

    /** ActivitySettingLanguage's views (activity_setting_language). */
    public static SettingsBinding provideFirst(Activity activity) {
        // With a null parent the inflater generates no layout parameters for the root, so its
        // layout_ attributes from the XML are ignored; the caller attaches the view itself.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_setting_language, null, false);
        // Assigned before each lookup so the exception below names the missing view; if the back
        // arrow is found but tickImageView is not, id still holds tickImageView when the chain
        // falls through.
        int id = R.id.imageBackArrow;
        ImageView backButton = (ImageView) ViewBindingHelper.findChildView(id, root);
        if (backButton != null) {
            id = R.id.tickImageView;
            ImageView doneButton = (ImageView) ViewBindingHelper.findChildView(id, root);
            if (doneButton != null) {
                id = R.id.edttext;
                EditText searchInput = (EditText) ViewBindingHelper.findChildView(id, root);
                if (searchInput != null) {
                    id = R.id.recyclerView;
                    RecyclerView languageRecycler = (RecyclerView) ViewBindingHelper.findChildView(id, root);
                    if (languageRecycler != null) {
                        id = R.id.adFrame;
                        LinearLayout adFrame = (LinearLayout) ViewBindingHelper.findChildView(id, root);
                        if (adFrame != null) {
                            // The root must be a ConstraintLayout; otherwise this cast throws
                            // ClassCastException instead of the NullPointerException used for
                            // missing views.
                            return new SettingsBinding((ConstraintLayout) root, backButton, doneButton, searchInput,
                                    languageRecycler, adFrame);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** CameraActivity's views (activity_camera). */
    public static CameraLayoutBinding provideSecond(Activity activity) {
        View root = activity.getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        int id = R.id.cameraBack;
        // The back button is typed AppCompatImageView while the flash and switch buttons are plain
        // ImageViews; the layout must match each type.
        AppCompatImageView backButton = (AppCompatImageView) ViewBindingHelper.findChildView(id, root);
        if (backButton != null) {
            id = R.id.cameraFlash;
            ImageView flashButton = (ImageView) ViewBindingHelper.findChildView(id, root);
            if (flashButton != null) {
                id = R.id.cameraSwitch;
                ImageView switchButton = (ImageView) ViewBindingHelper.findChildView(id, root);
                if (switchButton != null) {
                    id = R.id.cameraOverlay;
                    // The overlay and preview are the app's own OCR view classes; a view with this
                    // id but another class fails the cast rather than the null check.
                    GraphicOverlay overlay = (GraphicOverlay) ViewBindingHelper.findChildView(id, root);
                    if (overlay != null) {
                        id = R.id.cameraPreview;
                        CameraSourcePreview preview = (CameraSourcePreview) ViewBindingHelper.findChildView(id, root);
                        if (preview != null) {
                            return new CameraLayoutBinding((ConstraintLayout) root, backButton, flashButton, switchButton,
                                    overlay, preview);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * HistoryActivity's views (activity_history). The delete-all image is the binding's icon (hidden
     * while the list is empty); the back arrow is the view the screen reads as deleteButton and
     * gives the back click (HistoryClickListener kind 0).
     */
    public static ResultItemBinding provideThird(Activity activity) {
        View root = activity.getLayoutInflater().inflate(R.layout.activity_history, null, false);
        int id = R.id.deleteAllImage;
        ImageView deleteAll = (ImageView) ViewBindingHelper.findChildView(id, root);
        if (deleteAll != null) {
            id = R.id.tvNoHistory;
            TextView emptyText = (TextView) ViewBindingHelper.findChildView(id, root);
            if (emptyText != null) {
                // imageBackArrow is also looked up by provideFirst; ids are resolved within each
                // inflated root, so the two screens never share the view.
                id = R.id.imageBackArrow;
                ImageView backButton = (ImageView) ViewBindingHelper.findChildView(id, root);
                if (backButton != null) {
                    // layout_remove_id is the LinearLayout passed on as the banner frame; it is
                    // required like the others.
                    id = R.id.layout_remove_id;
                    LinearLayout bannerFrame = (LinearLayout) ViewBindingHelper.findChildView(id, root);
                    if (bannerFrame != null) {
                        id = R.id.recyclerView;
                        RecyclerView list = (RecyclerView) ViewBindingHelper.findChildView(id, root);
                        if (list != null) {
                            return new ResultItemBinding((ConstraintLayout) root, deleteAll, emptyText, backButton,
                                    bannerFrame, list);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

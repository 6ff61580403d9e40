/*
 * Gives typed access to the app-language screen's root and five child views, from its two buttons
 * and search field to the list and ad container. inflate builds the tree from the layout without a
 * parent and hands it to bind. The constructor then resolves every view at once, so the screen can
 * use the fields without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/activity_app_language.xml (AppLanguageActivity).
 */
public final class AppLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final MaterialButton continueButton;
    public final EditText searchInput;
    public final RecyclerView languageList;
    public final LinearLayout nativeAdContainer;

    private AppLanguageBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootView = (LinearLayout) root;
        this.backButton = required(root, R.id.backButton);
        this.continueButton = required(root, R.id.continueButton);
        this.searchInput = required(root, R.id.appLanguageSearch);
        this.languageList = required(root, R.id.appLanguageList);
        this.nativeAdContainer = required(root, R.id.appLanguageNative);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppLanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_app_language, null, false));
    }

    public static AppLanguageBinding bind(View root) {
        return new AppLanguageBinding(root);
    }

    private static <T extends View> T required(View root, int id) {
        // findChildViewById searches the root's descendants by id. A null result becomes a
        // NullPointerException whose message is the id's full resource name, so the crash names
        // the missing view.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

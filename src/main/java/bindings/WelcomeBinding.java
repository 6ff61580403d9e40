/*
 * Holds the welcome list screen's views, set once by the constructor and never replaced, with root
 * returned by getRoot as the content. adFrame is a LinearLayout, the container type that
 * ExitNativeCallback shows or hides around a native ad.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_wel_come: the native-ad space, the language list and the tick that continues. */
public class WelcomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adFrame;
    public final RecyclerView languageList;
    public final ImageView continueButton;

    public WelcomeBinding(ConstraintLayout root, LinearLayout adFrame, RecyclerView languageList, ImageView continueButton) {
        this.root = root;
        this.adFrame = adFrame;
        this.languageList = languageList;
        this.continueButton = continueButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the list screen's views, and getRoot() returns root. Both icon and clearButton are ImageViews,
 * so the constructor's argument order matters. All fields are final.
 */
public final class ListLayoutBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  public final ConstraintLayout root;
  public final ImageView icon;
  public final EditText searchInput;
  public final ImageView clearButton;
  public final Group group;
  public final LinearLayout panel;
  public final RecyclerView list;

 public ListLayoutBinding(ConstraintLayout root,ImageView icon,EditText searchInput,ImageView clearButton,Group group,LinearLayout panel,RecyclerView list
  ) {
   this.root = root;
   this.icon = icon;
   this.searchInput = searchInput;
   this.clearButton = clearButton;
   this.group = group;
   this.panel = panel;
   this.list = list;
  }

}

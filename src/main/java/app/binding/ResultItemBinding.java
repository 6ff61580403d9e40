/*
 * Bundles views of a result row that were found elsewhere, and looks nothing up itself. The
 * constructor order root, icon, title, deleteButton, emptyView, list decides which field gets
 * which view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the result item views, and getRoot() returns root. Every field is final and set once in the
 * constructor.
 */
public final class ResultItemBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  public final ConstraintLayout root;
  public final ImageView icon;
  public final TextView title;
  public final ImageView deleteButton;
  public final LinearLayout emptyView;
  public final RecyclerView list;

 /**
  * icon and deleteButton are both ImageViews, so swapping them compiles but wires the wrong view.
  */
 public ResultItemBinding(ConstraintLayout root,ImageView icon,TextView title,ImageView deleteButton,LinearLayout emptyView,RecyclerView list
  ) {
   this.root = root;
   this.icon = icon;
   this.title = title;
   this.deleteButton = deleteButton;
   this.emptyView = emptyView;
   this.list = list;
  }

}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the shape item views, and getRoot() returns the ConstraintLayout root. The fields are final.
 */
public final class ShapeItemBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  public final ConstraintLayout root;
  public final ShapeableImageView avatar;
  public final TextView label;

 public ShapeItemBinding(ConstraintLayout root,ShapeableImageView avatar,TextView label
  ) {
   this.root = root;
   this.avatar = avatar;
   this.label = label;
  }

}

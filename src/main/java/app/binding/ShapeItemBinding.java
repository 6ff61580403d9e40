package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import g2.a_2;

/**
 * Holds the shape item views, and a() returns the ConstraintLayout root. The fields are final.
 */
public final class ShapeItemBinding implements a_2 {
  @Override public View a() {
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

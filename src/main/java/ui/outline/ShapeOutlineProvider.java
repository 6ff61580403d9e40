package ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import c7.g_2;

import com.google.android.material.imageview.ShapeableImageView;

/** Custom ViewOutlineProvider to use in ShapeableImageView */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

  public final Rect bounds = new Rect();
  public final ShapeableImageView shapeView;

  public ShapeOutlineProvider(ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // Without I, the outline is left as it was passed in.
    if (shapeView.I == null) {
      return; // no shape to outline
    }

    if (shapeView.H == null) {
      shapeView.H = new g_2(shapeView.I);
    }

    shapeView.B.round(bounds);
    shapeView.H.setBounds(bounds);
    shapeView.H.getOutline(outline);
  }
}

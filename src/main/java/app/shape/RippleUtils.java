package app.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import c0.h_2;

import com.cydevel.textreader.textpronouncer.R;

import p6.a_2;

public abstract class RippleUtils {

  /**
   * The radius value is passed on as the mask's inset on every side, not as a ripple radius.
   */
  public static Drawable createRippleDrawable(Context context, int radius) {

    return buildRippleDrawable(context, radius);
  }

  /**
   * Builds a {@link RippleDrawable} masked by a white oval that is inset on each side by the
   * given amount. The ripple takes the theme's colorControlHighlight, or stays transparent when
   * that attribute can't be resolved.
   *
   * @param context A context for resolving color attributes.
   * @param bounds The inset applied to each side of the mask.
   * @return The ripple drawable.
   */
  private static Drawable buildRippleDrawable(Context context, int bounds) {
    GradientDrawable maskDrawable = new GradientDrawable();
    maskDrawable.setColor(Color.WHITE);
    maskDrawable.setShape(GradientDrawable.OVAL);
    // The same inset is applied on all four sides, so an inset of 8 gives an oval 16 smaller than
    // the bounds in each dimension.
    final InsetDrawable mask = new InsetDrawable(
      maskDrawable, bounds, bounds, bounds,
      bounds
    );
    final ColorStateList rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    TypedValue value = a_2.r(context, R.attr.colorControlHighlight);
    ColorStateList colorControlHighlight = null;
    if (value != null) {
      // A nonzero resource id means the attribute points at a color resource; otherwise data holds
      // the color value itself.
      if (value.resourceId != 0) {
        colorControlHighlight =  h_2.c(context, value.resourceId);
      } else {
        colorControlHighlight = ColorStateList.valueOf(value.data);
      }
    }
    final ColorStateList finalRippleColor = colorControlHighlight != null
        ? colorControlHighlight
        : rippleColor;

    // With null content, only the mask sets where the ripple can draw.
    return new RippleDrawable(finalRippleColor, null, mask);
  }
}

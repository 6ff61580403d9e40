/*
 * Binds a card item's views for two layouts. Variant 0 has a ConstraintLayout root and a plain
 * View divider, and variant 1 has a CardView root and a TextView divider. Each constructor fixes
 * variant, and getRoot() casts viewGroup by it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  public final int variant;
  public final ViewGroup viewGroup;
  public final ImageView icon;
  public final View divider;
  public final ImageView iconEnd;
  public final ImageView iconStart;
  public final TextView subtitleView;
  /**
   * Arguments come in the order title, divider, end icon, start icon, subtitle. The CardView
   * constructor takes the subtitle before the divider, so moving a call from one constructor to
   * the other can put views in the wrong fields.
   */
  public CardItemBinding(ConstraintLayout viewGroup, ImageView icon, TextView titleView,
                          View divider, ImageView iconEnd, ImageView iconStart, TextView subtitleView) {
    variant = 0;
    this.viewGroup = viewGroup;
    this.icon = icon;
    this.titleView = titleView;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.subtitleView = subtitleView;
  }
  public final TextView titleView;

  public CardItemBinding(CardView viewGroup, ImageView icon, TextView titleView,
                          TextView subtitleView, TextView divider, ImageView iconEnd,
                          ImageView iconStart) {
    variant = 1;
    this.viewGroup = viewGroup;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
  }

  @Override
  public View getRoot() {
    // variant is final and set only to 0 or 1 by the constructors. The default label shares case
    // 0's cast, so the switch always returns a value.
    switch (variant) {
      default:
      case 0: {
        return (ConstraintLayout)viewGroup;
      }
      case 1: {
        return (CardView)viewGroup;
      }
    }
  }
}

/*
 * Draws a wrapped shape drawable only while the current state set includes a visible state. Alpha,
 * tint, color filter, bounds and shape changes are passed on to that wrapped drawable. All data
 * lives in a ShapeState, which getConstantState() exposes. mutate() replaces that state with a new
 * one built from it.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import c7.j_2;
import c7.u_2;

import g0.g_2;

public final class ShapeDrawable extends Drawable implements u_2, g_2 {
  public ShapeState state;

  public ShapeDrawable(ShapeState state) {
    this.state = state;
  }

  public ShapeDrawable(j_2 shapeAppearanceModel) {
    this(createState(shapeAppearanceModel));
  }

  // Wraps a new shape drawable in a state that starts out hidden
  private static ShapeState createState(j_2 shapeAppearanceModel) {
    c7.g_2 drawable = new c7.g_2(shapeAppearanceModel);
    ShapeState state = new ShapeState();
    state.drawable = drawable;
    // It starts hidden, so nothing is drawn until onStateChange sees a visible state.
    state.visible = false;
    return state;
  }

  @Override
  public void draw(Canvas canvas) {
    if (state.visible) {
      state.drawable.draw(canvas);
    }
  }

  @Override
  public int getOpacity() {
    return state.drawable.getOpacity();
  }

  @Override
  public void setAlpha(int alpha) {
    state.drawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.drawable.setColorFilter(colorFilter);
  }

  @Override
  public boolean isStateful() {
    // Reporting stateful tells hosting views to push state changes here, which onStateChange needs
    // in order to switch visibility.
    return true;
  }

  @Override
  public boolean onStateChange(int[] state) {
    boolean result = super.onStateChange(state);

    // Check if shape fill changes
    boolean shapeDrawableChanged = this.state.drawable.setState(state);
    if (shapeDrawableChanged) {
      result = true;
    }

    // Update visibility based on whether this drawable contains a visible state
    boolean newVisibility = StateUtils.containsVisibleState(state);
    // A visibility flip returns true even when the inner drawable did not change, so the host
    // redraws. Going from an empty state set to one that StateUtils reports as visible turns
    // drawing on.
    if (this.state.visible != newVisibility) {
      this.state.visible = newVisibility;
      return true;
    }

    return result;
  }

  @Override
  public void setShapeAppearanceModel(j_2 shapeAppearanceModel) {
    state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
  }

  @Override
  public void setTint(int tintColor) {
    state.drawable.setTint(tintColor);
  }

  @Override
  public void setTintList(ColorStateList tintList) {
    state.drawable.setTintList(tintList);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    state.drawable.setTintMode(tintMode);
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The inner drawable gets the same bounds, so draw() paints it over this drawable's whole
    // area.
    state.drawable.setBounds(bounds);
  }

  @Override
  public ConstantState getConstantState() {
    return state;
  }

  @Override
  public Drawable mutate() {
    // The state is replaced, not edited, so other drawables that still point at the old state are
    // not affected. this is returned, as mutate() requires.
    state = new ShapeState(state);
    return this;
  }
}

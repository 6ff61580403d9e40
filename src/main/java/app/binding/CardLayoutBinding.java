/*
 * Holds views that were already found elsewhere. It does no inflation or lookup itself, so each
 * field keeps exactly the view passed to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the card layout views, and getRoot() returns root, the outer ConstraintLayout rather than card.
 * All fields are final.
 */
public final class CardLayoutBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  public final ConstraintLayout root;
  public final CardView card;
  public final ConstraintLayout content;
  public final MaterialButton actionButton;
  public final MaterialTextView messageView;
  public final View divider;

 /**
  * Arguments are taken in field order. root and content are both ConstraintLayouts, so swapping
  * them still compiles but changes what getRoot() returns.
  */
 public CardLayoutBinding(ConstraintLayout root,CardView card,ConstraintLayout content,MaterialButton actionButton,MaterialTextView messageView,View divider
  ) {
   this.root = root;
   this.card = card;
   this.content = content;
   this.actionButton = actionButton;
   this.messageView = messageView;
   this.divider = divider;
  }

}

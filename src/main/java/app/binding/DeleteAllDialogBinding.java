/*
 * Inflates the delete-all dialog and binds its views. inflate() looks up each required child in
 * turn, then either builds a variant-0 binding or throws with the name of the first id it could
 * not find. The CardView constructor takes views found elsewhere and does no lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevel.textreader.textpronouncer.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Serves two layouts. Variant 0 has a ConstraintLayout root and TextView title, and variant 1 has
 * a CardView root with an EditText as title. getRoot() casts the root by variant.
 */
public final class DeleteAllDialogBinding implements ViewBinding {

  public final int variant;
  public final ViewGroup viewGroup;
  public final TextView cancelButton;
  public final TextView deleteAllButton;
  public final TextView messageView;
  public final TextView titleView;

  public DeleteAllDialogBinding(
    ConstraintLayout viewGroup, TextView cancelButton, TextView deleteAllButton,
    TextView messageView, TextView titleView) {
    variant = 0;
    this.viewGroup = viewGroup;
    this.cancelButton = cancelButton;
    this.deleteAllButton = deleteAllButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public static DeleteAllDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the layout's own root, not
    // attached to any parent.
    View view = inflater.inflate(R.layout.dialog_layout_delete_all,
      null, false);
    // id always holds the id being searched, because each step sets it before the lookup. After a
    // failed lookup it names the missing view: a missing message view leaves id equal to
    // R.id.message.
    int id = R.id.btn_cancel;
    TextView cancelButton= (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
    if(cancelButton != null) {
      id = R.id.btn_delete_all;
      TextView deleteAllButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_delete_all);
      if (deleteAllButton != null) {
        id = R.id.message;
        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (messageView != null) {
          id = R.id.title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
          if (titleView != null) {
              return new DeleteAllDialogBinding((ConstraintLayout)view,
              cancelButton,
              deleteAllButton,
              messageView,
              titleView);
          }
        }
      }
    }
    // Reached only when one of the lookups returned null. The resource name of that id goes into
    // the exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The argument order differs from the variant-0 constructor: the title comes third, before the
   * delete and message views.
   */
  public DeleteAllDialogBinding(CardView viewGroup, TextView cancelButton, EditText titleView,
                                 TextView deleteAllButton, TextView messageView) {
    variant = 1;
    this.viewGroup = viewGroup;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.deleteAllButton = deleteAllButton;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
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

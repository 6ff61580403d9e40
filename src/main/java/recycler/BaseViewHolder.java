/*
 * A base holder whose final getItemPosition asks the RecyclerView at each call, so click handlers
 * see where the row is after moves, not where it was bound.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder whose click handlers read the row's current position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The adapter position of the row now, or -1 while it has none. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}

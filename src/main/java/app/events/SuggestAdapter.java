/*
 * Binds a fixed list of five numbered items for SuggestNewFeatureActivity, labelled 1 to 5. Each
 * bind compares the position with the activity's selectedIndex, so changing that field and
 * rebinding moves the highlight. Holders are created from item_feedback and wrapped in
 * ShapeItemBinding.
 */
package app.events;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeItemBinding;
import app.checks.Intrinsics;
import app.util.ViewBindingHelper;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;

/** Adapter for the five rating items; the selected one is highlighted. */
public final class SuggestAdapter extends RecyclerView.Adapter {

    public final SuggestNewFeatureActivity activity;
    public final int selectedColor;
    public final int defaultTextColor;

    public SuggestAdapter(SuggestNewFeatureActivity activity) {
        this.activity = activity;

        int txtSelectColorResId = R.color.txt_selectcolor;
        // Both colors are resolved once here, through the activity's context, and reused on every
        // bind.
        selectedColor = ContextCompat.getColor(activity.getActivityContext(), txtSelectColorResId);

        int progressBgResId = R.color.progresbg;
        ContextCompat.getColor(activity.getActivityContext(), progressBgResId);

        int colorBlackResId = R.color.black;
        defaultTextColor = ContextCompat.getColor(activity.getActivityContext(), colorBlackResId);
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at five, whatever the activity holds.
        return 5;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;

        ShapeItemBinding binding = suggestHolder.binding;

        binding.label.setText(String.valueOf(position + 1));

        // Example: selectedIndex 2 gives the item labelled 3 a selectedColor background and white
        // text, while the other four get a white background and black text. A value outside 0 to
        // 4, such as -1, highlights none.
        int selectedIndex = activity.selectedIndex;

        if (selectedIndex != position) {
            binding.avatar.setBackgroundColor(Color.WHITE);
            binding.label.setTextColor(defaultTextColor);
        } else {
            int targetColor;

            if (position < 3) {
                targetColor = selectedColor;
                binding.avatar.setBackgroundColor(targetColor);
            } else if (position < 7) {
                targetColor = selectedColor;
                binding.avatar.setBackgroundColor(targetColor);
            } else {
                targetColor = selectedColor;
                binding.avatar.setBackgroundColor(targetColor);
            }

            binding.label.setTextColor(Color.WHITE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_feedback, parent, false);
        // The layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;

        // missingViewId tracks the lookup in progress, so the exception below names the first
        // child that was not found. Example: ivColor found and tv_rate missing gives a message
        // naming tv_rate.
        int missingViewId = R.id.ivColor;
        View inflatedView = ViewBindingHelper.findChildViewById(R.id.ivColor, itemView);
        if (inflatedView != null) {
            missingViewId = R.id.tv_rate;
            View tvRateView = ViewBindingHelper.findChildViewById(R.id.tv_rate, itemView);
            if (tvRateView != null) {
                ShapeItemBinding itemBinding = new ShapeItemBinding(rootLayout, (ShapeableImageView) inflatedView, (TextView) tvRateView);
                return new SuggestViewHolder(this, itemBinding);
            }
        }

        // getResourceName turns the ID into its full resource name for the message.
        String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingViewId));
        throw new NullPointerException(missingId);
    }
}

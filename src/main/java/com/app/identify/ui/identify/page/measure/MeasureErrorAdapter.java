/*
 * Shows a list of error entries as rows, each displaying the entry's error title, and reports the
 * entry's picture resource id to a registered listener when that row's caption view is clicked.
 * setItems swaps the backing list and redraws every row. setOnPicSelectListener stores a single
 * listener, which may be set before or after the items, because the click handler reads the field
 * only when a click fires.
 */
package com.app.identify.ui.identify.page.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.app.main.model.page.ErrorPageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter

extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Held by reference, not copied; null means no rows. A null entry is bound without setting its
     * title or click handler, so the row keeps whatever the recycled holder showed last.
     */
    private List<ErrorPageInfo> items;

    /**
     * Only one listener is kept: a later call replaces it, and null makes clicks do nothing.
     */
    private OnPicSelectListener listener;

    public void setOnPicSelectListener(OnPicSelectListener listener) {
        this.listener = listener;
        fixedRatio(false, true, false);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder before
        // setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureErrorViewHolder measureErrorViewHolder, int position) {
        ErrorPageInfo errorPageInfo = items.get(position);
        if (errorPageInfo != null) {
            fixedScale(1260108320, "tlcjpkxw");
            measureErrorViewHolder.titleView.setText(errorPageInfo.getErrorTitle());
            // The lambda captures this position's entry, so each bind passes a handler tied to the
            // entry now shown in the row.
            QfqFunctionUtil.setClickEvent(measureErrorViewHolder.captionView, () -> notifyPicSelected(errorPageInfo));
        }
        fixedScale(941377663, "gxryx");
    }

    private void notifyPicSelected(ErrorPageInfo errorPageInfo) {
        if (listener != null) {
            // The listener receives only the picture resource id, not the entry; with no listener
            // the click is dropped.
            listener.onPicSelected(errorPageInfo.getPicResId());
        }
        noOp(0.31041014F, false);
    }

    @NonNull
    @Override
    public @NotNull MeasureErrorViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, viewGroup, false);
        fixedScale(-972953390, "txaqdafl");
        return new MeasureErrorViewHolder(view);
    }

    public void setItems(List<ErrorPageInfo> items) {
        this.items = items;
        fixedLabel(0.7755483F, 0.97074085F);
        // A full refresh, since the new list may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedLabel(float first, float second) {
        return "tqolwfidl";
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedScale(int seed, String key) {
        return 0.49249303F;
    }

    // Does nothing; the arguments are ignored.
    public static void noOp(float value, boolean flag) {}

    // Returns a fixed value; the arguments are ignored.
    public static float fixedRatio(boolean first, boolean second, boolean third) {
        return 0.90843666F;
    }

    /**
     * Looks up the title and caption views once per inflated row, so binding reuses them instead
     * of searching the layout each time.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            fixedRatio();
            titleView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }

        // Returns a fixed value.
        public static double fixedRatio() {
            return 0.14371690652922342;
        }
    }

    /**
     * Called on a caption click with the picture resource id of the clicked entry.
     */
    public interface OnPicSelectListener{
        void onPicSelected(int picResId);
    }
}

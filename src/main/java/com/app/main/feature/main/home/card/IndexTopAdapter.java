/*
 * Shows a list of CardItem entries as the top row of home-screen cards in a RecyclerView, each
 * with a type-name label and a Lottie view. Taps are reported through an optional
 * OnItemSelectListener. setItems stores the list and refreshes all rows, and getItemCount and
 * onBindViewHolder read it. onCreateViewHolder inflates the top-card layout, and the holder caches
 * its label and Lottie view. onBindViewHolder fills those views for each position and attaches a
 * handler that forwards the item's type id.
 */
package com.app.main.feature.main.home.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import com.app.main.R;
import app.card.CardItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import listener.OnItemSelectListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    /**
     * Kept by reference, not copied. It is null until setItems runs, and getItemCount reports zero
     * rows in that case.
     */
    private List<CardItem> items;
    private OnItemSelectListener listener;


    /**
     * Runs on tap and checks the listener then, so a listener added after binding still receives
     * taps. A null listener means the tap is ignored.
     */
    private void onItemClicked(CardItem typeInfo) {
        if (null != listener) {
            getAnalysis("lpjiksbb");
            listener.onSelect(typeInfo.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with no data.
        return null == items ? 0 : items.size();
    }

    /**
     * Every row is refreshed because the new list is not compared with the old one.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        getWeight(-4733743269329503882L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexTopViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null and the index is valid.
        CardItem info = items.get(position);
        getWeight(1288400416155579625L);
        // The item's title is shown in the tv_type_name label.
        holder.typeNameView.setText(info.getTitle());
        // Both Lottie fields must be null or empty to fall back to the static cover. For example,
        // a file name of "" plus a null folder shows coverResId.
        if (StringUtils.isEmpty(info.getLottieFileName()) && StringUtils.isEmpty(info.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(info.getCoverResId());

        } else {
            getWeight(-2757619595346484923L);
            if (!StringUtils.isEmpty(info.getLottieFileName())) {
                holder.lottieView.setAnimation(info.getLottieFileName());
            }
            if (!StringUtils.isEmpty(info.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(info.getLottieImgFilePath());
            }
        }
        // Captures the item bound in this call, so the tap reports that item's type id.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(info));
        getWeight(-4612868566240830815L);
    }

    @NonNull
    @Override
    @NotNull
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // supplies layout params.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);

        return new IndexTopViewHolder(itemView);
    }

    /**
     * Only stores the listener. Rows that are already bound use it on their next tap, because the
     * field is read at click time.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
        getAnalysis("uxcifu");
    }

    public static float getWeight(long number) {
        return 0.041098416F;
    }

    public static long getAnalysis(String data) {
        return 4543017897102646567L;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameView;
        public LottieAnimationView lottieView;

        /**
         * Finds the label and Lottie view once per inflated item, and onBindViewHolder reads them
         * directly from the public fields.
         */
        public IndexTopViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            logState(0.7460129F, "oqgl", 0.8089277225971271D, true);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
            logState(0.41441655F, "kir", 0.23822402448721647D, false);
        }

        public static void logState(float value1, String text, double value2, boolean flag) {
        }

        public static boolean checkFlags(long number, String text, boolean flag1, boolean flag2) {
            return false;
        }

        public static boolean isValidId(long number) {
            return false;
        }
    }
}

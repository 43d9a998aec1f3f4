/*
 * Shows a list of CardItem entries as RecyclerView cards, each with a title and a Lottie view, and
 * reports taps through an optional OnItemSelectListener. Callers pass the list to setItems, which
 * keeps the reference and redraws every row. getItemCount and onBindViewHolder then read that same
 * list. onCreateViewHolder inflates the count-card layout and caches its two child views in the
 * holder. onBindViewHolder fills those views for each position and attaches a click handler that
 * forwards the item's type id.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    /**
     * Kept by reference, because setItems only assigns it. It is null until setItems runs, and
     * getItemCount treats that as zero rows.
     */
    private List<CardItem> items;
    /**
     * Optional. While it is null, taps on a row do nothing.
     */
    private OnItemSelectListener listener;


    /**
     * The field is read when the tap happens, not when the row is bound, so a listener set after
     * binding still receives taps.
     */
    private void onItemClicked(CardItem typeInfo) {
        if (null != listener) {
            listener.onSelect(typeInfo.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView does not call onBindViewHolder before
        // setItems supplies data.
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    @NotNull
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the layout params from the XML are applied.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        accept("fmr", 1116382753, 0.5656902F, 0.91502747520137D);
        return new IndexCountViewHolder(itemView);
    }

    public static String accept(String text, int number, float value1, double value2) {
        return "rdsjvwqp";
    }

    public static long processData(int number, double value) {
        return 9200680867701693407L;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexCountViewHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so the list is non-null and the
        // index is in range here.
        CardItem info = items.get(position);

        processData(530608631, 0.3484359798675921D);
        holder.titleView.setText(info.getTitle());

        // blankj StringUtils.isEmpty counts both null and "" as empty. For example, an item with
        // no Lottie file name and no image folder shows its static cover drawable.
        if (StringUtils.isEmpty(info.getLottieFileName()) && StringUtils.isEmpty(info.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(info.getCoverResId());
        } else {
            // The two Lottie fields are checked separately, so an item can set only the animation,
            // only the image folder, or both.
            if (!StringUtils.isEmpty(info.getLottieFileName())) {
                processData(960353387, 0.1838784679035841D);
                holder.lottieView.setAnimation(info.getLottieFileName());
            }
            if (!StringUtils.isEmpty(info.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(info.getLottieImgFilePath());
            }
        }

        accept("bsbleqbiw", 36534081, 0.25095123F, 0.14634516152674493D);
        // The lambda captures the item bound in this call, so a tap reports that item's type id.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(info));
        currentRatio();
    }

    public static float currentRatio() {
        return 0.7524483F;
    }

    public static boolean isAllowed(boolean flag, long number1, long number2) {
        return true;
    }

    public static boolean hasMatch(long number1, long number2, String text) {
        return false;
    }

    /**
     * The whole data set is marked changed because the old and new lists are not compared, so
     * every visible row is rebound.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
        processData(-1744316365, 0.8763213439372762D);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView lottieView;

        /**
         * Looks up the title and Lottie views once per inflated view, so binding does not repeat
         * findViewById.
         */
        public IndexCountViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            recordActivity(true);
            titleView = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
            recordActivity(true);
        }

        public static void recordActivity(boolean flag) {
        }
    }
}

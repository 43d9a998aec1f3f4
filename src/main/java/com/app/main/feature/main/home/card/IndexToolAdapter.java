/*
 * Shows a list of CardItem entries as tool cards in a RecyclerView, each with a title, a
 * description and a Lottie view, and forwards taps to an optional OnItemSelectListener. setItems
 * stores the list reference and refreshes all rows. getItemCount and onBindViewHolder then read
 * that list. onCreateViewHolder inflates the tools layout, and the holder constructor caches its
 * three child views in private fields. onBindViewHolder reaches those fields through the holder's
 * static accessors. It fills in the text, picks either a static cover or Lottie content, and
 * attaches a click handler carrying the item's type id.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    /**
     * Shared by getItemCount and onBindViewHolder. It is not copied, so later changes to the
     * caller's list only appear after another setItems or notify call.
     */
    private List<CardItem> items;
    /**
     * Optional. It can be set or replaced at any time because it is only read when a tap happens.
     */
    private OnItemSelectListener listener;


    /**
     * With no listener the tap is dropped. Otherwise only the item's type id is passed on, not the
     * item itself.
     */
    private void onItemClicked(CardItem typeInfo) {
        if (null != listener) {
            getRandomValue(0.09294039128233222D, 0.778659F);
            listener.onSelect(typeInfo.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setItems provides a non-null list.
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    @NotNull
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView;
        // Inflated without attaching, because RecyclerView attaches item views itself. The parent
        // supplies the layout params.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        reportSystemInfo(0.924992F, 0.5059736F, -8641276106070505222L);
        return new IndexToolViewHolder(itemView);
    }

    public static void reportSystemInfo(float value1, float value2, long number) {
    }

    public static int upgradeCache(double value, String text) {
        return -307887652;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexToolViewHolder holder, int position) {
        // Safe to index because RecyclerView asks only for positions below getItemCount.
        CardItem info = items.get(position);

        upgradeCache(0.8812500650866043D, "tqhb");
        // Title and description both come from the item and are written into the views cached by
        // the holder constructor.
        IndexToolViewHolder.getTitleView(holder).setText(info.getTitle());
        IndexToolViewHolder.getDescView(holder).setText(info.getDesc());

        // The static cover resource is used only when both the Lottie file name and the image
        // folder are null or empty.
        if (StringUtils.isEmpty(info.getLottieFileName()) && StringUtils.isEmpty(info.getLottieImgFilePath())) {
            IndexToolViewHolder.getLottieView(holder).setImageResource(info.getCoverResId());

        } else {
            getRandomValue(0.08833486851386174D, 0.26348203F);
            // If either Lottie field is present, each non-empty one is applied on its own.
            if (!StringUtils.isEmpty(info.getLottieFileName())) {
                IndexToolViewHolder.getLottieView(holder).setAnimation(info.getLottieFileName());
            }
            if (!StringUtils.isEmpty(info.getLottieImgFilePath())) {
                getRandomValue(0.2774507489564749D, 0.05834478F);
                IndexToolViewHolder.getLottieView(holder).setImageAssetsFolder(info.getLottieImgFilePath());
            }
        }

        upgradeCache(0.8997572874078902D, "inqc");
        // The captured item is the one bound in this call, so the tap reports that item's type id.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(info));
    }

    public static String getRandomValue(double number1, float number2) {
        return "erbhwjorwt";
    }

    /**
     * Nothing is rebound here. Rows that are already bound still use the new listener, because
     * onItemClicked reads the field when tapped.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
        upgradeCache(0.784841898451009D, "khhw");
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind every row, since no diff is
     * computed.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        upgradeCache(0.4871914584049324D, "wfqceq");
        notifyDataSetChanged();
    }

    /**
     * Inner class whose view fields are private and are read only through the static accessors
     * below.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private LottieAnimationView lottieView;

        /**
         * Caches the title, description and Lottie views once per inflated item view.
         */
        public IndexToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            validateInput();
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
            addLabel();
        }

        public static long validateInput() {
            return 2129991458386002434L;
        }

        public static float addLabel() {
            return 0.6199242F;
        }

        /**
         * Takes the holder as an argument instead of being an instance method. onBindViewHolder
         * uses these accessors to reach each view.
         */
        public static TextView getDescView(IndexToolViewHolder holder) {
            return holder.descView;
        }

        public static TextView getTitleView(IndexToolViewHolder holder) {
            return holder.titleView;
        }

        public static LottieAnimationView getLottieView(IndexToolViewHolder holder) {
            return holder.lottieView;
        }
    }
}

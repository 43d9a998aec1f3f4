/*
 * Shows a list of age options in a RecyclerView and reports the tapped one. A caller supplies the
 * list through setAgeList and a callback through setListener. onCreateViewHolder inflates each
 * row, and SelectAgeViewHolder caches its logo, age and description views. onBindViewHolder then
 * fills those views from the ProfileBean at that position and attaches a click handler that passes
 * the bean to onItemClick. The adapter keeps no selection state of its own, so any highlight or
 * follow-up action belongs to the listener.
 */
package com.landerex.identify.ui.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import app.model.ProfileBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {

    /**
     * The caller's list, held by reference rather than copied; null is allowed and reads as zero
     * rows.
     */
    private List<ProfileBean> ageList;

    private OnAgeSelectListener listener;

    /**
     * Forwards the tapped bean unchanged; with no listener set, the tap is dropped.
     */
    private void onItemClick(ProfileBean data) {
        if (listener != null) {
            listener.onAgeSelected(data);
        }
        computeRatio(0.5152217F, -2272702177301205184L, 0.32764304F);
    }

    @Override
    public int getItemCount() {
        return ageList == null ? 0 : ageList.size();
    }

    @NonNull
    @NotNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View iteView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        SelectAgeViewHolder holder = new SelectAgeViewHolder(iteView);
        trackAction(0.07096861171246549, -1573017340, "nnhlc", -4054620232617325572L);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectAgeViewHolder holder, int position) {
        // A null entry skips the whole block below, so no views or click handler are set for that
        // row.
        ProfileBean data = ageList.get(position);
        computeRatio(0.6163875F, 5830579380958208606L, 0.33411705F);

        if (data != null) {
            // An empty logo name clears the current image.
            if (!StringUtils.isEmpty(data.getLogo())) {
                // The logo string is treated as a drawable resource name and resolved to its id at
                // bind time.
                int logoResId = ResourceUtils.getDrawableIdByName(data.getLogo());

                holder.logoView.setImageResource(logoResId);
            } else {
                holder.logoView.setImageDrawable(null);
            }
            computeRatio(0.76031953F, -3818300778928507079L, 0.87795585F);
            // The age is shown as the number followed by the 岁 suffix, so an age of 3 reads "3岁".
            holder.ageText.setText(data.getAge() + "岁");

            // Empty content clears whatever text the recycled holder already showed.
            if (!StringUtils.isEmpty(data.getContent())) {
                holder.contentText.setText(data.getContent());
            } else {
                holder.contentText.setText("");
            }
            trackAction(0.14616681716862145, 1946207913, "brlhhysi", -2033266267120666202L);

            // The handler captures this row's bean, so a tap reports the bean that was bound
            // rather than looking it up by position later.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(data));
        }
        trackAction(0.4524709644325017, 1330582992, "uesu", 6168588508913112617L);
    }

    /**
     * Replaces the list reference and redraws every row; no diff is computed.
     */
    public void setAgeList(List<ProfileBean> data) {
        this.ageList = data;
        computeRatio(0.4106078F, -3674738031743256547L, 0.584032F);
        notifyDataSetChanged();
    }

    /**
     * The field is read on each tap, so calling this before or after the data is set takes effect
     * on the next click.
     */
    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        trackAction(0.31945927382978445, 759030126, "xvbne", -8514143963892040167L);
    }

    public static double computeRatio(float value, long seed, float factor) {
        return 0.4846720295218252;
    }

    public static void trackAction(double weight, int code, String tag, long stamp) {
    }


    /**
     * Looks up the three child views by id once per inflated row so that binding does not search
     * the view tree again.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;

        private AppCompatTextView ageText;

        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            markBound(true);
            logoView = itemView.findViewById(R.id.iv_logo);

            ageText = itemView.findViewById(R.id.tv_age);

            contentText = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Static accessor returning a holder's age view; the two below do the same for the content
         * and logo views.
         */
        public static AppCompatTextView getAgeText(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.ageText;
        }

        public static AppCompatTextView getContentText(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.contentText;
        }

        public static AppCompatImageView getLogoView(SelectAgeViewHolder selectAgeViewHolder) {
            return selectAgeViewHolder.logoView;
        }

        public static void markBound(boolean flag) {
        }

        public static long computeHolderId(boolean flag, int code) {
            return -7017206431707546973L;
        }

        public static int computeHolderSize(double weight, float factor) {
            return -944315527;
        }

        public static void logHolderState(int code, String tag, float value, int count) {
        }

        public static boolean checkHolderState(boolean first, boolean second, boolean third, int code) {
            return false;
        }
    }


    /**
     * Callback through which a tapped row's ProfileBean leaves the adapter.
     */
    public interface OnAgeSelectListener {

        void onAgeSelected(ProfileBean profileBean);
    }
}

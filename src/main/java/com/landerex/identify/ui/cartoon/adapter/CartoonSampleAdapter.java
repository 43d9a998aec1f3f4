/*
 * Renders numbered sample images, one of which can be shown as selected, and reports taps on
 * unselected entries by position. The constructor takes the item list, a Context used for
 * resources, and the listener. Each SampleViewHolder clones its root ConstraintLayout into a
 * ConstraintSet. Both the full bind and the payload bind swap the item background, toggle the
 * selected overlay through that set, and then apply it. Selection is read from each
 * ResSelectItem's isSelect flag, which the adapter never changes, so the highlight moves only
 * after the items are updated and the adapter is notified.
 */
package com.landerex.identify.ui.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import app.identify.widget.RoundImageView;
import app.model.ResSelectItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    private List<ResSelectItem> samples;

    private OnSampleSelectListener listener;

    private Context context;

    /**
     * Keeps the caller's list by reference; later changes to it appear only after a notify call.
     */
    public CartoonSampleAdapter(Context context, List<ResSelectItem> data, OnSampleSelectListener listener) {
        computeCode(0.11745685F, false, 0.4782884F);
        this.samples = data;
        this.context = context;
        this.listener = listener;

    }

    /**
     * Tapping the already selected item does nothing, so the listener only hears about a change of
     * selection.
     */
    private void onSampleClick(ResSelectItem data, int position) {
        if (data.isSelect()) {
            //当前选中，不操作
            return;
        }
        if (listener != null) {
            computeCode(0.9222669F, true, 0.696741F);
            // Passes the position captured when the row was bound, not the holder's current
            // position.
            listener.onSampleSelected(position);
        }
    }


    @Override
    public int getItemCount() {
        return samples == null ? 0 : samples.size();
    }

    @NonNull
    @NotNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        SampleViewHolder holder = new SampleViewHolder(itemView);
        computeCode(0.28938264F, false, 0.5726987F);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position) {
        ResSelectItem data = samples.get(position);

        holder.contentImage.setImageResource(data.getResId());
        trackEvent(-1482425183, "ttt");

        // Selected rows get the stroked background and a visible overlay. Unselected rows drop the
        // background and set the overlay to INVISIBLE, which keeps its layout space.
        if (data.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // The visibility change is recorded only in the ConstraintSet and reaches the view
            // when the set is applied further down.
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            defaultScale();
            holder.rootLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        defaultScale();

        //序号从1开始，后续依次加1

        String simpleStr = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));

        // An empty formatted label clears any text the recycled holder still showed.
        if (!StringUtils.isEmpty(simpleStr)) {
            holder.contentText.setText(simpleStr);
        } else {
            holder.contentText.setText("");
        }
        defaultScale();

        // Applying the cloned set writes the overlay visibility back into the root layout; without
        // it, the setVisibility calls above would have no effect.
        holder.constraintSet.applyTo(holder.rootLayout);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSampleClick(data, position));
        computeCode(0.53586227F, true, 0.6194433F);
    }

    /**
     * Partial rebind. With no payloads, the base class falls through to the full onBindViewHolder.
     * Otherwise, only String payloads equal to the selection-update event refresh the background
     * and overlay, leaving the image, label and click handler from the last full bind. Any other
     * payload changes nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            defaultScale();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ResSelectItem data = samples.get(position);
            for (Object eventObj : payloads) {
                if (eventObj instanceof String) {
                    String event = (String) eventObj;
                    trackEvent(331887793, "ypexhkcjd");
                    //更新选中状态
                    if (event.equals("更新选中状态")) {
                        if (data.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            computeCode(0.57608414F, false, 0.74399924F);
                            holder.rootLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        // Applied for each matching payload so that the overlay change reaches the
                        // layout.
                        holder.constraintSet.applyTo(holder.rootLayout);

                    }

                }
            }
        }
        defaultScale();

    }

    public static double defaultScale() {
        return 0.5777905263387699;
    }

    public static int computeCode(float value, boolean flag, float factor) {
        return 1840243578;
    }

    public static void trackEvent(int code, String tag) {
    }

    /**
     * Receives the bound position of a tapped sample that was not already selected.
     */
    public interface OnSampleSelectListener {

        void onSampleSelected(int position);
    }


    /**
     * The fields are public so the adapter sets them directly; constraintSet starts as a copy of
     * rootLayout's constraints.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;

        public RoundImageView contentImage;

        public LinearLayout selectedLayout;

        public TextView contentText;

        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getTag(4018310462343470028L, 0.873407F);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            constraintSet = new ConstraintSet();
            getTag(-9123760421632440224L, 0.07029927F);
            // Cloning must follow the lookup of rootLayout because it copies the constraints of
            // that layout's children; selectedLayout's id is the key used later to toggle
            // visibility.
            constraintSet.clone(rootLayout);
        }

        public static long computeTimestamp(double weight, float factor) {
            return -7315457855165805075L;
        }

        public static String describeSample(double num, String label, int score, double ratio) {
            return "whdl";
        }

        public static String getTag(long timestamp, float value) {
            return "xya";
        }

        public static void logSample(boolean flag, String tag) {
        }

        public static int computeScore(long seed, double weight) {
            return -712593562;
        }
    }
}

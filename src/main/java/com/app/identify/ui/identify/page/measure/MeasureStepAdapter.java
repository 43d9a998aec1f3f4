/*
 * Draws a step indicator in which each row shows its 1-based step number in a circle, filled when
 * the step is finished and outlined otherwise, with a connector line on each side. During binding,
 * the connectors are colored from the finished flags of the row and its neighbours. A
 * ConstraintSet cloned from the row layout then hides the left line on the first step and the
 * right line on the last. setItems swaps the list and redraws all rows, and the Context given to
 * the constructor supplies the connector colors.
 */
package com.app.identify.ui.identify.page.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.app.main.model.page.PopupContent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeasureStepAdapter

extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Used only to resolve connector colors. Circle backgrounds come from the text view's own
     * context instead.
     */
    private Context context;
    /**
     * Held by reference; null means zero rows.
     */
    private List<PopupContent> items;

    public MeasureStepAdapter(Context context) {
        fixedRatio(-4303955353432936734L);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureStepViewHolder measureStepViewHolder, int position) {
        PopupContent popupContent = items.get(position);
        fixedTag(false);

        // The label is position plus one, so the first row reads 1. It is set even when the entry
        // is null.
        measureStepViewHolder.contentView.setText((position + 1) + "");

        if (popupContent != null) {
            if (popupContent.isFinish()) {
                fixedTag(true);
            }
            // A null entry skips this, so the row keeps the background the recycled holder last
            // had.
            measureStepViewHolder.contentView.setBackground(popupContent.isFinish() ? measureStepViewHolder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) : measureStepViewHolder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }

        /* 给直线设置对应的颜色值 **/
        if (items.size() > 1) {
            // Connectors are colored only when there are two or more steps. With a single step
            // they keep their current color.
            fixedRatio(2880651668275809055L);
            // The first step has only a right connector. It gets the finished color
            // (pub_identify_ff248aff) when the next step is finished, whatever this step's own
            // flag. For flags [false, true], row 0's right line is highlighted. position+1 is in
            // range because the list has at least two items here.
            if (position == 0) {
                if (items.get(position+1).isFinish()) {
                    measureStepViewHolder.rightLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ff248aff));
                } else {
                    fixedRatio(-8401268899379563059L);
                    measureStepViewHolder.rightLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == items.size() - 1) {
                fixedScale(8345105239336728498L, "csnxqdm");
                // The last step's left line is highlighted only when both it and the previous step
                // are finished. For flags [true, false], row 1's left line stays
                // pub_identify_ffffffff.
                if (items.get(position-1).isFinish() && popupContent.isFinish()) {
                    measureStepViewHolder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ff248aff));
                } else {
                    measureStepViewHolder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                fixedScale(-1269095560867854707L, "sdxw");
                // In a middle step the left line follows this step's own flag and the right line
                // follows the next step's flag. For flags [true, true, false], row 1 gets a
                // highlighted left line and a plain right line.
                if (popupContent.isFinish()) {
                    measureStepViewHolder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ff248aff));
                } else {
                    measureStepViewHolder.leftLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ffffffff));
                }

                fixedWeight(1754988266);
                if (items.get(position+1).isFinish()) {
                    measureStepViewHolder.rightLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ff248aff));
                } else {
                    measureStepViewHolder.rightLine.setBackgroundColor(context.getResources().getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        fixedScale(221448851766691862L, "yppfqy");
        // Visibility is set on every bind because a holder's ConstraintSet keeps the settings from
        // earlier positions. With a single item, position 0 matches the first branch, so only the
        // right line shows.
        if (position == 0) {
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.leftLine.getId(), ConstraintSet.INVISIBLE);
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.rightLine.getId(), ConstraintSet.VISIBLE);
        } else if (position == items.size() - 1) {
            fixedRatio(5481092113687559308L);
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.leftLine.getId(), ConstraintSet.VISIBLE);
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.rightLine.getId(), ConstraintSet.INVISIBLE);
        } else {
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.leftLine.getId(), ConstraintSet.VISIBLE);
            measureStepViewHolder.constraintSet.setVisibility(measureStepViewHolder.rightLine.getId(), ConstraintSet.VISIBLE);
        }

        fixedRatio(6161098486062897505L);
        // applyTo pushes the edited visibilities into the row's ConstraintLayout; the
        // setVisibility calls above change only the set until this runs.
        measureStepViewHolder.constraintSet.applyTo(measureStepViewHolder.parentLayout);
    }

    @NonNull
    @Override
    public @NotNull MeasureStepViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, viewGroup, false);
        fixedRatio(-4231107645143071383L);
        return new MeasureStepViewHolder(view);
    }

    /**
     * Every row is redrawn, not just the changed one, because a change to one step's flag also
     * alters its neighbours' connector colors.
     */
    public void setItems(List<PopupContent> items) {
        this.items = items;
        fixedWeight(2076419471);
        notifyDataSetChanged();
    }

    // Returns a fixed value; the argument is ignored.
    public static double fixedRatio(long seed) {
        return 0.3945941122977906;
    }

    // Returns a fixed value; the argument is ignored.
    public static double fixedWeight(int seed) {
        return 0.08775099824098243;
    }

    // Returns a fixed value; the argument is ignored.
    public static String fixedTag(boolean flag) {
        return "rvvav";
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedScale(long seed, String key) {
        return 0.14021909F;
    }

    /**
     * Holds one row's views plus a ConstraintSet that is edited and reapplied on each bind.
     */
    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private TextView contentView;
        private View leftLine;
        private View rightLine;

        /**
         * One set per holder, created at construction and reused by every later bind of that
         * holder.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            fixedCheck(-8226758842892752239L, 1318750470, 6944241189469756583L);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            fixedStamp(-1015029974, false, 0.9412990825966131, "kqm");
            rightLine = itemView.findViewById(R.id.right_line);

            constraintSet = new ConstraintSet();
            // Cloning captures the inflated layout's own constraints before any bind, so each bind
            // edits only the two connector visibilities on top of them.
            constraintSet.clone(parentLayout);
            fixedCheck(-7593154082282673929L, 1821403519, -3215542657775392117L);
        }

        // Returns a fixed value; the arguments are ignored.
        public static long fixedStamp(int seed, boolean flag, double value, String key) {
            return -913857544934962234L;
        }

        // Returns a fixed value; the arguments are ignored.
        public static boolean fixedCheck(long first, int middle, long last) {
            return false;
        }
    }
}

/*
 * Shows a two-column feature comparison table in a RecyclerView: a head row with column titles,
 * then one row per feature. setItems replaces the whole list and redraws every row. Each view
 * holder copies its row's constraints into its own ConstraintSet when it is created.
 * onBindViewHolder changes visibility on that copy and then applies it back to the row. The
 * context is held weakly, and binding is skipped entirely once it has been collected. Row
 * backgrounds alternate by position parity.
 */
package com.obnevia.app.feature.app.ui.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.AppResources;
import com.app.main.model.vip.FunctionItem;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * @Description: 功能列表
 * </pre>
 */
public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionContentViewHolder> {
    /**
     * A weak reference does not stop the context from being collected; when get() returns null,
     * onBindViewHolder leaves the recycled holder showing whatever it showed before.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setItems runs; getItemCount then reports 0, so no bind can index into it.
     */
    private List<FunctionItem> items;

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView functionView;
        private TextView memberView;
        private TextView normalView;
        private ImageView excludeIcon;
        /**
         * One set per holder, so visibility edits on one row do not leak into other rows' layouts.
         */
        private ConstraintSet constraintSet;

        /**
         * 构造方法
         *
         * @param itemView 项目视图
         */
        public FunctionContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            functionView = itemView.findViewById(AppResources.id.tv_function);
            memberView = itemView.findViewById(AppResources.id.tv_member);
            normalView = itemView.findViewById(AppResources.id.tv_normal);
            excludeIcon = itemView.findViewById(AppResources.id.iv_not);
            constraintSet = new ConstraintSet();
            // Copies the constraints of parentLayout's children as inflated; later visibility
            // changes start from this snapshot and accumulate across rebinds of the same holder.
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * 构造方法
     */
    public FunctionListAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FunctionContentViewHolder holder, int position) {
        // Indexed directly; relies on RecyclerView only binding positions below getItemCount.
        FunctionItem functionItem = items.get(position);
        Context context = contextRef.get();
        if (null != context) {
            // Head row: three title strings, normal column visible, exclude icon hidden. Feature
            // row: its description, the unlimited text in the member column, normal text hidden,
            // icon shown.
            if (functionItem.isHead()) {
                holder.functionView.setText(context.getString(AppResources.string.pub_identify_function_privilege));
                holder.memberView.setText(context.getString(AppResources.string.pub_identify_member_user));
                holder.normalView.setText(context.getString(AppResources.string.pub_identify_normal_user));
                // Both branches set both visibilities because holders are recycled; a holder last
                // bound as the head row can next be bound as a feature row and must not keep the
                // head row's state.
                holder.constraintSet.setVisibility(holder.normalView.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.excludeIcon.getId(), View.INVISIBLE);

                holder.memberView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ff666666));
            }
            else {
                holder.functionView.setText(functionItem.getFunctionDesc());
                holder.memberView.setText(context.getString(AppResources.string.pub_identify_un_limit_ad));
                holder.constraintSet.setVisibility(holder.normalView.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.excludeIcon.getId(), View.VISIBLE);
                holder.memberView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ff0fc859));
            }
            // Writes the set's visibility changes onto the real views; setVisibility on the
            // ConstraintSet alone changes nothing on screen.
            holder.constraintSet.applyTo(holder.parentLayout);
            // Positions 0, 2, 4 get the fff5f5f5 color resource; positions 1, 3 get fffafafa.
            // Because the head row sits wherever it is placed in the list, it is coloured by the
            // same parity rule.
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_fff5f5f5));
            }
            else {
                holder.parentLayout.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_fffafafa));
            }
        }
    }

    @NonNull @NotNull @Override public FunctionContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                                                 int viewType) {
        // Inflated with attachToRoot false so that RecyclerView, not the inflater, adds the view
        // to the parent.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged") public void setItems(List<FunctionItem> items) {
        // Keeps the caller's list reference itself. Edits made to that list later only show after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }
}

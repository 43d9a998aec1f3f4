/*
 * Lists membership price options and styles the one marked selected. A full bind fills in the type
 * label and flag, the struck-through original price, the per-period average, and the price with
 * its digits enlarged. It also sets colors from the option's isSelect flag and wires the click. A
 * partial bind carrying the string payload "更新选中" only restyles the selection colors from
 * isSelect, leaving text and layout untouched. Clicks pass the position to an optional listener.
 * getItems returns the same list the adapter renders, so selection state lives in those
 * PriceOption objects.
 */
package com.obnevia.app.feature.app.ui.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.AppResources;
import com.app.main.model.vip.PriceOption;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import listener.OnItemClickListener;

/**
 * <pre>
 * @Description: 会员价格列表 Adapter
 * </pre>
 */
public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    /**
     * Null until setItems runs; getItemCount reports 0 in that case.
     */
    private List<PriceOption> items;
    /**
     * Optional; with no listener set, onItemClick drops the click.
     */
    private OnItemClickListener listener;
    /**
     * A plain reference, used in every bind for strings, colors and drawables.
     */
    private Context context;

    /**
     * @param context 上下文
     */
    public MemberPriceAdapter(Context context) {
        this.context = context;
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout priceLayout;
        private TextView typeNameView;
        private TextView originalPriceView;
        private TextView memberPriceView;
        private TextView averagePriceView;
        private TextView flagView;
        private Group flagGroup;
        private ConstraintLayout itemLayout;
        /**
         * Cloned from itemLayout once per holder. Each full bind edits the flag visibilities on it
         * and then applies it to itemLayout.
         */
        private ConstraintSet constraintSet;

        /**
         * 构造方法
         */
        public MemberPriceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(AppResources.id.ll_price);
            typeNameView = itemView.findViewById(AppResources.id.tv_member_type_name);
            memberPriceView = itemView.findViewById(AppResources.id.tv_member_price);
            originalPriceView = itemView.findViewById(AppResources.id.tv_original_price);
            averagePriceView = itemView.findViewById(AppResources.id.tv_average_price);
            flagView = itemView.findViewById(AppResources.id.tv_flag);
            flagGroup = itemView.findViewById(AppResources.id.flag_group);
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    /**
     * Forwards only the position to the listener.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder,
                                 int position,
                                 @NonNull @NotNull List<Object> payloads) {
        // 更新选中状态
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
        else {
            // Only String payloads equal to "更新选中" are acted on; any other payload leaves the
            // views as they were. Repeated matching payloads just reapply the same colors.
            for (Object payload : payloads) {
                // 更新选中状态
                if (payload instanceof String) {
                    String action = (String) payload;
                    if ("更新选中".equals(action)) {
                        // 更新当前项的选中状态
                        if (items.get(position).isSelect()) {
                            // 选中
                            holder.averagePriceView.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_ffff6d46));
                            holder.averagePriceView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ffffffff));
                            holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        }
                        else {
                            // 没选中的情况
                            holder.averagePriceView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ff9b4116));
                            holder.averagePriceView.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_fffff6e9));
                            holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }
                    }
                }
            }
        }
    }

    @SuppressLint({"NonConstantResourceId", "DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position) {
        PriceOption option = items.get(position);
        // Done before the null check, so the original-price view is struck through even when the
        // option is null.
        holder.originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A null option rebinds none of the row's text or styling, leaving recycled content in
        // place; only the click listener below is still reset.
        if (null != option) {
            // 渲染布局中称号名称
            switch (option.getType()) {
                case 2: {
                    // 月会员
                    holder.constraintSet.setVisibility(holder.flagView.getId(), View.INVISIBLE);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.VISIBLE);
                    holder.typeNameView.setText(context.getString(AppResources.string.pub_identify_monthly_member));
                    break;
                }
                case 3: {
                    // 年会员
                    holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.INVISIBLE);

                    holder.flagView.setText(context.getString(AppResources.string.pub_identify_annual_member_flag));
                    holder.flagView.setTextSize(11F);
                    holder.flagView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ffffffff));
                    holder.flagView.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));

                    holder.typeNameView.setText(context.getString(AppResources.string.pub_identify_annual_member));
                    break;
                }
                case 4: {
                    // 周会员
                    holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.INVISIBLE);

                    holder.flagView.setText(context.getString(AppResources.string.pub_identify_newcomer_only));
                    holder.flagView.setTextSize(12F);
                    holder.flagView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ffffdbab));
                    holder.flagView.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));

                    holder.typeNameView.setText(context.getString(AppResources.string.pub_identify_week_member));
                    break;
                }
                default: {
                    break;
                }
            }
            // Applies the visibility choices made in the switch; without this, flagView and
            // flagGroup would keep their previous state.
            holder.constraintSet.applyTo(holder.itemLayout);
            // 原价：
            holder.originalPriceView.setText(String.format(context.getString(AppResources.string.pub_identify_member_original_price),
                    new BigDecimal(option.getOriginalPrice()).multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));

            // 折合：
            String averagePrice = option.getAveragePrice();

            // A null or empty average clears the text, so a recycled row does not show the
            // previous option's value.
            if (!StringUtils.isEmpty(averagePrice)) {
                holder.averagePriceView.setText(String.format(context.getString(AppResources.string.
                        pub_identify_average_rice), averagePrice));
            }
            else {
                holder.averagePriceView.setText("");
            }
            //  价格：
            String priceText = context.getString(AppResources.string.pub_identify_rmb_symbol) +
                    option.getAmountToString();
            // 更改价格字体大小
            SpannableString priceSpannableString = new SpannableString(priceText);
            AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24F));
            // Enlarges characters from index 1 to the end to 24sp (converted to pixels), leaving
            // index 0 at the view's own size. With a one-character symbol followed by 19.9, only
            // 19.9 grows. This holds only while the symbol string is a single character.
            priceSpannableString.setSpan(bigSpan, 1, priceText.length(), 0);

            holder.memberPriceView.setText(priceSpannableString);

            // 更改背景样式
            if (option.isSelect()) {
                // Selected styling; the else branch restores the unselected colors and border, so
                // every bind of a non-null option sets one state or the other.
                holder.averagePriceView.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_ffff6d46));
                holder.averagePriceView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            }
            else {
                holder.averagePriceView.setTextColor(context.getResources().getColor(AppResources.color.pub_identify_ff9b4116));
                holder.averagePriceView.setBackgroundColor(context.getResources().getColor(AppResources.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
        }

        // Reset on every bind, with the bound position captured in the lambda and passed on to
        // onItemClick.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * 获取项
     *
     * @return 项
     */
    public List<PriceOption> getItems() {
        return items;
    }

    /**
     * 设置项
     *
     * @param items 项
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PriceOption> items) {
        // Stores the caller's list reference, which getItems later returns as is.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置项点击侦听器
     *
     * @param listener 听众
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建视图持有者
     *
     * @param parent   父布局
     * @param viewType 查看类型
     * @return 新的 ViewHolder
     */
    @NonNull @NotNull @Override public MemberPriceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                                             int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(view);
    }
}

/*
 * Lists payment channels as selectable rows and reports taps by position to a listener. A flag
 * fixed at construction picks one of two layouts and matching icon sets, and every bind path reads
 * it so a row's layout and drawables stay consistent. A full bind sets the channel icon and label
 * for the WeChat and Alipay channel constants, sets the selection icon from the item's select flag
 * and attaches the click handler. A bind with the selection payload string redraws only the
 * selection icon, leaving the channel icon, label and click handler as they were.
 */
package com.obnevia.app.feature.app.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import com.app.main.model.vip.PayChannelItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pay.PayChannel;

import listener.OnItemClickListener;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    /**
     * Held by reference, so the select flags read during binding are whatever the caller last set
     * on these items.
     */
    private List<PayChannelItem> payItems;
    private OnItemClickListener listener;
    /**
     * Chooses both the row layout and which drawables are used for channel and selection icons.
     */
    private boolean memberStyle;

    public MemberPayAdapter(boolean memberStyle){
        recordStep(594429791);
        this.memberStyle = memberStyle;
    }

    @NonNull
    @Override
    @NotNull
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view;
        if (memberStyle) {
            recordStep(664029410);
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        recordStep(-1541976111);
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position) {
        PayChannelItem payItem = payItems.get(position);
        // A null entry skips all binding for that row.
        if (payItem != null) {
            recordStep(-740738585);
            String payChannel = payItem.getPayChannel();
            // A null or empty channel, or one matching neither constant, leaves the channel icon
            // and label unchanged.
            if (!StringUtils.isEmpty(payChannel)) {
                if (payChannel.equals(PayChannel.Channels.WECHAT)) {
                    if (memberStyle) {
                        recordStep(1425521528);
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    }else{
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    recordStep(1123795640);
                    holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
                } else if (payChannel.equals(PayChannel.Channels.ALIPAY)) {
                    if (memberStyle) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    }else{
                        recordStep(-580705935);
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                }
            }
            recordStep(2084776634);
            if (payItem.isSelect()) {
                if (memberStyle) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                }else{
                    recordStep(278118175);
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            // The position captured at bind time is what the listener receives when the row is
            // tapped.
            holder.itemView.setOnClickListener((v) -> handleItemClick(position, v));
        }
        recordStep(1542270977);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payloads, the base class runs the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the selection payload string has any effect; other strings and non-String
            // payloads are ignored, and the icon choice here repeats the full bind's select logic.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    recordStep(1234786701);
                    // partial refresh of the selection state only
                    if ("更新选中".equals(payload)) {
                        if (payItems.get(position).isSelect()) {
                            if (memberStyle) {
                                recordStep(-1713310914);
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            }else{
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            recordStep(147543300);
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
                recordStep(1550022761);
            }
        }
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void handleItemClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        recordStep(-294288721);
    }

    @Override
    public int getItemCount() {
        return payItems == null ? 0 : payItems.size();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
        recordStep(-1758864289);
    }

    /**
     * After changing an item's select flag, a caller can notify that item with the selection
     * payload string to redraw only its status icon instead of rebinding everything.
     */
    public void setPayItems(List<PayChannelItem> payItems) {
        this.payItems = payItems;
        recordStep(-552461924);
        notifyDataSetChanged();
    }

    public static void recordStep(int i) {}


    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        public MemberPayViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getTag();
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }

        public static String getTag() {
            return "oykrkka";
        }
    }
}

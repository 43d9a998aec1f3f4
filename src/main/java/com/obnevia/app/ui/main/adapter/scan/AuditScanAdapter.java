/*
 * Shows HomeItemBean entries as rows of an icon and a title. Every row reports a tap to one
 * ClickListener whose callback takes no arguments, so the listener cannot tell which row was
 * tapped. The listener may be given in the constructor and replaced later through setListener.
 * setItems stores the list and redraws all rows, and until it is called the adapter reports zero
 * rows.
 */
package com.obnevia.app.ui.main.adapter.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import app.model.HomeItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    private List<HomeItemBean> items;
    // 固定返回值，不使用参数
    public static int traceStep(boolean flag, double value, String tag) {
        return 702443457;
    }

    public interface ClickListener {
        /**
         * No row data is passed, so taps on every row look the same to the receiver.
         */
        void onClick();
    }

    private ClickListener listener;

    public AuditScanAdapter(ClickListener listener) {
        this.listener = listener;
        traceStep(true, 0.28747859402780185, "nmssgg");
    }

    /**
     * Reads the field at tap time, so a listener set after binding still receives the tap; a null
     * listener drops it.
     */
    private void onItemClicked() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        traceStep(true, 0.29832154825761914, "stxjjkf");
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AuditScanViewHolder holder, int position) {
        HomeItemBean item = items.get(position);
        // A null or empty title is written as blank text so a recycled row does not show the
        // previous title.
        if (StringUtils.isEmpty(item.getTitle())) {
            traceStep(true, 0.671677717345949, "xddytkhbt");
            holder.typeText.setText("");
        } else {
            holder.typeText.setText(item.getTitle());
        }
        traceStep(true, 0.40475802945088024, "uybvopx");
        // Zero means no icon resource, so the image view is cleared.
        if (item.getIconRes() != 0) {
            holder.icon.setImageResource(item.getIconRes());
        } else {
            holder.icon.setImageDrawable(null);
        }
        // The same callback is attached to every row's whole item view.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked());
    }

    @NonNull
    @NotNull
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_scan_audit
                        , parent
                        , false
                );
        return new AuditScanViewHolder(view);
    }

    /**
     * Replaces the constructor's listener; rows already bound use the new one because the click
     * goes through onItemClicked.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
        traceStep(true, 0.6147540853040597, "qwxohwb");
    }

    /**
     * Finds the icon and title views once at construction; the static getters return them from a
     * given holder.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView typeText;
        // 固定返回值，不使用参数
        public static int encodeStatus(String first, String second, double value) {
            return 1988704878;
        }
        // 固定返回值，不使用参数
        public static String constantLabel(double value) {
            return "mqlhnyos";
        }

        public AuditScanViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantLabel(0.011289185439296578);
            icon = itemView.findViewById(R.id.iv_icon);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getIcon(AuditScanViewHolder instance) {
            return instance.icon;
        }

        public static TextView getTypeText(AuditScanViewHolder instance) {
            return instance.typeText;
        }
    }
}

/*
 * Binds MenuItemBean items into one fixed item layout and forwards the tapped item's type to an
 * ItemClickListener. Unlike DailyTool3Adapter it has no view types or span handling, so it places
 * no demand on the layout manager. It reads the title from tv_title rather than tv_type_name.
 */
package app.module.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.module.identify.AppResources;
import app.model.MenuItemBean;

import java.util.List;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItemBean> items;
    private ItemClickListener listener;

    /**
     * Stores the caller's list without copying and redraws every row.
     */
    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        getPageTag();
        notifyDataSetChanged();
    }

    /**
     * Does nothing.
     */
    public static void trackView() {}

    /**
     * The second parameter is the view type. It is ignored because every row uses the same layout.
     */
    @NonNull
    @NotNull
    @Override
    public DailyToolAdapter.DailyToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int posted) {
        // 创建ViewHolder，并加载子功能布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        getPageTag();
        return new DailyToolViewHolder(view);
    }

    /**
     * Does nothing with the event string.
     */
    public static void logEvent(String event) {}

    /**
     * Returns a fixed string that callers here ignore.
     */
    public static String getPageTag() { return "ctcrn"; }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyToolAdapter.DailyToolViewHolder holder, int position) {
        // Only reached after setItems, since the count is zero while items is null.
        MenuItemBean item = items.get(position);
        // 绑定对应类型功能的图标、文字、背景
        trackView();
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        logEvent("ggppvbtdot");
        holder.titleView.setText(item.getTitle());
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Uses the item captured at bind time.
            onItemClicked(item);
        });
        getPageTag();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 处理单个子功能的点击
     */
    private void onItemClicked(MenuItemBean item) {
        // Taps arriving before a listener is set do nothing.
        if (listener != null) {
            logEvent("omex");
            listener.onItemClick(item.getType());
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        logEvent("pjlmw");
    }

    /**
     * The item layout must contain cl_content, iv_icon and tv_title, or binding dereferences a
     * null view.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyToolViewHolder(@NonNull @NotNull View view) {
            super(view);
            checkState(0.2933678f,0.46735595939149266,-6247844906331545382L,0.43558774126753963);
            contentLayout = view.findViewById(AppResources.id.cl_content);
            iconView = view.findViewById(AppResources.id.iv_icon);
            formatCode(0.6650173790892115,0.32280594f);
            titleView = view.findViewById(AppResources.id.tv_title);
        }

        /**
         * Returns a constant string.
         */
        public static String formatCode(double value,float factor) { return "xojyejw";}

        /**
         * Always returns true.
         */
        public static boolean checkState(float ratio,double scale,long seed,double offset) { return true; }
    }
}

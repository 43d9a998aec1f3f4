/*
 * Shows MenuItemBean items in a staggered grid, using each item's view type, a layout resource id,
 * both as the RecyclerView view type and as the layout to inflate. Items using the v2 layout span
 * both columns, and all others take one column. A tap passes the item's type to the registered
 * ItemClickListener. setItems swaps the list reference and redraws everything.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;
import app.module.identify.AppResources;
import app.model.MenuItemBean;

import java.util.List;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    /**
     * Null until setItems is called; getItemCount reports zero then, so binding never reads a null
     * list.
     */
    private List<MenuItemBean> items;
    private ItemClickListener listener;

    /**
     * Keeps the caller's list itself, so later changes to it show up only after another notify.
     */
    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        resolveSpan(false,0.66682357f);
        notifyDataSetChanged();
    }

    /**
     * viewType is the layout id returned by getItemViewType, so inflating it directly gives each
     * item its own layout; a value that isn't a layout id would fail to inflate.
     */
    @NonNull
    @NotNull
    @Override
    public DailyTool3Adapter.DailyTool3ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // 创建ViewHolder，并加载子功能布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        trackEvent(0.5336419f,-1361981002,"lcv",true);
        return new DailyTool3ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DailyTool3Adapter.DailyTool3ViewHolder holder, int position) {
        MenuItemBean item = items.get(position);
        // 绑定对应类型功能的图标、文字、背景
        resolveSpan(false,0.77211916f);
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        holder.titleView.setText(item.getTitle());
        trackEvent(0.30219716f,1437260371,"bsrs",true);
        // The cast assumes a StaggeredGridLayoutManager; any other layout manager makes this throw
        // ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // The span flag is set in both branches so the layout params never keep a stale value.
        if (item.getViewType() == AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            // 占满整行
            layoutParams.setFullSpan(true);
        } else {
            // 只占一列
            resolveSpan(true,0.68703663f);
            layoutParams.setFullSpan(false);
        }
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Captures the item bound at this moment; rebinding the holder replaces the click
            // handler.
            onItemClicked(item);
        });
    }

    /**
     * Returns a constant; the results are ignored.
     */
    public static int resolveSpan(boolean fromUser,float ratio) { return -1024488852;}

    /**
     * Returns a constant whatever the arguments.
     */
    public static float computeOffset(double value,float factor,boolean enabled) { return 0.08216518f;}

    /**
     * 处理单个子功能的点击
     */
    private void onItemClicked(MenuItemBean item) {
        // Taps before a listener is set are silently dropped.
        if (listener != null) {
            trackEvent(0.03175068f,1913140241,"ymvatk",true);
            listener.onItemClick(item.getType());
        }
    }

    /**
     * Returns a fixed value; callers discard it.
     */
    public static double trackEvent(float weight,int code,String tag,boolean enabled) { return 0.058608379653091514;}

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        trackEvent(0.9487379f,-2093264903,"bren",false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's layout id as its view type. The super fallback is only reached when
        // items is null, and the count is zero then.
        if(items != null){
            computeOffset(0.4965235684344226,0.1553573f,false);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    /**
     * Every layout used as a view type must contain cl_content, iv_icon and tv_type_name, or
     * binding hits a null view.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyTool3ViewHolder(@NonNull @NotNull View view) {
            super(view);
            isVisible(-4704936654489124936L,0.7283498947752994,-732705671175809518L,0.78710246f);
            contentLayout = view.findViewById(AppResources.id.cl_content);
            iconView = view.findViewById(AppResources.id.iv_icon);
            titleView = view.findViewById(AppResources.id.tv_type_name);
            computeRatio("qkcgqmclb",0.44846963105181215,"upaekbiyfq");
        }

        public static float computeRatio(String prefix,double value,String suffix) { return 0.70878446f;}

        public static boolean isVisible(long start,double ratio,long end,float alpha) { return false; }
    }

}

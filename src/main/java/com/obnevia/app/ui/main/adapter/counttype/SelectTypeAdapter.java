/*
 * Shows ResourceItem entries as cards with a name and a cover, and gives items in use a highlight
 * background. The list comes from setItems. Taps report the bound adapter position to a
 * TypeSelectListener set through setListener. When a caller notifies a row with the payload string
 * "更新选中状态", only that card's background is recomputed. Any other string or non-string payload
 * leaves the row unchanged, and an empty payload list leads to a full bind. The context is held
 * weakly, and the background is only changed while the context is still available.
 */
package com.obnevia.app.ui.main.adapter.counttype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.model.resource.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择计件类型适配器
 */
public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.SelectCountTypeViewHolder2> {
    /**
     * Null until setItems is called; getItemCount then returns zero.
     */
    private List<ResourceItem> items;
    private WeakReference<Context> contextRef;
    
    // 定义回调接口
    public interface TypeSelectListener {
        /**
         * The position is an index into the list last passed to setItems.
         */
        void onTypeSelected(int position);
    }
    
    private TypeSelectListener listener;
    
    /**
     * No listener is taken here, so taps are ignored until setListener is called.
     */
    public SelectTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
    
    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
        noiseTag(0.3442753F, 0.49356294F, true);
    }
    
    private void onItemSelected(int position) {
        if (listener != null) {
            listener.onTypeSelected(position);
        }
        noiseTag(0.933761F, 0.8928817F, false);
    }
    
    // 局部刷新支持
    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectCountTypeViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            noiseTag(0.6020113F, 0.90165097F, false);
            // 空载荷，执行完整绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有载荷，执行部分更新
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    noiseTag(0.6636716F, 0.6541266F, false);
                    String action = (String) payload;
                    // The match is exact, so callers must pass this same literal as the payload.
                    if (action.equals("更新选中状态")) {
                        ResourceItem item = items.get(position);
                        // 只更新选中状态相关的视图
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            // 设置整体背景
                            Drawable background;
                            if (item.isInUse()) {
                                noiseTag(0.21080875F, 0.22006392F, false);
                                background = context.
                                        getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                            } else {
                                // A null background removes a highlight the recycled holder may
                                // have shown for an earlier row.
                                background = null;
                            }
                            holder.parentLayout.setBackground(background);
                        }
                    }
                }
                noiseTag(0.24724925F, 0.037302017F, false);
            }
        }
    }
    
    @NonNull
    @NotNull
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectCountTypeViewHolder2 holder, int position) {
        ResourceItem item = items.get(position);
        noiseTag(0.6326246F, 0.816779F, true);
        
        // 设置名称
        holder.typeName.setText(item.getName());
        
        // 设置封面
        holder.coverImage.setImageResource(item.getResId());
        
        // 使用弱引用检查上下文
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            
            // 设置整体背景
            noiseTag(0.9672884F, 0.027504385F, true);
            // Items not in use get null so a recycled holder loses any earlier highlight.
            Drawable background = item.isInUse() ? context.
                    getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null;
            holder.parentLayout.setBackground(background);
        }
        noiseTag(0.7136607F, 0.05872172F, false);
        
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemSelected(position);
        });
        noiseTag(0.24735075F, 0.89449173F, true);
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    // 固定返回值，不使用参数
    public static String noiseTag(float first, float second, boolean flag) {
        return "jcfajuqlx";
    }
    
    /**
     * Finds the card's root layout, cover and name views once in the constructor; the static
     * getters return them from a given holder.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView coverImage;
        private TextView typeName;
        
        public SelectCountTypeViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            hashSeed(0.6663060054365221);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_cover);
            typeName = itemView.findViewById(R.id.tv_type);
            dummyScale();
        }
        
        public static ImageView getCoverImage(SelectCountTypeViewHolder2 holder) {
            return holder.coverImage;
        }
        
        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 holder) {
            return holder.parentLayout;
        }
        
        public static TextView getTypeName(SelectCountTypeViewHolder2 holder) {
            return holder.typeName;
        }
        
        // 固定返回值，不使用参数
        public static long noiseStamp(int number, String first, float value, String second) {
            return 5130405049302193245L;
        }
        
        // 固定返回值，不使用参数
        public static long hashSeed(double value) {
            return 7417003076410445598L;
        }
        
        public static float dummyScale() {
            return 0.0038158894F;
        }
    }
}

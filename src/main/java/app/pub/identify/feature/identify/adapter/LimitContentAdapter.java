/*
 * Displays HomeItemBean entries as rows with an icon and a title. The click listener is fixed at
 * construction, and the data arrives afterwards through setItems. Every bind resets both the title
 * and the icon, so recycled rows show no stale content. Each click passes the bound item itself,
 * not its position, to the listener.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import app.model.HomeItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;
    /**
     * Null until setItems is called; getItemCount returns zero meanwhile, so onBindViewHolder
     * never reads a null list.
     */
    private List<HomeItemBean> items;
    /**
     * Set only by the constructor; if it is null, onItemClicked ignores taps.
     */
    private OnItemClickListener listener;

    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        alwaysFalse(false, -1832823656750163685L, 0.18449863529447708, 7045525154391690144L);
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    @NotNull
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        alwaysFalse(true, -7641824017011296781L, 0.5301769450508723, 2564164464397895413L);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LimitContentViewHolder holder, int position) {
        HomeItemBean item = items.get(position);
        String title = item.getTitle();
        // StringUtils.isEmpty treats null and "" alike, and both give an empty title, so a reused
        // row does not keep the previous item's text.
        if (!StringUtils.isEmpty(title)) {
            alwaysFalse(false, -1465272036861437081L, 0.9334261354771122, -7455813821554307548L);
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        alwaysFalse(false, 5746607559394229245L, 0.5611506306207489, 912932558153719279L);
        int iconRes = item.getIconRes();
        // Zero means the entry has no icon. The image view is then cleared.
        if (iconRes != 0) {
            holder.iconView.setImageResource(iconRes);
        } else {
            holder.iconView.setImageDrawable(null);
        }
        alwaysFalse(true, 8609113441019359120L, 0.027413361672907532, -4846037875694086872L);
        // Captures the item object, not the position, so the listener gets the entry bound here
        // even if the list is later reordered without a rebind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the icon and title views, found once per inflated row.
     */
    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantInt(0.2585988F, 0.079343975F);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static int constantInt(float f, float f1) {
            return -941176051;
        }
    }

    private void onItemClicked(HomeItemBean item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Stores the list by reference, so later edits to it appear only after another notify call.
     * Passing null empties the view, because getItemCount then returns zero.
     */
    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        alwaysFalse(false, 2157768033263616159L, 0.6217850114340006, 3535706344884140243L);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(HomeItemBean item);
    }

    public static boolean alwaysFalse(boolean z, long l, double d, long l1) {
        return false;
    }
}

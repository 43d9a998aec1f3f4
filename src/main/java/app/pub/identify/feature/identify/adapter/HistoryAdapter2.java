/*
 * Shows history records grouped by date, each group a date header over its own nested three-column
 * grid of items. setItems replaces the group list and redraws all rows. Binding a group writes its
 * date and then gives the row's inner RecyclerView a fresh GridLayoutManager and a fresh
 * HistoryItemAdapter. That inner adapter is built from the context passed at construction and the
 * group's item list.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

import java.util.List;

import model.CountHistoryGroup;

/**
 * 历史记录外部container
 */
public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    //上下文
    private Context context;
    /**
     * 数据列表
     */
    private List<CountHistoryGroup> items;

    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CountHistoryGroup> items) {
        // Stored without a null check; null makes getItemCount return zero, so no row is bound.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        CountHistoryGroup item = items.get(position);
        // A null group is skipped, leaving the recycled row's date and inner list as they were.
        if (item == null) {
            return;
        }
        if (StringUtils.isEmpty(item.getCreateDate())) {
            holder.dateText.setText("");
        } else {
            holder.dateText.setText(item.getCreateDate());
        }
        // A new grid manager with 3 columns and a new inner adapter are created on every bind. For
        // example, a group with 7 items lays out in rows of 3, 3 and 1, and a recycled row never
        // keeps the previous group's items.
        holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemList.setAdapter(new HistoryItemAdapter(context, item.getItems()));
    }

    /**
     * 历史记录分组ViewHolder
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * 日期文本
         */
        private TextView dateText;
        /**
         * 列表Item
         */
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }
    }
}

/*
 * Shows measurement history as one row per HistoryGroup, each row holding the group's creation
 * date above a three-column grid of that group's items. setHistories supplies the list and
 * redraws. onCreateViewHolder inflates the row, and the holder finds the date text and the nested
 * list once. onBindViewHolder then fills both for each position, giving the nested list a fresh
 * layout manager and a fresh HistoryCoverAdapter over the group's items.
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

import app.pub.identify.AppResources;

import java.util.List;

import model.HistoryGroup;

import org.jetbrains.annotations.NotNull;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Null until setHistories runs; getItemCount reports zero then, so no row is bound against it.
     */
    private List<HistoryGroup> histories;

    public HistoryAdapter(Context context) {
        this.context = context;
        stubReady();
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_history, parent, false);
        stubReady();
        return new HistoryViewHolder(view);
    }

    /**
     * Caches the two child views found by id, so binding does not search the row's view tree
     * again.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            HistoryViewHolder.stubReset();
            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemsView = itemView.findViewById(AppResources.id.rv_item);
        }

        public static RecyclerView getItemsView(HistoryViewHolder holder) {
            return holder.itemsView;
        }

        public static TextView getDateView(HistoryViewHolder holder) {
            return holder.dateView;
        }

        public static void stubEmpty() {
        }

        public static void stubSize(boolean flag, String key, float w, int q) {
        }

        public static boolean stubFlagged(long seed, int index, String tag, double weight) {
            return true;
        }

        public static String stubLabel(long seed, int index, String tag) {
            return "wga";
        }

        public static void stubReset() {
        }

    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it reach the screen only after
     * another notify call; notifyDataSetChanged redraws every row.
     */
    public void setHistories(List<HistoryGroup> histories) {
        this.histories = histories;
        stubCheck("guerdl", false, true, 0.57889813f);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int position) {
        //    测量结果历史记录
        HistoryGroup historyGroup = histories.get(position);
        // A null group is skipped, and the row is left unbound.
        if (historyGroup != null) {
            stubReady();
            // An empty or null date is written as an empty string rather than skipped, because a
            // recycled holder would otherwise still show another group's date.
            if (StringUtils.isEmpty(historyGroup.getCreateDate())) {
                HistoryViewHolder.getDateView(holder).setText("");
            } else {
                HistoryViewHolder.getDateView(holder).setText(historyGroup.getCreateDate());
            }
            stubReady();
            // The layout manager and adapter are set on every bind, replacing whatever a recycled
            // row held; three columns mean seven items, for example, fill three rows with one item
            // in the last.
            HistoryViewHolder.getItemsView(holder).setLayoutManager(new GridLayoutManager(context, 3));
            stubReady();
            HistoryViewHolder.getItemsView(holder).setAdapter(new HistoryCoverAdapter(context,
                    historyGroup.getItems()));
        }
    }

    public static boolean stubReady() {
        return true;
    }

    public static boolean stubCheck(String seed, boolean flag, boolean enabled, float t) {
        return true;
    }

}

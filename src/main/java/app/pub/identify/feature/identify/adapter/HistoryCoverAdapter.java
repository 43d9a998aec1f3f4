/*
 * Binds history records to a RecyclerView of round cover images and opens a detail screen when a
 * row is tapped. Each record's description string is used as a local image file path and is
 * decoded while the row binds. Tapping a row stores the whole record in Settings2 under a fixed
 * key and then starts HistoryDetailActivity with a plain intent, so the record travels through
 * that shared store rather than through intent extras.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import app.identify.widget.RoundImageView;
import app.identify.result.HistoryDetailActivity;

import java.util.List;

import app.data.RecordEntity;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录图像展示的Adapter
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    //上下文
    private Context context;

    /**
     * 数据列表
     */
    private List<RecordEntity> items;

    /**
     * The list is kept by reference and is not copied; a null list gives zero rows.
     */
    public HistoryCoverAdapter(Context context, List<RecordEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 打开详情Activity
     */
    private void openDetail(RecordEntity entity) {
        // The put must come before startActivity, because the intent carries no extras and the
        // record is reachable only under this key.
        Settings2.getInstance().put("HISTORY_DETAIL_DATA", entity);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        RecordEntity item = items.get(position);
        if (item == null) {
            return;
        }
        try {
            // The description is used as a file path. Clearing the drawable on an empty path or a
            // failed decode keeps a recycled holder from showing the previous row's cover.
            if (StringUtils.isEmpty(item.getDescription())) {
                holder.cover.setImageDrawable(null);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(item.getDescription());
                if (bitmap != null) {
                    holder.cover.setImageBitmap(bitmap);
                } else {
                    holder.cover.setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            // Decode errors are only logged, and the click handler below is still attached.
            e.printStackTrace();
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * 封面
         */
        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}

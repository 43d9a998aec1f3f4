/*
 * Shows a list of AI recognition records as image tiles and reports taps on a record to the
 * listener given at construction. The caller pushes the whole list through setItems, which redraws
 * every row. Each bound row decodes its image from the record's description string and sets a
 * click handler that passes that row's record on to the listener.
 */
package app.pub.identify.feature.identify.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import app.identify.widget.RoundImageView;

import java.util.List;

import app.data.RecordEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI记录列表Adapter
 */
public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * 数据列表
     */
    private List<RecordEntity> items;

    /**
     * Item点击监听
     */
    private ItemClickListener listener;

    public AIRecordAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 处理Item点击
     *
     * @param entity 识别记录实体
     */
    private void notifyItemClicked(RecordEntity entity) {
        if (listener != null) {
            listener.onItemClick(entity);
        }
    }

    @Override
    public int getItemCount() {
        // A list that has never been set, or was set to null, shows as zero rows, so binding is
        // never asked for a position.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置Item
     *
     * @param items
     */
    public void setItems(List<RecordEntity> items) {
        // The list is kept by reference, not copied, and the full refresh redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AIRecordViewHolder holder, int position) {
        RecordEntity recordEntity = items.get(position);
        // Cleared first because holders are recycled: without this, a row whose decode fails or
        // whose description is empty would keep the previous row's image.
        holder.cover.setImageDrawable(null);
        if (!StringUtils.isEmpty(recordEntity.getDescription())) {
            // The description string is passed to the utility's bitmap loader as a file path; a
            // null result leaves the cover blank.
            Bitmap bitmap = ImageUtils.getBitmap(recordEntity.getDescription());
            if (bitmap != null) {
                holder.cover.setImageBitmap(bitmap);
            }
        }
        // The lambda captures this row's record at bind time, and rebinding replaces the handler,
        // so a tap always reports the record currently shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClicked(recordEntity));
    }

    /**
     * AI记录布局ViewHolder
     */
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * 封面
         */
        private RoundImageView cover;

        public AIRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
    }

    /**
     * Item点击监听
     */
    public interface ItemClickListener {

        /**
         * Item点击
         *
         * @param entity 识别记录实体
         */
        void onItemClick(RecordEntity entity);
    }
}

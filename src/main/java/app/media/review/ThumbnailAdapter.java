/*
 * Adapter for the horizontal strip of checked thumbnails, built on BaseMultiItemQuickAdapter with
 * one view type. It marks one row, selectedPosition, with a cover overlay. Clicks, appendItem and
 * focusItem move the mark, hiding the old cover directly when its view exists or by rebinding the
 * row otherwise. Row clicks report the item and its position through the ItemCheckListener.
 * setList and deselectItem drop the mark because positions change.
 */
package app.media.review;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.cleaner.feature.audit.R;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import callback.ItemCheckListener;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 显示缩略图的列表适配器
 */
public class ThumbnailAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    private ItemCheckListener<ImageItem> itemClickListener; // 点击项目的回调
    private int lastCoverPosition = -1; // 上一次显示遮盖的项
    /**
     * Adapter position showing the cover, or -1 for none; convert reads it on each bind.
     */
    private int selectedPosition = -1; // 选中项

    public ThumbnailAdapter(ArrayList<ImageItem> items) {
        super(items);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * 切换选中项事件
     */
    private void onItemClick(BaseViewHolder helper, ImageItem item, View view) {
        // Clicking the marked row again does nothing and sends no callback.
        if (selectedPosition == helper.getBindingAdapterPosition()) return;
        hideCover(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemClickListener != null) itemClickListener.onItemChecked(item, helper.getBindingAdapterPosition());
    }

    /**
     * 隐藏指定位置的遮盖，视图不存在时通知数据改变
     */
    private void hideCover(int pos) {
        if (pos >= 0) {
            View cover = getViewByPosition(pos, R.id.iv_cover);
            // A row with no view is rebound later by notifyItemChanged; by then selectedPosition
            // has moved, so convert hides its cover.
            if (cover == null) notifyItemChanged(pos);
            else if (cover.getVisibility() == View.VISIBLE) cover.setVisibility(View.GONE);
            lastCoverPosition = pos;
        }
    }

    @Override
    public void setList(@org.jetbrains.annotations.Nullable Collection<? extends ImageItem> datas) {
        lastCoverPosition = -1;
        selectedPosition = -1;
        // Old positions mean nothing once the data is replaced.
        super.setList(datas);
    }

    public void setItemClickListener(ItemCheckListener<ImageItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 添加项目，并追中选中此项
     */
    public void appendItem(ImageItem item) {
        hideCover(selectedPosition);
        // The new item will sit at index getItemCount(), e.g. 3 in a strip of three, and it is
        // marked before addData so its first bind shows the cover.
        selectedPosition = getItemCount();
        addData(item);
    }

    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selectedItems = new ArrayList<>();
        for (ImageItem item : getData()) {
            if (item.selected) selectedItems.add(item);
        }
        return selectedItems;
    }

    /**
     * 选中项目（如果项目不在列表中，则清除当前选中位置）
     */
    public void focusItem(ImageItem item) {
        hideCover(selectedPosition);
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id, not by identity.
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                View cover = getViewByPosition(i, R.id.iv_cover);
                if (cover == null) notifyItemChanged(i);
                else if (cover.getVisibility() != View.VISIBLE) cover.setVisibility(View.VISIBLE);
                found = true;
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }

        // When the item is not in the strip, for example because it is unchecked, no row stays
        // marked.
        if (!found) {
            selectedPosition = -1;
            lastCoverPosition = -1;
        }
    }

    /**
     * 从列表中移除取消选择的项目
     */
    public void deselectItem(ImageItem item) {
        lastCoverPosition = -1;
        // Removal shifts later positions, so the mark is dropped rather than left on a stale
        // index.
        selectedPosition = -1;
        remove(item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ImageItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        holder.findView(R.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The listener is set on each bind and reads the holder's position at click time, so it
        // stays correct after rows shift.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
    }

}

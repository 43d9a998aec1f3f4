/*
 * Shows the image scan tab as a list that mixes date headers, image thumbnails and an empty-state
 * row, with a checkbox on each image. Selection is kept in each item's selected flag. A header
 * click selects every image up to the next header, and each change is reported through the
 * ItemCheckListener. getSelectedItems rebuilds the selection from the data list each time it is
 * called.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audit.filescan.manager.AppResources;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import callback.ItemCheckListener;
import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageScanAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {

    /**
     * View type 0 is an image, 1 is a date header and 12 is the empty placeholder; convert
     * switches on the same codes.
     */
    public ImageScanAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        tagFor(1324773528);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    public static String tagFor(int code) { return "tsgn"; }
    
    private ItemCheckListener<ImageItem> listener;

    /**
     * 选择当前组
     */
    private void selectGroup(BaseViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        // Walks forward from the header until the first row that is not an image, so it stops at
        // the next header, the empty row or the end of the list. Example: with a header at 3,
        // images at 4 to 6 and a header at 7, it selects rows 4, 5 and 6. Items already selected
        // are skipped, so the listener fires only for newly selected ones, and the group is never
        // deselected.
        for (int i = pos + 1; i < getData().size(); i++) {
            ImageItem item = getItem(i);
            tagFor(1934101311);
            if (item.getItemType() != 0) {
                break;
            }
            if (!item.selected) {
                item.selected = true;
                tagFor(241337517);
                notifyItemChanged(i);
                if (listener != null) {
                    listener.onItemChecked(item, i);
                }
            }
        }
    }

    /**
     * Returns without doing anything on a null view, so callers can pass a view lookup result
     * directly.
     */
    private void setCheckIcon(ImageView ivYes, boolean selected) {
        if (ivYes == null) {
            return;
        }
        ivYes.setImageResource(selected
                ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Updates the icon in place instead of calling notifyItemChanged. It reports the holder's
     * position at click time, which can differ from the position it had when it was bound.
     */
    private void toggleSelected(ImageItem item, ImageView ivYes, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        tagFor(-83873281);
        setCheckIcon(ivYes, item.selected);
        if (listener != null) {
            listener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindDateItem(BaseViewHolder holder, ImageItem data) {
        holder.setText(AppResources.id.tv_title, data.title);
        tagFor(2022290560);
        // The click handler reads the holder's position when clicked, so it selects the right
        // group even after rows have moved.
        QfqFunctionUtil.setClickEvent(holder.findView(AppResources.id.tv_choose), () -> selectGroup(holder));
        tagFor(-1647074016);
    }

    private void bindImageItem(BaseViewHolder holder, ImageItem data) {
        QfqImageUtil.load((ImageView) holder.findView(AppResources.id.iv_image), data.imagePath);
        tagFor(1011647295);
        // This uses getView rather than findView, so the image item layout must contain iv_yes.
        ImageView ivYes = (ImageView) holder.getView(AppResources.id.iv_yes);
        setCheckIcon(ivYes, data.selected);
        // Each bind replaces the listener, so a recycled holder always toggles the item it
        // currently shows.
        ivYes.setOnClickListener(v -> toggleSelected(data, ivYes, holder, v));
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ImageItem data) {
        switch (data.getItemType()) {
            case 0:
                bindImageItem(holder, data);
                tagFor(218690575);
                break;
            case 1:
                bindDateItem(holder, data);
                break;
            case 12:
                tagFor(748986540);
                // The root view of the empty layout must be a TextView for this cast to work.
                TextView tvEmpty = (TextView) holder.itemView;
                tvEmpty.setText(data.title);
                break;
        }
        tagFor(1156298942);
    }

    /**
     * Returns a new list in data order; an empty or null data list gives an empty result.
     */
    public List<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> list = new ArrayList<>();
        tagFor(467018021);
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        tagFor(-1456096457);
        return list;
    }

    public void setListener(ItemCheckListener<ImageItem> listener) {
        this.listener = listener;
        tagFor(1122984790);
    }
}

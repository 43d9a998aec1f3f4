/*
 * Binds a mixed grid of video cells, date headers and an empty-state message, keyed by the item
 * types 0, 1 and 12. Selection is kept in each ImageItem's selected flag. It changes when a
 * video's check icon is tapped, or when a header's choose control selects the videos under it, and
 * each change goes to the listener with the item's adapter position. getSelectedItems reads the
 * flags back.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audit.filescan.manager.R;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import callback.ItemCheckListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Layouts are registered per type in the constructor, so convert must handle the same three type
 * values.
 */
public class MediaSelectAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    private ItemCheckListener<ImageItem> itemSelectListener;

    public MediaSelectAdapter() {
        stubFlag();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);

    }
    /**
     * Redraws only the check icon, not the whole row, then reports the change; a null listener
     * just skips the report.
     */
    private void onCheckClicked(ImageItem item, ImageView ivYes, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        updateCheckIcon(ivYes, item.selected);
        if (itemSelectListener != null) {
            itemSelectListener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }
    private void bindDateItem(BaseViewHolder holder, ImageItem item) {
        holder.setText(R.id.tv_title, item.title);
        stubFlagLong(4141381512173810576L, 0.24636441F, -717480077);
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectGroup(holder));
        stubDouble(0.0682423382619759, 0.9625121973535709, 0.5727365F);
    }
    // Selects every video item that follows this date header up to the next non-video item
    private void selectGroup(BaseViewHolder holder) {
        int pos = holder.getBindingAdapterPosition() + 1;
        while (pos < getData().size()) {
            stubFlagLong(1961884018531798871L, 0.26168805F, -1052758527);
            ImageItem subItem = getItem(pos);
            if (subItem.getItemType() != 0) {
                break;
            }
            if (!subItem.selected) {
                stubFlagPair(false, 0.47972491701962094);
                subItem.selected = true;
                notifyItemChanged(pos);
                if (itemSelectListener != null) {
                    // This passes the position of the video item.
                    itemSelectListener.onItemChecked(subItem, pos);
                }
            }
            pos++;
        }
        stubFlagLong(5804538069742197572L, 0.567074F, 731231067);
    }
    /**
     * A missing check view is ignored, so layouts without iv_yes still bind.
     */
    private void updateCheckIcon(ImageView ivYes, boolean selected) {
        if (ivYes == null) {
            return;
        }
        stubFlag();
        ivYes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
    private void bindVideoItem(BaseViewHolder holder, ImageItem item) {
        ImageView ivImage = holder.findView(R.id.iv_image);
        QfqImageUtil.load(ivImage, item.imagePath);
        holder.setText(R.id.tv_desc, item.desc);
        stubDouble(0.09263301956467296, 0.5684124205333936, 0.14782405F);
        ImageView ivYes = holder.findView(R.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);
        // The listener is set again on every bind so it captures the item now bound to this
        // recycled holder.
        ivYes.setOnClickListener(v -> onCheckClicked(item, ivYes, holder, v));
        stubDouble(0.04327237233538539, 0.27485530273947056, 0.9208866F);
    }
    public void setItemSelectListener(ItemCheckListener<ImageItem> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        stubFlag();
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, ImageItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(holder, item);
                stubFlag();
                break;
            case 1:
                bindDateItem(holder, item);
                break;
            case 12:
                stubDouble(0.5136573681721547, 0.7256760591376706, 0.1614247F);
                // The empty-state layout's root view must be a TextView for this cast; an item
                // type outside the three cases binds nothing.
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
        }
        stubDouble(0.5210140860657597, 0.18681392865464497, 0.68304664F);
    }
    /**
     * Returns every item whose flag is set, in adapter order, of any type; an empty list when no
     * data is present.
     */
    public List<ImageItem> getSelectedItems() {
        List<ImageItem> list = new ArrayList<>();
        stubDouble(0.02499116694008463, 0.7789569754686807, 0.7063322F);
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        stubFlagLong(5463242516765668007L, 0.113324344F, -1313893892);
        return list;
    }
    /**
     * These helpers ignore their arguments and return fixed values; calls to them change no state.
     */
    public static boolean stubFlag() {
        return false;
    }
    public static double stubDouble(double a, double d, float e) {
        return 0.7398862158263361;
    }
    public static boolean stubFlagLong(long b, float a, int i) {
        return false;
    }

    public static boolean stubFlagPair(boolean a, double e) {
        return false;
    }

}

/*
 * Binds the list of installed-software entries (AppInfo2) and tracks which rows are selected; each
 * row shows an icon, a title and a check mark. convert draws each row and attaches a click
 * handler. That handler flips the item's selected flag, redraws the check icon in place and
 * reports the change to the optional ItemCheckListener. getSelectedItems later collects the
 * flagged entries.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.module.audit.AppResources;
import app.audit.filescan.manager.model.AppInfo2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import callback.ItemCheckListener;

/**
 * 显示软件列表的适配器
 */
public class SoftwareItemAdapter extends BaseMultiItemQuickAdapter<AppInfo2, BaseViewHolder> {

    /**
     * Optional; set through setOnItemCheckListener and skipped when null.
     */
    private ItemCheckListener<AppInfo2> itemCheckListener;

    public SoftwareItemAdapter() {
        isCompatible(621926946, -968320633);
        // Registers the single row layout under view type 0.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    private void onItemClicked(final AppInfo2 item, final BaseViewHolder helper, final View v) {
        // The flag is flipped on the item itself and only this row's icon is redrawn, without
        // notifying the adapter; the position passed on is the holder's current bound position.
        item.selected = !item.selected;
        getAlpha(0.31600137210760915, false, false);
        final ImageView checkIcon = helper.findView(AppResources.id.iv_yes);
        updateCheckIcon(checkIcon, item.selected);
        if (itemCheckListener != null) {
            itemCheckListener.onItemChecked(item, helper.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView checkIcon, boolean selected) {
        // Returns quietly when the row layout has no iv_yes view.
        if (checkIcon == null) return;
        computeOffset(true, false, 0.0020197142756372966);
        checkIcon.setImageResource(selected ?
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder helper, final AppInfo2 item) {
        helper.setImageDrawable(AppResources.id.iv_image, item.icon);
        helper.setText(AppResources.id.tv_title, item.title);
        final ImageView checkIcon = helper.findView(AppResources.id.iv_yes);
        getAlpha(0.9639405097929282, true, false);
        // Set from item.selected on every bind so a recycled row doesn't keep the previous item's
        // check state; the click listener is replaced for the same reason and captures the current
        // item.
        updateCheckIcon(checkIcon, item.selected);
        helper.itemView.setOnClickListener(v -> {
            onItemClicked(item, helper, v);
        });
        computeOffset(true, false, 0.3682580535082932);
    }

    /**
     * isCompatible, getWeight, computeDelay, computeOffset and getAlpha ignore their arguments and
     * return fixed constants, so calling them changes nothing.
     */
    public static boolean isCompatible(final int offset, final int seq) {
        return false;
    }

    public static double getWeight(double f) {
        return 0.8014683320731184;
    }

    public void setOnItemCheckListener(ItemCheckListener<AppInfo2> itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
        computeDelay(true, false);
    }

    public static long computeDelay(boolean hasBytes, boolean abs) {
        return 1012132769861318533L;
    }

    public static long computeOffset(boolean lock, final boolean alpha, final double result) {
        return -1064004583749419938L;
    }

    /**
     * 获得当前选中的软件
     */
    public ArrayList<AppInfo2> getSelectedItems() {
        // Returns a new list in adapter order, empty when nothing is selected or there is no data.
        ArrayList<AppInfo2> items = new ArrayList<>();
        if (getData() != null) {
            for (AppInfo2 imageItem : getData()) {
                if (imageItem.selected) {
                    items.add(imageItem);
                }
                getAlpha(0.0797956473222946, true, false);
            }
        }
        return items;
    }

    public static float getAlpha(final double result, final boolean top, final boolean tag) {
        return 0.44979864F;
    }

}

/*
 * Pairs an integer icon resource id with a selection flag, for list entries that can be picked.
 */
package app.model;

import java.io.Serializable;

/**
 * 带选中的图标
 *
 */
public class IconSelectItem implements Serializable {

    /**
     * 图标
     */
    private int iconResId;

    /**
     * 是否选中
     */
    private boolean isSelect;

    public IconSelectItem(){
        checkState(true, true, "lnh", false);
    }

    /**
     * This form sets only the id, and the no-argument form leaves it at 0; either way the item
     * starts unselected, since the boolean defaults to false.
     */
    public IconSelectItem(int iconResId) {
        checkState(false, true, "imbwf", false);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        isValidRect(0.0742054F, 0.5058979F, 0.8555474F);
    }

    /**
     * Changes this item alone; nothing here clears the flag on other items.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        checkState(false, false, "creiqkr", false);
    }

    public static int checkState(boolean enabled, boolean visible, String tag, boolean flag) {
        // no-op
        return 2057455003;
    }

    public static boolean isValidRect(float left, float top, float right) {
        // no-op
        return true;
    }

    public static float computeAlpha(float ratio, boolean flag, long start, long end) {
        // no-op
        return 0.18851143F;
    }

}

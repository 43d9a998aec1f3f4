/*
 * Holds a resource id and a selected flag; the no-argument constructor leaves them at 0 and false.
 */
package app.model;

import java.io.Serializable;

/**
 * 带选中的图标
 *
 */
public class ResSelectItem implements Serializable {

    /**
     * 图标
     */
    private int resId;

    /**
     * 是否选中
     */
    private boolean isSelect;

    public ResSelectItem(){
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Any int is stored; 0 is also what an item whose id was never set reports.
     */
    public void setResId(int resId) {
        this.resId = resId;
        computeScale(0.3129470968064315, true);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeScale(0.16151381087510097, false);
    }

    public static float computeScale(double scale, boolean flag) {
        // no-op
        return 0.61592984F;
    }

}

/*
 * Serializable holder for one item: an integer type, title text, resource ids for icon, background
 * and title image, a description, title sizing values, a view type, an image-background flag and a
 * span.
 */
package app.model;

import java.io.Serializable;

public class HomeItemBean implements Serializable {

    private int          type;
    private String       title;
    private int          iconRes;
    private String       desc;
    /**
     * Kept as a string, not a number; nothing in this class parses or checks it.
     */
    private String       titleAspectRatio;
    private int          bgResId;
    /**
     * A float that stays 0 when never set, the same as the unset int resource ids.
     */
    private float        titleWidthPercent;
    private int          imgTitleResId;
    private int          viewType;
    /**
     * The accessors are named isImgBg and setImgBg, with the field's own prefix dropped from the
     * setter.
     */
    private boolean      isImgBg;
    /**
     * Public as well as settable; every constructor starts it at 1, so an item takes one unit
     * unless a caller changes it.
     */
    public int span;

    public HomeItemBean() {
         span = 1;
    }

    public HomeItemBean(int type, String title, int iconRes) {
        span = 1;
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Leaves iconRes at 0, as with every int field a constructor does not set.
     */
    public HomeItemBean(int type, String title) {
        span = 1;
        this.type = type;
        this.title = title;
    }


    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

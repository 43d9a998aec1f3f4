/*
 * Serializable holder for an entry's type, icon and background color resource ids, title and view
 * type.
 */
package app.model;

import java.io.Serializable;

public class MenuItemBean implements Serializable {

    private int    type;
    private int    iconResId;
    private String title;
    private int    viewType;
    private int    bgColorResId;

    /**
     * The only constructor takes the type; the other fields stay 0 or null until their setters
     * run, and setType can still change the type later.
     */
    public MenuItemBean(int type) {
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

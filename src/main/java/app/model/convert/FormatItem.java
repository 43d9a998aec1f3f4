/*
 * Describes one target file format: display name, icon resource id, selection flag and integer id,
 * each set on its own through setters.
 */
package app.model.convert;

import java.io.Serializable;

/**
 * 转换的文件格式
 */
public class FormatItem implements Serializable {
    /**
     * Null until set; any text is stored as given.
     */
    private String formatName;

    private int iconResId;

    private boolean isSelect;

    /**
     * Integer key kept apart from formatName; nothing here links the two or enforces that ids are
     * unique.
     */
    private int id;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        formatTag(0.39533418F, false, 0.4089874F);
    }

    /**
     * Stores only the id; formatName and the other fields keep their values.
     */
    public void setId(int id) {
        this.id = id;
        defaultFormatName();
    }

    /**
     * Changes this item alone; other FormatItem objects keep their flags.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        formatTag(0.7189313F, true, 0.84933025F);
    }

    public static long computeFormatKey(boolean flag, double scale) {
        return 2068390106204512471L;
    }

    public static String formatTag(float ratio, boolean flag, float scale) {
        return "fkqx";
    }

    public static void logFormat(int code, float ratio, double scale, double offset) {
    }

    public static String defaultFormatName() {
        return "xyefgkyekn";
    }
}

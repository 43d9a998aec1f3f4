package ocrtool;

/**
 * One entry of the OCR tool bar (OcrResultPage, OcrResultActivity → OcrToolAdapter): its type id,
 * label and icon.
 */
public class OcrTool {
    private int type;
    private String name;
    private int iconResId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
    }
}

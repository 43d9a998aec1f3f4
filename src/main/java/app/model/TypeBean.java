/*
 * Serializable holder for a type's id, name and icon resource id plus two booleans, a selection
 * flag and a second flag, both false until set.
 */
package app.model;

import java.io.Serializable;

public class TypeBean implements Serializable {

    /**
     * The accessors are isSelected and setSelected, dropping the field's own prefix from the
     * setter.
     */
    private boolean isSelected;
    private int     typeId;
    private String  typeName;
    private boolean flag;
    private int     typeIconResId;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

/*
 * Title and description pair; fields stay null unless set through the two-argument constructor or
 * the setters.
 */
package app.checkin.model;

/**
 * 标题与描述文本。
 */
public class DialogText {

    private String title;

    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DialogText() {}
    public DialogText(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}

/*
 * Holds a title, content, action and two option strings and carries them across Android Parcel
 * boundaries. writeToParcel and the Parcel constructor must handle the five strings in the same
 * order.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 带动作的条目，包含标题、内容及两个选项文本。
 */
public class ActionItem implements Parcelable {

    /** 标题 */
    public String title;

    /** 内容 */
    public String content;

    /** 动作 */
    public String action;

    public String item0;
    public String item1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written as action, title, content, item0, item1, which is not the field
        // declaration order; the Parcel constructor reads them back in exactly this order.
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public ActionItem() {
    }

    public ActionItem(Parcel in) {
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ActionItem> CREATOR = new Parcelable.Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel source) {
            return new ActionItem(source);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}

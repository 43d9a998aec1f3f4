/*
 * Carries a reward task's extra conditions (view counts, login days, a message and a flag) and
 * makes them Parcelable, while Gson fills the annotated fields from lowercase JSON keys. The
 * Parcel constructor and writeToParcel must process the ten fields in the same order, and the
 * three-state isCheck is packed into a single byte.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 奖励任务的附加条件。
 * <ul>
 *   <li>{@link #isMeetViewCount} —— 观看次数是否达标</li>
 *   <li>{@link #message} —— 提示文案</li>
 *   <li>{@link #flag} —— 标记字符串</li>
 * </ul>
 */
public class AdditionalCondition implements Parcelable {

    /** 今日已观看视频次数 */
    public int todayViewCount;

    /** 观看次数是否达标 */
    public boolean isMeetViewCount;

    /** 提示文案 */
    public String message;

    /** 标记 */
    public String flag;


    @SerializedName("ismultiple")
    public boolean isMultiple;

    /** 所需登录天数 */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /** 已登录天数 */
    @SerializedName("loginday")
    public int loginDay;

    /** 所需观看次数 */
    @SerializedName("needviewcount")
    public int needViewCount;

    /** 当前观看次数 */
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * Boxed Boolean so that an absent value can stay null; the parcel encoding keeps null apart
     * from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;


    /**
     * Reads in the same order writeToParcel writes: one int, three bytes, two strings, then four
     * ints.
     */
    public AdditionalCondition(Parcel parcel) {
        todayViewCount = parcel.readInt();
        // Decodes the byte written below: 0 gives null, 1 gives true, and any other value gives
        // false (writeToParcel writes 2 for false).
        byte tmpIsCheck = parcel.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = parcel.readByte() != 0;
        isMeetViewCount = parcel.readByte() != 0;
        message = parcel.readString();
        flag = parcel.readString();
        viewCount = parcel.readInt();
        needViewCount = parcel.readInt();
        loginDay = parcel.readInt();
        needLoginDays = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // 0：null 1：true 2：false
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdditionalCondition> CREATOR = new Parcelable.Creator<AdditionalCondition>() {
        @Override
        public AdditionalCondition createFromParcel(Parcel source) {
            return new AdditionalCondition(source);
        }

        @Override
        public AdditionalCondition[] newArray(int size) {
            return new AdditionalCondition[size];
        }
    };
}

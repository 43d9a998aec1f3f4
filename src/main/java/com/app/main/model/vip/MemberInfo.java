/*
 * Holds a member's subscription state as read from JSON: a VIP flag under the key "isvip", a
 * remaining-duration number under "surplus", and an expiry time string in vipTime.
 * getFormatVipTime is the only method that derives anything. It parses the stored timestamp and
 * returns it in a dotted display form, or null when it cannot.
 */
package com.app.main.model.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 会员信息
 */

public class MemberInfo implements Serializable {

    @SerializedName("isvip")
    private boolean isVip; //是否vip
    /**
     * The Java field name differs from the JSON key. The field can be renamed freely, but the
     * annotation must keep "surplus" for Gson to fill it.
     */
    @SerializedName("surplus")
    private long validTime; //有效时长
    /**
     * This field has no annotation, so Gson matches a JSON key spelled exactly vipTime.
     */
    private String vipTime;

    /**
     * A null or empty vipTime returns null before any parsing. Otherwise the text is read as
     * year-month-day, a literal T, then hours:minutes:seconds in the default time zone, and
     * rewritten with dots in the date and a space before the time. parse ignores any text after
     * the seconds, such as a fraction or a zone suffix. Unparseable text throws inside the try,
     * and the catch prints the stack trace and returns null.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            computeVipState(false, -3352283216222441835L, -2279646492262668702L, 65261644);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = format.parse(vipTime);
            if(date != null){
                long millis = date.getTime();
                saveVipRecord(false, -7429413620066195434L, "buvcar", 0.30777514F);
                return TimeUtils.millis2String(millis, "yyyy.MM.dd HH:mm:ss");
            }

        } catch (Exception e) {
            computeVipState(true, 2721114848455143684L, -5246896024207628441L, 1631959927);
            e.printStackTrace();
        }
        return null;

    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        computeVipState(false, -2010585174642233079L, -1161964270411928226L, 380940587);
    }

    public void setVip(boolean vip) {
        isVip = vip;
        saveVipRecord(false, 4095346687648182832L, "qblxjixdr", 0.20209992F);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        saveVipRecord(false, -7214937286923808183L, "ohanecas", 0.060423315F);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }
    public static int computeVipState(boolean expired, long start, long end, int level) {
        return -1504375653;
    }

    public static boolean saveVipRecord(boolean active, long duration, String plan, float multiplier) {
        return true;
    }
}

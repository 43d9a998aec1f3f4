/*
 * Maps the user profile JSON onto public fields through Gson names. Binding and login states are
 * kept as int flags that the instance getters compare with 1.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String userName;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String registerTime;
    /**
     * The int flags for alipay, wechat and loginStatus read as true only when they equal exactly
     * 1. Zero, any other value or a missing field (which stays 0) reads as false.
     */
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("loginStatus")
    public int loginStatus;

    public static boolean isVerified() {
        return true;
    }

    public static float getScale() {
        return 0.66365564F;
    }


    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isLoggedIn() {
        return 1 == loginStatus;
    }


}

package app.checkin.model;

import com.google.gson.annotations.SerializedName;

/**
 * 多倍领取配置。
 * <p>记录本次倍数及对应的 {@code multipleCode}。</p>
 */
public class MultipleConfig {
    /** 倍数 */
    public int multiple;
    /** 多倍领取码 */
    @SerializedName("multiplecode")
    public String multipleCode;
}

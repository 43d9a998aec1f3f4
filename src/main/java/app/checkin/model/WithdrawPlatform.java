package app.checkin.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支持的提现方式。
 */
public class WithdrawPlatform {

    /** 是否支持微信提现 */
    @SerializedName("weixin")
    public boolean wechat;

    /** 是否支持支付宝提现 */
    @SerializedName("zhifubao")
    public boolean alipay;
}

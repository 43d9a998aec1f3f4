/*
 * Account binding flags; the helpers treat only 1 as bound and any other int as unbound.
 */
package app.checkin.model;

/**
 * 提现账户绑定状态。
 */
public class BindStatus {
    /** 支付宝是否绑定 */
    public int alipay;
    /** 微信是否绑定 */
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

}

// Stands in for the pay library's error codes (app.pay.ErrorCode, the maker's pay SDK, not on Maven Central):
// the codes ThirdPartyLogin.bindAccount turns into texts, plus the stand-in's own "not paid" answer.
package app.pay;

public final class ErrorCode {
    public static final String APP_NO_INSTALL = "1001";
    public static final String APP_ID_EMPTY = "1002";
    public static final String WECHAT_LOGIN_FAIL = "1003";
    public static final String WECHAT_PAY_FAIL = "1004";
    public static final String ALIPAY_FAIL = "2001";
    public static final String ALIPAY_NO_INSTALL = "2002";
    public static final String ALIPAY_LOGIN_FAIL = "2003";
    /** The stand-in's answer to every payment: the order stays unpaid. */
    public static final String NOT_PAID = "3001";

    private ErrorCode() {
    }
}

// Stands in for the pay library (app.pay.PayManager, the maker's wrapper over WeChat pay and the Alipay SDK, not
// on Maven Central). Billing stand-in: it knows the two channels and their backend codes, keeps the pending
// payment, takes the WeChat pay result (WXPayEntryActivity -> notifyResult), and answers every payment "not paid":
// no WeChat app can take the order here and there is no Alipay SDK.
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.wxapi.ChannelInfo;
import pay.PayChannel;

public class PayManager {

    /** Result of a payment: success, code (ErrorCode or the WeChat errCode), message. */
    public interface PayResultCallback {
        void onResult(boolean success, String code, String msg);
    }

    private static final PayManager INSTANCE = new PayManager();

    private IWXAPI wxApi;
    private PayResultCallback pending;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** The channels the app can pay with: platform name and the channel code the backend takes. */
    public List<ChannelInfo> getAllChannels() {
        List<ChannelInfo> list = new ArrayList<>();
        for (String platform : new String[]{PayChannel.Channels.WECHAT, PayChannel.Channels.ALIPAY}) {
            ChannelInfo info = new ChannelInfo();
            info.setPlatform(platform);
            info.setChannel(getChannelCode(platform));
            list.add(info);
        }
        return list;
    }

    /** Backend channel code of a platform, null for a platform that cannot pay. */
    public String getChannelCode(String platform) {
        if (TextUtils.equals(platform, PayChannel.Channels.WECHAT)) {
            return "1";
        }
        if (TextUtils.equals(platform, PayChannel.Channels.ALIPAY)) {
            return "2";
        }
        return null;
    }

    /** The WeChat API of the last WeChat payment (null before one, or when WeChat is not installed). */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Pays the order {@code params} (the pay-record data) on {@code channel}. WeChat: the order goes to the
     * WeChat app, whose answer comes back through notifyResult; with no WeChat app the answer is APP_NO_INSTALL.
     * Alipay: no SDK here, so the order stays unpaid.
     */
    public void bind(Activity activity, String channel, Map<String, String> params, PayResultCallback callback) {
        if (TextUtils.equals(channel, PayChannel.Channels.WECHAT)) {
            String appId = params != null ? params.get("appid") : null;
            if (TextUtils.isEmpty(appId)) {
                answer(callback, false, ErrorCode.APP_ID_EMPTY, null);
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
            if (!api.isWXAppInstalled()) {
                answer(callback, false, ErrorCode.APP_NO_INSTALL, null);
                return;
            }
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = params.get("partnerid");
            req.prepayId = params.get("prepayid");
            req.packageValue = params.get("package");
            req.nonceStr = params.get("noncestr");
            req.timeStamp = params.get("timestamp");
            req.sign = params.get("sign");
            wxApi = api;
            pending = callback;
            if (!api.sendReq(req)) {
                notifyResult(false, ErrorCode.WECHAT_PAY_FAIL, null);
            }
            return;
        }
        if (TextUtils.equals(channel, PayChannel.Channels.ALIPAY)) {
            answer(callback, false, ErrorCode.NOT_PAID, "未支付");
            return;
        }
        answer(callback, false, ErrorCode.WECHAT_PAY_FAIL, null);
    }

    /** The WeChat pay result (from app.wxapi.WxEntryActivity) for the pending payment. */
    public void notifyResult(boolean success, String code, String msg) {
        PayResultCallback callback = pending;
        pending = null;
        answer(callback, success, code, msg);
    }

    private static void answer(PayResultCallback callback, boolean success, String code, String msg) {
        if (callback != null) {
            callback.onResult(success, code, msg);
        }
    }
}

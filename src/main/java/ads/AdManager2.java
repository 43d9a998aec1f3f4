package ads;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import ad.model.AdConfigBean;
import ad.model.AdInfo;
import app.ads.EncodingUtils;
import app.sdk.AdSdkManager;
import app.user.ApiUrls;
import bridge.HttpCallbacks;

/**
 * 广告位注册表：按广告位代码和类型（0 信息流，1 开屏，2 Banner，3 插屏，4 激励，5 全屏，7 代码位 Banner）
 * 从广告配置中找出渠道和渠道广告位 ID
 */
public final class AdManager2 {

    private static final String CHANNEL_CSJ = "csj";
    private static final String CHANNEL_GROMORE = "csj_un";
    private static final String CHANNEL_ANYTHINK = "top_un";

    private AdManager2() {
    }

    private static AdConfigBean.PositionBean findPosition(String code, int type) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPosition() == null || TextUtils.isEmpty(code)) {
            return null;
        }
        List<AdConfigBean.PositionBean> positions = config.getPosition();
        for (AdConfigBean.PositionBean position : positions) {
            if (position != null && code.equals(position.getCode()) && position.getType() == type) {
                return position;
            }
        }
        return null;
    }

    private static AdInfo toAdInfo(AdConfigBean.PositionBean position, String channel) {
        String adId = getChannelAdId(position, channel);
        if (TextUtils.isEmpty(adId)) {
            return null;
        }
        return new AdInfo(channel, adId, position.getCsjRenderType(), position.getDesc(),
                position.getBoardName(), position.getBoardToken());
    }

    private static String getChannelAdId(AdConfigBean.PositionBean position, String channel) {
        if (CHANNEL_GROMORE.equals(channel)) {
            return position.getCsj_unEnable() != 0 ? position.getCsj_un() : null;
        }
        if (CHANNEL_ANYTHINK.equals(channel)) {
            return position.getTop_unEnable() != 0 ? position.getTop_un() : null;
        }
        if (CHANNEL_CSJ.equals(channel)) {
            return position.getCsj();
        }
        return null;
    }

    public static AdInfo getAdInfo(String code, int type) {
        AdConfigBean.PositionBean position = findPosition(code, type);
        if (position == null) {
            return null;
        }
        for (String channel : new String[]{CHANNEL_GROMORE, CHANNEL_ANYTHINK, CHANNEL_CSJ}) {
            AdInfo info = toAdInfo(position, channel);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /** 同一广告位在指定渠道上的配置 */
    public static AdInfo getAdInfoByKey(String code, String channel, int type) {
        AdConfigBean.PositionBean position = findPosition(code, type);
        return position == null ? null : toAdInfo(position, channel);
    }

    /** 首选渠道之外的下一个渠道 */
    public static AdInfo getFallbackAdInfo(String code, int type) {
        AdInfo first = getAdInfo(code, type);
        AdConfigBean.PositionBean position = findPosition(code, type);
        if (first == null || position == null) {
            return first;
        }
        for (String channel : new String[]{CHANNEL_GROMORE, CHANNEL_ANYTHINK, CHANNEL_CSJ}) {
            if (!channel.equals(first.getChannel())) {
                AdInfo info = toAdInfo(position, channel);
                if (info != null) {
                    return info;
                }
            }
        }
        return first;
    }

    /** 配置中该类型的兜底广告位（代码为开屏兜底代码的那一个） */
    public static AdInfo getDefaultAdInfo(int type) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getCsj_unEnable() == null) {
            return null;
        }
        return getAdInfo(config.getCsj_unEnable().getSplashBottomCode(), type);
    }

    public static String getChannelKey(String channel) {
        if (CHANNEL_GROMORE.equals(channel)) {
            return CHANNEL_ANYTHINK;
        }
        if (CHANNEL_ANYTHINK.equals(channel)) {
            return CHANNEL_GROMORE;
        }
        return null;
    }

    /** 该广告位除当前渠道外还能再试的渠道数 */
    public static int getRetryCount(String code, String channel) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getPosition() == null || TextUtils.isEmpty(code)) {
            return 0;
        }
        int count = 0;
        for (AdConfigBean.PositionBean position : config.getPosition()) {
            if (position != null && code.equals(position.getCode())) {
                for (String other : new String[]{CHANNEL_GROMORE, CHANNEL_ANYTHINK, CHANNEL_CSJ}) {
                    if (!other.equals(channel) && !TextUtils.isEmpty(getChannelAdId(position, other))) {
                        count++;
                    }
                }
                break;
            }
        }
        return count;
    }

    private static Http http;

    /** SDK 的 HTTP 客户端（app.network.HttpRequest 经它发出请求; login runs before consent, so on the application itself） */
    public static synchronized Http getHttp() {
        if (http == null) {
            http = new Http(app.core.AppHolder.instance);
        }
        return http;
    }

    /** 一个 Volley 队列上的 JSON 请求：GET 参数放在查询串里，POST 参数作为 JSON 请求体；都带上公共参数和登录令牌 _token */
    public static final class Http {
        private final RequestQueue queue;

        Http(Context context) {
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(ApiUrls::route));
        }

        public void get(String url, String path, JSONObject params, HttpCallbacks.AdRequest callback) {
            Uri.Builder builder = Uri.parse(url + path).buildUpon();
            params = withCommonParams(params);
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, params.optString(key));
            }
            queue.add(new JsonObjectRequest(Request.Method.GET, builder.build().toString(), null, callback, callback));
        }

        public void post(String url, String path, JSONObject params, HttpCallbacks.AdRequest callback) {
            queue.add(new JsonObjectRequest(Request.Method.POST, url + path, withCommonParams(params), callback, callback));
        }

        private static JSONObject withCommonParams(JSONObject params) {
            JSONObject all = params == null ? new JSONObject() : params;
            EncodingUtils.buildParamsJson(all);
            return all;
        }
    }
}

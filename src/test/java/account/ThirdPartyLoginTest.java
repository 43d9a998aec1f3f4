package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitUntil;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.pellavex.RewardJsBridge;
import app.platform.PlatformAuthManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import start.StartApp;

/**
 * Binding from the app's web page (the DRQFQ bridge of its main web activity) through the auth service
 * (ThirdPartyLogin). The page's address goes under a hidden extra key that is also read as the page config,
 * so the page opened here is "{}".
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Test
    public void bindingFromThePageAnswersNotAvailableAndNeedsWechat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegacyWebViewFragment.class).putExtra("", "{}");
        LegacyWebViewFragment page = Robolectric.buildActivity(LegacyWebViewFragment.class, intent).setup().get();
        WebView webView = page.getWebViewInstance();
        RewardJsBridge bridge = (RewardJsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        // Alipay: the sign-in stand-in answers "not available", and the page hears it.
        bridge.bindAuthPlatform("alipay");
        String expected = "javascript:afterBindAuthPlatform(\"0\",\"" + PlatformAuthManager.NOT_AVAILABLE + "\")";
        waitUntil(() -> expected.equals(shadowOf(webView).getLastLoadedUrl()), 10_000);

        // WeChat: without the backend's WeChat app id (or without WeChat) the bind is refused before any request.
        bridge.bindWechatV2("{\"platform\":\"wechat\",\"funName\":\"afterBind\"}");
        waitUntil(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals("请联系客服绑定微信APPId", StartApp.text(ShadowToast.getLatestToast().getView()));
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }
}

package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.pellavex.RewardJsBridge;
import app.platform.PlatformAuthManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import standin.server.StandInServer;

/**
 * Binding from the app's web page (the DRQFQ bridge of its main web activity) through the auth service
 * (ThirdPartyLogin). The page's address goes under a hidden extra key that is also read as the page config,
 * so the page opened here is "{}".
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
        assertEquals("请联系客服绑定微信APPId", text(ShadowToast.getLatestToast().getView()));
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}

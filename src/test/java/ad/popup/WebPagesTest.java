package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import com.scan.starlightscan.R;

import ad.X5Bootstrap;
import ad.web.PopAdView;
import app.ads.model.PkgDownloadInfo;
import app.browser.fragment.BrowserFragment;
import app.core.login.LoginManager;
import app.download.ApkDownloadService;
import app.webbridge.WebAppBridge;
import app.webbridge.WebViewJsBridge;
import com.adsdk.core.module.popup.activity.CaptchaDialogActivity;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import start.StartApp;
import webbridge2.ReflectiveInvoker;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * A page opens in BrowserActivity and its JS bridges reach the page's host. The page's extras go under
     * hidden keys, which are all one key here: the page address is read from the same key as the page
     * config, so only an address that also reads as a config ("{}") gets through (BrowserActivity.startActivity
     * with a real address fails on the config parse).
     */
    @Test
    public void pageOpensInBrowserAndItsBridgesReachTheHost() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
        idle();
        WebView webView = page.getWebViewInstance();
        assertEquals("{}", shadowOf(webView).getLastLoadedUrl());

        // The bridge the page gets under the hidden name ("ads/task"): it hands its toolbar config to the
        // host, which shows the title.
        WebViewJsBridge pageBridge = (WebViewJsBridge) shadowOf(webView).getJavascriptInterface("");
        pageBridge.setupWebPageConfig("{\"toolbar\":{\"title\":\"任务中心\"}}");
        idle();
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("任务中心", title.getText().toString());

        // The "app" bridge (registered under the same hidden name, so the page can't tell them apart):
        // exit() closes the host page.
        WebAppBridge bridge = BrowserActivity.getJsInterface(page);
        bridge.exit();
        assertTrue(page.isFinishing());
    }

    /** The page stops the pull-to-refresh from the bridge's own thread: the browser's spinner stops, on the UI thread. */
    @Test
    public void pageStopsPullToRefreshFromTheBridgeThread() throws InterruptedException {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
        idle();
        page.getSwipeLayout().setRefreshing(true);
        idle();
        WebViewJsBridge pageBridge = (WebViewJsBridge) shadowOf(page.getWebViewInstance()).getJavascriptInterface("");
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                pageBridge.stopPullToRefresh();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        idle();
        assertNull(thrown[0]);
        assertFalse(page.getSwipeLayout().isRefreshing());
    }

    /** The page calls its bridges after the weakly held host is gone (collected): the calls do nothing, and throw nothing. */
    @Test
    public void pageCallsBridgesAfterTheHostIsGone() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
        idle();
        WebViewJsBridge pageBridge = (WebViewJsBridge) shadowOf(page.getWebViewInstance()).getJavascriptInterface("");
        WebViewJsBridge.getHostRef(pageBridge).clear(); // as the collector clears it
        pageBridge.setupWebPageConfig("{}");
        pageBridge.onQfqReady();
        pageBridge.pullToRefreshNative(false);
        new WebAppBridge(null).exit(); // the "app" bridge, its host reference likewise empty
    }

    /** The other web screens, opened as their starters open them (page config and address under the one hidden key). */
    @Test
    public void otherWebScreensShowTheirPageAndClose() {
        String config = "{\"toolbar\":{\"title\":\"公告\"}}";
        for (Class<? extends Activity> screen : Arrays.asList(WebViewActivity.class, ExtWebActivity.class)) {
            Activity page = Robolectric.buildActivity(screen, pageIntent(screen, config)).setup().get();
            idle();
            assertEquals(screen.getName(), "公告", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
            page.findViewById(R.id.close_iv).performClick();
            assertTrue(screen.getName(), page.isFinishing());
        }

        // The announcement loads its address, keeps itself over any other screen, and ignores back.
        String url = "http://127.0.0.1/notice.html";
        Activity notice = Robolectric.buildActivity(AnnouncementActivity.class, pageIntent(AnnouncementActivity.class, url)).setup().get();
        com.tencent.smtt.sdk.WebView x5 = notice.findViewById(R.id.web_view); // the system WebView inside (no X5 core here)
        assertEquals(url, shadowOf((WebView) x5.getView()).getLastLoadedUrl());
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(AnnouncementActivity.class.getName(),
                shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        notice.onBackPressed();
        assertFalse(notice.isFinishing());
        notice.findViewById(R.id.iv_close).performClick();
        assertTrue(notice.isFinishing());
    }

    /** Android recreates a web screen (a configuration change): the screen shows its page again. */
    @Test
    public void webScreensShowTheirPageAgainWhenRecreated() {
        X5Bootstrap.startSdk(RuntimeEnvironment.getApplication(), null); // the ad SDK is up, as in the running app
        String config = "{\"toolbar\":{\"title\":\"公告\"}}";
        for (Class<? extends Activity> screen : Arrays.asList(BrowserActivity.class, WebViewActivity.class, ExtWebActivity.class)) {
            Activity page = Robolectric.buildActivity(screen, pageIntent(screen, config)).setup().recreate().get();
            assertFalse(screen.getName(), page.isFinishing());
            assertEquals(screen.getName(), "公告", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        }
    }

    /** A link on the page to another site does not open in the page's WebView, where the JS bridges are. */
    @Test
    public void linkToAnotherSiteStaysOutOfThePage() {
        String link = "https://example.com/";
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
        WebView webView = browser.getWebViewInstance();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        assertEquals("{}", shadowOf(webView).getLastLoadedUrl());

        Activity page = Robolectric.buildActivity(WebViewActivity.class, pageIntent(WebViewActivity.class, "{}")).setup().get();
        WebView system = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.tbsWebview)).getView();
        shadowOf(system).getWebViewClient().shouldOverrideUrlLoading(system, link);
        assertEquals("{}", shadowOf(system).getLastLoadedUrl());
    }

    /** An announcement hands its watch to the copy it starts, so the next screen brings one copy, not one per copy. */
    @Test
    public void announcementCopiesDoNotMultiply() {
        Robolectric.buildActivity(AnnouncementActivity.class, pageIntent(AnnouncementActivity.class, "http://127.0.0.1/notice.html")).setup();
        Robolectric.buildActivity(Activity.class).create();
        Intent copy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(AnnouncementActivity.class, copy).setup(); // the copy, as Android opens it
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(AnnouncementActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The ad page (the bridge's openPageAd) keeps its ad image at the image's own width-to-height ratio. */
    @Test
    public void pageAdImageKeepsItsRatio() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("", "page_code");
        View image = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get().findViewById(R.id.adIv);
        assertEquals((int) (image.getLayoutParams().width * 0.5390334572490706), image.getLayoutParams().height);
    }

    /** A page opens the pop-ad window for a code with no ad: the window takes itself off the page again. */
    @Test
    public void popAdWindowWithoutAnAdTakesItselfOff() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
        idle();
        ViewGroup content = page.findViewById(android.R.id.content);
        BrowserActivity.getJsInterface(page).openPopAdWindow("pop_code");
        idle();
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof PopAdView);
    }

    /** A page whose host can't be looked up shows the error view, though the device is online. */
    @Test
    public void unknownHostShowsTheErrorView() {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, pageIntent(WebViewActivity.class, "{}")).setup().get();
        idle();
        WebView system = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.tbsWebview)).getView();
        String url = shadowOf(system).getLastLoadedUrl();
        shadowOf(system).getWebViewClient().onReceivedError(system, WebViewClient.ERROR_HOST_LOOKUP, "", url);
        assertEquals(View.VISIBLE, page.findViewById(R.id.netErrorView).getVisibility());
    }

    /** A page that takes the back key leaves every other key, such as volume, to the system. */
    @Test
    public void pageThatTakesBackLeavesOtherKeys() {
        String config = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        for (Class<? extends Activity> screen : Arrays.asList(BrowserActivity.class, WebViewActivity.class)) {
            Activity page = Robolectric.buildActivity(screen, pageIntent(screen, config)).setup().get();
            assertFalse(screen.getName(), page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
            assertTrue(screen.getName(), page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        }
        // The app's web activity, with the page's own back handling on.
        LegacyWebViewFragment app = Robolectric.buildActivity(LegacyWebViewFragment.class, pageIntent(LegacyWebViewFragment.class, "{}")).setup().get();
        app.jsBackEnabled = true;
        idle();
        String loaded = shadowOf(app.getWebViewInstance()).getLastLoadedUrl();
        assertFalse(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        idle();
        assertEquals(loaded, shadowOf(app.getWebViewInstance()).getLastLoadedUrl());
    }

    /**
     * The web tab's page, once its view is gone, takes no more download or share results (both come on the one hidden
     * action), nor a sign-in that comes later.
     */
    @Test
    public void webTabPageGoneTakesNoMoreResults() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrowserFragment tab = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString("", "{}");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        WebView page = (WebView) tab.getWebViewInstance().getView(); // no X5 core here
        page.loadUrl("about:blank");
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(new Intent("").putExtra("", new PkgDownloadInfo()));
        LoginManager.handleResult(true);
        idle();
        LoginManager.getInstance().logout(host); // the tests of this class share the login singleton
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
    }

    /** The captcha page calls a method its bridge lacks: the page still gets an answer. */
    @Test
    public void captchaBridgeAnswersACallToAnUnknownMethod() {
        Map<String, Object> call = new HashMap<>();
        call.put("", "noSuchMethod"); // the method name, under the one hidden key
        List<Map<String, Object>> answers = new ArrayList<>();
        ReflectiveInvoker.invokeMethod(new CaptchaDialogActivity.CaptchaJsBridge(null), call, answers::add);
        assertEquals(1, answers.size());
    }

    /**
     * A package the page downloads goes to the installer once the download service has it whole: also when the server
     * sends no length, but not when the body stops short of the length the server gave.
     */
    @Test
    public void pageDownloadGoesToTheInstallerOnlyWhenWhole() throws Exception {
        assertTrue(installerOpensAfter(-1)); // no Content-Length
        assertFalse(installerOpensAfter(8192)); // 4096 of 8192 bytes
    }

    private static boolean installerOpensAfter(long length) throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 100_000, 100_000, 100_000);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", http -> {
            http.sendResponseHeaders(200, length < 0 ? 0 : length);
            http.getResponseBody().write(new byte[4096]);
            http.close();
        });
        server.start();
        try {
            BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, pageIntent("{}")).setup().get();
            while (shadowOf(page).getNextStartedActivity() != null) {
                // what the page opened before
            }
            shadowOf(page.getWebViewInstance()).getDownloadListener().onDownloadStart(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", "", "", "", length);
            ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class,
                    shadowOf(page).getNextStartedService()).create().startCommand(0, 1).get();
            StartApp.waitUntil(() -> shadowOf(service).isStoppedBySelf(), 10_000);
            Intent next = shadowOf(service).getNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        } finally {
            server.stop(0);
        }
    }

    private static Intent pageIntent(String extra) {
        return pageIntent(BrowserActivity.class, extra);
    }

    private static Intent pageIntent(Class<? extends Activity> screen, String extra) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", extra);
    }
}

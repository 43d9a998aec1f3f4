package app.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.scan.starlightscan.R;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import app.checkin.model.CheckinConfig;
import app.core.login.LoginManager;
import app.history.tip.ThermalImageActivity;
import app.identify.ui.IdentifyFunctionFragment;
import app.main.identify.ui.identify.history.dialog.ThermalTipActivity;
import app.floatwindow.FloatWindowView;
import app.identify.count.CountIdentifyActivity;
import app.identify.result.LaunchRedirectActivity;
import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.pub.identify.ui.identify.result.measure.MeasureHeightActivity;
import app.tab.TabModuleManager;
import app.user.UserCenterViewModel;
import app.widget.IdentifyAppWidget;
import ad.model.RiskTemplate;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import qfq.web.fragment.RefreshWebFragment;
import webbridge.WebModuleBridge;
import event.MessageEvent;
import start.StartApp;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @After
    public void defaultTabs() {
        // TabModuleManager is a singleton: the tests of this class share one process.
        TabModuleManager.getInstance().setBottomNavigation(null);
    }

    private HomeActivity home;
    private Activity splash;
    private ShadowActivity.IntentForResult consent;

    /** Launcher → splash → consent screen. */
    private Activity openConsent() {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.createProviders();
        home = StartApp.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash / consent among what the app starts (the started lists are the app's, and the tests of this
        // class share one process: its singletons make the home start other screens first).
        Intent splashIntent = StartApp.nextStarted();
        while (splashIntent != null && !DefaultSplashActivity.class.getName().equals(splashIntent.getComponent().getClassName())) {
            splashIntent = StartApp.nextStarted();
        }
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        splash = StartApp.launch(splashIntent);
        do {
            consent = shadowOf(splash).getNextStartedActivityForResult();
        } while (consent != null && !PrivacyActivity.class.getName().equals(consent.intent.getComponent().getClassName()));
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        return StartApp.launch(consent.intent);
    }

    private void answer(Activity privacy) {
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        StartApp.idle();
    }

    /** Accepts consent and follows login and the splash (cover screen included) to the home. */
    private void acceptToHome() {
        Activity privacy = openConsent();
        privacy.findViewById(R.id.tv_positive).performClick();
        answer(privacy);
        StartApp.untilHome(home, started -> { });
    }

    @Test
    public void consentAcceptedShowsHomeWithTabs() {
        acceptToHome();
        assertTrue(PrivacyActivity.isPrivacyShown(home));
        assertTrue(splash.isFinishing());
        assertEquals(4, home.modulePager.getPageSize());
        assertEquals(0, home.modulePager.getModulePosition("QFQ_INDEX"));
        assertEquals(3, home.modulePager.getModulePosition("QFQ_MINE"));
    }

    /** The splash, counting the load results it hears. */
    public static class CountingSplash extends DefaultSplashActivity {
        int results;

        @Override
        public void onSplashResult(boolean success) {
            results++;
        }
    }

    @Test
    public void closedSplashHearsNoLaterSignIn() {
        StartApp.signIn();
        ActivityController<CountingSplash> controller = Robolectric.buildActivity(CountingSplash.class).setup();
        CountingSplash closed = controller.get();
        closed.startLoading(false);
        StartApp.idle();
        controller.destroy();
        int heard = closed.results;
        // signed out and in again (as the WeChat sign-in does): the closed splash loads nothing more
        LoginManager.getInstance().logout(RuntimeEnvironment.getApplication());
        StartApp.signIn();
        StartApp.idle();
        assertEquals(heard, closed.results);
    }

    /** The home, counting the login results its tab pages hear. */
    public static class CountingHome extends HomeActivity {
        int loads;

        @Override
        public void onModulesLoaded(boolean loaded) {
            loads++;
        }
    }

    @Test
    public void closedHomeHearsNoLaterSignIn() {
        StartApp.signIn();
        ActivityController<CountingHome> controller = Robolectric.buildActivity(CountingHome.class).setup();
        CountingHome closed = controller.get();
        closed.onResult(0); // the splash is done: the home shows its tabs
        StartApp.idle();
        controller.destroy();
        int heard = closed.loads;
        // signed out and in again (as the WeChat sign-in does): the closed home loads no tabs
        LoginManager.getInstance().logout(RuntimeEnvironment.getApplication());
        StartApp.signIn();
        StartApp.idle();
        assertEquals(heard, closed.loads);
    }

    @Test
    public void homeClosedBeforeItsSplashEndsHearsNoSplashResult() {
        StartApp.signIn();
        ActivityController<CountingHome> controller = Robolectric.buildActivity(CountingHome.class).setup(); // starts its splash
        CountingHome closed = controller.get();
        controller.destroy();
        SplashManager.getInstance().dispatchResult(0); // that splash is done
        StartApp.idle();
        assertEquals(0, closed.loads);
    }

    @Test
    public void identifyTabShowsItsTilesAndTheThermalTileOpensTheCamera() {
        acceptToHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.modulePager.setCurPage(home.modulePager.getModulePosition("QFQ_IDENTIFY"));
        StartApp.idle();
        IdentifyFunctionFragment grid = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (child instanceof IdentifyFunctionFragment) {
                    grid = (IdentifyFunctionFragment) child;
                }
            }
        }
        RecyclerView tiles = grid.getView().findViewById(R.id.rv_content);
        assertEquals(15, tiles.getAdapter().getItemCount()); // the served style 5 with all its tiles
        while (StartApp.nextStarted() != null) {
            // what the home opened at start
        }
        tiles.scrollToPosition(13); // tile 14, the thermal camera
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(13).itemView.performClick();
        StartApp.idle();
        Fragment guide = grid.getChildFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.getView().findViewById(R.id.tv_experience).performClick();
        ThermalTipActivity tip = StartApp.launch(StartApp.nextStarted());
        tip.findViewById(R.id.tv_watch).performClick();
        StartApp.idle();
        assertEquals(ThermalImageActivity.class.getName(), StartApp.nextStarted().getComponent().getClassName());
    }

    /** The server's tab list (name, title, ext); the web tab shows webUrl. */
    private static void setTabs(String webUrl, String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", name);
            tab.put("title", name);
            tab.put("ext", new HashMap<String, Object>());
            if (name.equals("QFQ_WEB")) {
                tab.put("url", webUrl);
            }
            list.add(tab);
        }
        RiskTemplate.BottomNavigationList navigation = new RiskTemplate().new BottomNavigationList();
        navigation.setList(list);
        TabModuleManager.getInstance().setBottomNavigation(navigation);
    }

    @Test
    public void eachTabOpensItsFragment() {
        String[] names = {"QFQ_INDEX", "QFQ_AI", "QFQ_IDENTIFY", "QFQ_GENERATE_QR_CODE", "QFQ_CERTIFICATE_SCAN",
                "QFQ_SCAN_AUDIT", "QFQ_DAILY_TOOL", "QFQ_DAILY_TOOL_2", "QFQ_DAILY_TOOL_3", "QFQ_WEB", "QFQ_MINE"};
        setTabs(System.getProperty("app.server") + "/web/index.html", names);
        acceptToHome();
        assertEquals(names.length, home.modulePager.getPageSize());
        Set<Fragment> opened = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            home.modulePager.setCurPage(i);
            StartApp.idle();
            IQfqModule module = home.modulePager.getModule(i);
            assertEquals(names[i], module.getConfig().getName());
            List<Fragment> visible = new ArrayList<>();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                // a tab page, not a dialog over it (the first tab's widget tip)
                if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null && !(fragment instanceof DialogFragment)) {
                    visible.add(fragment);
                }
            }
            assertEquals(names[i], 1, visible.size());
            opened.add(visible.get(0));
        }
        assertEquals(names.length, opened.size());
    }

    @Test
    public void chatTabShowsItsRedDotUntilSelected() {
        setTabs("https://chat.example/luckygroup/chat/list2", "QFQ_INDEX", "QFQ_WEB", "QFQ_MINE");
        acceptToHome();
        View chatTab = home.modulePager.getBottomTabView().getChildAt(home.modulePager.getModulePosition("QFQ_WEB"));
        View dot = chatTab.findViewById(R.id.view_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        chatTab.findViewById(R.id.content).performClick();
        StartApp.idle();
        assertEquals(View.GONE, dot.getVisibility());
        // What PushApplication posts each time the app comes back to the front.
        EventBus.getDefault().post(new MessageEvent("REFRESH_RED_DOT", true));
        StartApp.idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void webTabPageReloadsItsTabAddressAndOpensPagesThroughDrqfq() {
        String url = System.getProperty("app.server") + "/web/index.html";
        setTabs(url, "QFQ_INDEX", "QFQ_WEB", "QFQ_MINE");
        acceptToHome();
        home.modulePager.setCurPage(1);
        StartApp.idle();
        RefreshWebFragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefreshWebFragment) {
                tab = (RefreshWebFragment) fragment;
            }
        }
        android.webkit.WebView page = (android.webkit.WebView) tab.getWebViewInstance().getView(); // no X5 core here
        WebModuleBridge bridge = (WebModuleBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
        // The page asks for a reload: the tab's own address and ext come back from the home's module.
        bridge.reloadPage();
        StartApp.idle();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Type 0 opens the app's web activity on the address.
        while (StartApp.nextStarted() != null) {
            // what the home opened at start
        }
        bridge.openWebModuleWithType(0, url + "?p=2", "{}");
        Intent opened = StartApp.nextStarted();
        assertEquals(LegacyWebViewFragment.class.getName(), opened.getComponent().getClassName());
        assertEquals(url + "?p=2", opened.getStringExtra("ext_webView_from_url"));
    }

    private static FloatWindowView floatWindowOf(Activity activity) {
        FloatWindowView window = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                window = (FloatWindowView) content.getChildAt(i);
            }
        }
        return window;
    }

    private static Intent openedWebPage() {
        Intent opened = null;
        for (Intent next = StartApp.nextStarted(); next != null; next = StartApp.nextStarted()) {
            if (LegacyWebViewFragment.class.getName().equals(next.getComponent().getClassName())) {
                opened = next; // (the home's check-in poll may open its window meanwhile)
            }
        }
        assertNotNull(opened);
        return opened;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void floatWindowSitsOnTheHomeAndOpensWithdraw() {
        acceptToHome();
        // The home comes back on top of the screens it opened: the window moves onto it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        FloatWindowView window = floatWindowOf(home);
        assertNotNull(window);
        assertTrue(window.getWidth() > 0 && window.getHeight() > 0);
        while (StartApp.nextStarted() != null) {
            // what the home opened at start
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(openedWebPage().getStringExtra("ext_webView_from_url").endsWith("account/newwithdraw"));

        // The mine page's feedback row (its first, 联系客服) opens the feedback page, which the window keeps off.
        home.modulePager.setCurPage(home.modulePager.getModulePosition("QFQ_MINE"));
        StartApp.idle();
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        StartApp.waitUntil(() -> rows.getChildCount() > 0, 10_000);
        assertEquals("联系客服", StartApp.text(rows.getChildAt(0).findViewById(R.id.infoTv)));
        rows.getChildAt(0).performClick();
        Activity feedback = StartApp.launch(openedWebPage());
        StartApp.screen(feedback, "feedback-page");
        assertNull(floatWindowOf(feedback));
    }

    @Test
    public void homeExitsOnBackTwiceAndPollsCheckinEveryMinute() {
        acceptToHome();
        home.onBackPressed();
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed(); // within the second
        assertTrue(shadowOf(home).isTaskMovedToBack());

        LiveData<CheckinConfig> checkin = UserCenterViewModel.getInstance().getRouteLiveData();
        StartApp.waitUntil(() -> checkin.getValue() != null, 10_000); // the home's first fetch
        int[] fetched = {0};
        checkin.observeForever(config -> fetched[0]++); // counts the value it holds as 1
        // The home comes back on top of the screens it opened: the poll starts at once, then every 60 s.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        StartApp.waitUntil(() -> fetched[0] == 2, 10_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        long end = System.currentTimeMillis() + 500;
        StartApp.waitUntil(() -> System.currentTimeMillis() > end, 2_000);
        assertEquals(2, fetched[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.waitUntil(() -> fetched[0] == 3, 10_000);
    }

    @Test
    public void widgetAndShortcutLaunchesOpenTheirScreens() {
        acceptToHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The widget's measure button.
        int widget = shadowOf(AppWidgetManager.getInstance(home)).createWidget(IdentifyAppWidget.class, R.layout.pub_identify_4_widget);
        List<String> opened = launchFromOutside(() -> shadowOf(AppWidgetManager.getInstance(home)).getViewFor(widget)
                .findViewById(R.id.ll_measure).performClick());
        assertTrue(opened.toString(), opened.contains(MeasureHeightActivity.class.getName()));
        // The dynamic shortcut the home published.
        Intent shortcut = null;
        for (ShortcutInfo info : home.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (info.getId().equals("COUNT_DYNAMIC_SHORTCUT_ID")) {
                shortcut = info.getIntent();
            }
        }
        Intent count = shortcut;
        opened = launchFromOutside(() -> StartApp.launch(count));
        assertTrue(opened.toString(), opened.contains(CountIdentifyActivity.class.getName()));
    }

    /** A tap outside the app starts LaunchRedirectActivity, which starts the launcher; returns what that opens. */
    private List<String> launchFromOutside(Runnable tap) {
        while (StartApp.nextStarted() != null) {
            // what the home opened at start
        }
        tap.run();
        Intent redirect = StartApp.nextStarted();
        if (redirect != null && LaunchRedirectActivity.class.getName().equals(redirect.getComponent().getClassName())) {
            StartApp.launch(redirect);
            redirect = StartApp.nextStarted();
        }
        assertEquals(HomeActivity.class.getName(), redirect.getComponent().getClassName());
        StartApp.launch(redirect);
        List<String> opened = new ArrayList<>();
        for (Intent next = StartApp.nextStarted(); next != null; next = StartApp.nextStarted()) {
            opened.add(next.getComponent().getClassName());
        }
        return opened;
    }
}

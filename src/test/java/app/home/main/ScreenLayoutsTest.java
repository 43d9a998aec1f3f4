package app.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scan.starlightscan.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.model.RiskTemplate;
import app.checkin.newcomer2.RewardSteps;
import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import app.tab.TabModuleManager;
import start.StartApp;

/** What the start's screens show once laid out: one consent page at a time, the feeds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutsTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @After
    public void defaultTabs() {
        TabModuleManager.getInstance().setBottomNavigation(null);
    }

    @Test
    public void consentShowsOnePageAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.createProviders();
        StartApp.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent splash = StartApp.nextStarted();
        while (!DefaultSplashActivity.class.getName().equals(splash.getComponent().getClassName())) {
            splash = StartApp.nextStarted();
        }
        Activity splashScreen = StartApp.launch(splash);
        Intent consent;
        do {
            consent = shadowOf(splashScreen).getNextStartedActivityForResult().intent;
        } while (!PrivacyActivity.class.getName().equals(consent.getComponent().getClassName()));
        Activity privacy = StartApp.launch(consent);
        StartApp.screen(privacy, "consent-page-1");
        assertTrue(privacy.findViewById(R.id.tv_positive).isShown());
        assertFalse(privacy.findViewById(R.id.tv_ok).isShown());
        // declining (agreement required) turns to the second page, in place of the first
        privacy.findViewById(R.id.tv_negative).performClick();
        StartApp.screen(privacy, "consent-page-2");
        assertFalse(privacy.findViewById(R.id.tv_positive).isShown());
        assertEquals("同意并继续", ((TextView) privacy.findViewById(R.id.tv_ok)).getText().toString());
        assertTrue(privacy.findViewById(R.id.tv_ok).getHeight() > 0);
    }

    @Test
    public void feedTabsHoldTheContentWidgetInAFullFrame() {
        String[] names = {"TT_DRAW_VIDEO_FULL_SCREEN", "TT_NOVEL_LIST", "TT_NEWS_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN",
                "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_DRAMA_HOME"};
        int[] frames = {R.id.draw_frame, R.id.novel_frame, R.id.news_frame, R.id.news_one_tab_frame,
                R.id.draw_frame, R.id.draw_frame, R.id.draw_frame};
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", name);
            tab.put("title", name);
            tab.put("ext", new HashMap<String, Object>());
            tabs.add(tab);
        }
        RiskTemplate.BottomNavigationList navigation = new RiskTemplate().new BottomNavigationList();
        navigation.setList(tabs);
        TabModuleManager.getInstance().setBottomNavigation(navigation);
        HomeActivity home = (HomeActivity) RewardSteps.toHome().get(0);
        for (int i = 0; i < names.length; i++) {
            home.modulePager.setCurPage(i);
            StartApp.idle();
            int frameId = frames[i];
            Fragment page = null;
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                        && fragment.getView().findViewById(frameId) != null) {
                    page = fragment;
                }
            }
            assertNotNull(names[i], page);
            Fragment feed = page;
            // the content SDK is set up on a worker thread; then its widget sits in the page's frame
            StartApp.waitUntil(() -> feed.getChildFragmentManager().findFragmentById(frameId) != null, 5000);
            StartApp.screen(home, "feed-" + names[i]);
            View frame = page.getView().findViewById(frameId);
            // the widget's frame takes the page (below the drama page's toolbar)
            assertTrue(names[i], frame.getHeight() > page.getView().getHeight() / 2);
        }
    }
}

package app.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.scan.starlightscan.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;

import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import app.tab.TabModuleManager;
import ad.model.RiskTemplate;
import standin.server.StandInServer;
import start.StartApp;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.server", "http://127.0.0.1:" + server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void defaultTabs() {
        // TabModuleManager is a singleton that outlives one test.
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
        // The splash among what the home starts (state a test leaves in the app's singletons may start more).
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

    @Test
    public void consentDeclinedEndsTheApp() {
        Activity privacy = openConsent();
        privacy.findViewById(R.id.tv_negative).performClick();
        privacy.findViewById(R.id.tv_exit_app).performClick();
        answer(privacy);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
        assertTrue(!PrivacyActivity.isPrivacyShown(home));
    }

    @Test
    public void eachTabOpensItsFragment() {
        String[] names = {"QFQ_INDEX", "QFQ_AI", "QFQ_IDENTIFY", "QFQ_GENERATE_QR_CODE", "QFQ_CERTIFICATE_SCAN",
                "QFQ_SCAN_AUDIT", "QFQ_DAILY_TOOL", "QFQ_DAILY_TOOL_2", "QFQ_DAILY_TOOL_3", "QFQ_WEB", "QFQ_MINE"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", name);
            tab.put("title", name);
            tab.put("ext", new HashMap<String, Object>());
            if (name.equals("QFQ_WEB")) {
                tab.put("url", System.getProperty("app.server") + "/web/index.html"); // a web tab shows its url
            }
            list.add(tab);
        }
        RiskTemplate.BottomNavigationList navigation = new RiskTemplate().new BottomNavigationList();
        navigation.setList(list);
        TabModuleManager.getInstance().setBottomNavigation(navigation);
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
                if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                    visible.add(fragment);
                }
            }
            assertEquals(names[i], 1, visible.size());
            opened.add(visible.get(0));
        }
        assertEquals(names.length, opened.size());
    }
}

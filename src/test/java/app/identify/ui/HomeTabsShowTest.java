package app.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.starlightscan.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.model.RiskTemplate;
import app.home.main.HomeActivity;
import app.identify.main.ui.main.home.IdentifyIndexFragment;
import app.tab.TabModuleManager;
import start.StartApp;

/** From the app's start, the home's index tab and AI tab show their cards and tiles on the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabsShowTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    private static View page(HomeActivity home, int tab, Class<? extends Fragment> type) {
        home.modulePager.setCurPage(tab);
        StartApp.screen(home, "tab-" + type.getSimpleName()); // measures and lays out the screen
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void indexAndAiTabsShowTheirCards() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String name : new String[]{"QFQ_INDEX", "QFQ_AI"}) {
            Map<String, Object> tab = new HashMap<>();
            Map<String, Object> ext = new HashMap<>();
            ext.put("typeIds", "7,1,2,3,4,5,6");
            tab.put("name", name);
            tab.put("title", name);
            tab.put("ext", ext);
            tabs.add(tab);
        }
        RiskTemplate.BottomNavigationList navigation = new RiskTemplate().new BottomNavigationList();
        navigation.setList(tabs);
        TabModuleManager.getInstance().setBottomNavigation(navigation);
        Context context = RuntimeEnvironment.getApplication();
        StartApp.createProviders();
        HomeActivity home = StartApp.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity splash = StartApp.launch(StartApp.nextStarted());
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        Activity privacy = StartApp.launch(consent.intent);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        StartApp.untilHome(home, started -> { });

        View index = page(home, 0, IdentifyIndexFragment.class);
        int[] lists = {R.id.rv_top, R.id.rv_tool, R.id.rv_count, R.id.rv_gameplay_effects};
        int[] cards = {2, 6, 3, 2};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = index.findViewById(lists[i]);
            assertEquals(cards[i], list.getChildCount());
            assertTrue(list.getChildAt(0).getHeight() > 0);
        }
        int[] at = new int[2];
        ((RecyclerView) index.findViewById(R.id.rv_top)).getChildAt(0).getLocationInWindow(at);
        assertTrue(at[1] < home.getResources().getDisplayMetrics().heightPixels); // the first card is on screen

        View ai = page(home, 1, IdentifyAiFragment.class);
        RecyclerView tiles = ai.findViewById(R.id.rv_content); // the feature grid in frame_container
        assertEquals(7, tiles.getAdapter().getItemCount());
        assertTrue(tiles.getChildCount() > 2); // rows of tiles, not one tile the list's height
    }
}

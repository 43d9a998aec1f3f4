package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.starlightscan.R;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.checkin.newcomer.NewcomerRewardDialog;
import app.checkin.newcomer2.RewardSteps;
import app.core.checkin.newcomer.dialog.RewardResultDialog;
import app.core.ui.PermissionActivity;
import app.home.main.HomeActivity;
import start.StartApp;

/** The mine tab from the home: the coins earned today, and its rows, which open their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest extends RewardSteps {
    @Test
    public void mineTabShowsTodaysCoinsAndItsRowsAct() throws JSONException {
        List<Activity> started = toHome();
        NewcomerRewardDialog gift = opened(started, NewcomerRewardDialog.class);
        videosCountAsWatched();
        gift.findViewById(R.id.ll_countdown).performClick();
        StartApp.launch(waitFor(RewardResultDialog.class)); // after Home/DoFirst: 3000 coins today

        HomeActivity home = (HomeActivity) started.get(0);
        home.modulePager.setCurPage(home.modulePager.getModulePosition("QFQ_MINE"));
        StartApp.idle();
        UserCenterFragment2 mine = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserCenterFragment2) {
                mine = (UserCenterFragment2) fragment;
            }
        }
        View page = mine.getView();
        StartApp.waitUntil(() -> !StartApp.text(page.findViewById(R.id.dailyBeanTv)).isEmpty() // the account (ext)
                && ((ViewGroup) page.findViewById(R.id.taskPnl)).getChildCount() > 0, 10_000);
        StartApp.screen(home, "mine-coins-today");
        for (int id : new int[]{R.id.moneyTv, R.id.withdrawBtn, R.id.taskPnl, R.id.recyclerView}) {
            assertTrue(page.findViewById(id).getHeight() > 0); // laid out, not under another view
        }
        assertEquals("3000", StartApp.text(page.findViewById(R.id.totalBeanTv)));
        assertEquals("今日获得3000金币", StartApp.text(page.findViewById(R.id.dailyBeanTv)));

        // The rows the list shows; the one for the permission screen is tapped.
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        View permission = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(StartApp.text(rows.getChildAt(i).findViewById(R.id.infoTv)));
            permission = titles.get(i).equals("隐私权限管理") ? rows.getChildAt(i) : permission;
        }
        assertEquals("联系客服", titles.get(0));
        assertTrue(titles.toString(), titles.contains("隐私政策") && titles.contains("用户协议"));
        while (StartApp.nextStarted() != null) {
            // what the home opened before
        }
        permission.performClick();
        assertEquals(PermissionActivity.class.getName(), StartApp.nextStarted().getComponent().getClassName());
    }
}

package app.identify.ui;

import static org.junit.Assert.assertEquals;
import static start.StartApp.nextStarted;
import static start.StartApp.waitUntil;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.HistoryManager;
import app.core.login.LoginManager;
import app.data.RecordEntity;
import app.identify.result.HistoryActivity;
import app.identify.result.HistoryDetailActivity;
import app.module.identify.AppResources;
import start.StartApp;

/** The identify tabs: the AI tab's banner (backend) and recent records, and both tabs' way into the history. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTabsTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    private static View show(FragmentActivity host, Fragment tab) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StartApp.idle();
        return tab.getView();
    }

    private static void tapOpens(View view, Class<?> screen) {
        view.performClick();
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aiTabShowsBannerAndRecentRecordsAndBothTabsOpenTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        HistoryManager.getInstance().initDatabase(app);
        HistoryManager.getInstance().getHistoryDateDao().insert(new RecordEntity(null, "2024-05-01", 4, null, 0, null));
        LoginManager.getInstance().startLogin(app); // the banner is asked for once signed in
        waitUntil(() -> LoginManager.getInstance().getSession() != null, 10_000);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View ai = show(host, IdentifyAiFragment.newInstance(5, "4,5"));
        Banner<?, ?> banner = ai.findViewById(AppResources.id.banner);
        waitUntil(() -> banner.getAdapter().getRealCount() > 0, 10_000);
        RecyclerView records = ai.findViewById(AppResources.id.rv_history);
        assertEquals(1, records.getAdapter().getItemCount());
        tapOpens(records.findViewHolderForAdapterPosition(0).itemView, HistoryDetailActivity.class);
        tapOpens(ai.findViewById(AppResources.id.ll_record), HistoryActivity.class);

        View home = show(host, IdentifyFragment2.newInstance(5, "4,5", false));
        tapOpens(home.findViewById(AppResources.id.ll_history_record), HistoryActivity.class);
    }
}

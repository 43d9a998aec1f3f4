package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import api.HistoryManager;
import app.data.ImageRecord;
import app.data.RecordEntity;
import app.torch.Settings2;
import com.app.identify.R;
import model.HistoryGroup;
import model.WithdrawInfoLoader;

/** Identify history: rows the result screen saves are listed by date, shown in the detail page and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final List<WithdrawInfoLoader> deleted = new ArrayList<>();

    @Subscribe
    public void onDeleted(WithdrawInfoLoader event) {
        deleted.add(event);
    }

    @Test
    public void listShowDetailAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryManager.getInstance().initDatabase(app);
        File pic = new File(app.getFilesDir(), "history.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(pic)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as CommonResultActivity.prepareSave stores a plant result: one record, one row per hit
        RecordEntity record = new RecordEntity(null, "2024-05-01", 4, pic.getAbsolutePath(), 0, null);
        long id = HistoryManager.getInstance().getHistoryDateDao().insert(record);
        for (String name : new String[]{"green", "white"}) {
            ImageRecord hit = new ImageRecord();
            hit.setCreateTime(id);
            hit.setTag(name);
            hit.setRatio(0.5);
            HistoryManager.getInstance().getConfigDao().insert(hit);
        }

        List<HistoryGroup> groups = HistoryManager.getInstance().getHistoryGroups();
        assertEquals(1, groups.size());
        assertEquals("2024-05-01", groups.get(0).getCreateDate());
        RecordEntity listed = groups.get(0).getItems().get(0);
        assertEquals(4, (int) listed.getType());

        // HistoryCoverAdapter hands the tapped record over this way
        Settings2.getInstance().put("HISTORY_DETAIL_DATA", listed);
        EventBus.getDefault().register(this);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();
        ViewPager2 pages = detail.findViewById(R.id.vp2);
        assertEquals(2, pages.getAdapter().getItemCount());

        detail.findViewById(R.id.tv_delete).performClick();
        for (int i = 0; i < 100 && deleted.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventBus.getDefault().unregister(this);
        assertEquals(1, deleted.size());
        assertEquals("2024-05-01", deleted.get(0).getCode());
        assertTrue(detail.isFinishing());
        List<HistoryGroup> after = HistoryManager.getInstance().getHistoryGroups();
        assertTrue(after == null || after.isEmpty());
    }
}

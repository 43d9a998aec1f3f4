package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.launch;
import static start.StartApp.nextStarted;
import static start.StartApp.waitForStart;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import api.HistoryManager;
import api.IdentifyManager;
import app.module.identify.AppResources;
import app.pub.identify.ui.identify.activity.IdentifyImgActivity;
import app.pub.identify.ui.identify.result.CommonResultActivity;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import app.torch.Settings2;
import model.HistoryGroup;
import ocr.bean.CarResult;
import start.StartApp;

/**
 * Animal/plant/fruit/car identify: album picture -> crop -> Baidu classify on the stand-in -> result screen -> saved
 * history, listed by date, shown in the detail page and deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {

    // one server for the class: the Baidu token the app keeps (MMKV) stays valid between the tests
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void openDatabase() {
        // the history database the app opens once the user has agreed (PushApplication.releaseResources)
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static Uri picture(int type) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 60; y < 180; y++) {
            for (int x = 80; x < 240; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + type + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    private Intent identify(int type, String dataKey) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startIdentifyActivity(host, type, new int[]{type});
        IdentifyCameraActivity camera = launch(nextStarted());
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(picture(type)));
        camera.findViewById(AppResources.id.tv_confirm).performClick();
        Intent next = waitForStart(30_000);
        assertEquals(CommonResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(next.getBooleanExtra("isShowSaveFunction", false));
        assertNotNull(Settings2.getInstance().get(dataKey));
        return next;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10_000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void plantPictureIsIdentifiedSavedAndDeletedFromHistory() throws Exception {
        CommonResultActivity screen = launch(identify(4, "IDENTIFY_PLANT_DATA"));
        assertFalse(screen.isFinishing());
        // the picture opens the zoomable viewer; a double tap zooms in
        screen.findViewById(AppResources.id.iv_content).performClick();
        PhotoViewActivity viewer = launch(nextStarted());
        PhotoView photo = viewer.findViewById(AppResources.id.photo_view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            photo.dispatchTouchEvent(MotionEvent.obtain(now, now += 50, action, 100, 100, 0));
        }
        assertTrue(photo.getScale() > 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(AppResources.id.tv_copy_save).performClick();
        SaveSuccessDialog done = launch(waitForStart(10_000));
        done.findViewById(AppResources.id.tv_okay).performClick();
        assertTrue(done.isFinishing());
        // "re-identify" opens the identify screen again with the list it was given
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startIdentify(host, 4);
        assertEquals(4, nextStarted().getIntArrayExtra("typeIds")[0]);

        HistoryActivity history = launch(new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        RecyclerView groups = history.findViewById(AppResources.id.rv_content);
        row(row(groups, 0).itemView.findViewById(AppResources.id.rv_item), 0).itemView.performClick();
        HistoryDetailActivity detail = launch(nextStarted());
        List<HistoryGroup> saved = HistoryManager.getInstance().getHistoryGroups();
        assertEquals(4, (int) saved.get(0).getItems().get(0).getType());
        int hits = saved.get(0).getItems().get(0).getDetails().size();
        assertTrue(hits > 0);
        assertEquals(hits, ((ViewPager2) detail.findViewById(AppResources.id.vp2)).getAdapter().getItemCount());

        detail.findViewById(AppResources.id.tv_delete).performClick();
        waitUntil(detail::isFinishing, 10_000);
        List<HistoryGroup> after = HistoryManager.getInstance().getHistoryGroups();
        assertTrue(after == null || after.isEmpty());
        assertEquals(0, groups.getAdapter().getItemCount());
    }

    @Test
    public void typeListScreenIdentifiesAnimalIntoItsResultScreen() throws Exception {
        // as the daily tool list opens it (IdentifyToolFragment: plant and animal)
        IdentifyImgActivity camera = launch(new Intent(RuntimeEnvironment.getApplication(), IdentifyImgActivity.class)
                .putExtra("typeIds", new int[]{4, 5}).putExtra("IDENTIFY_TYPE", 5).putExtra("isFromDailyTool", true));
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(picture(5)));
        camera.findViewById(AppResources.id.tv_confirm).performClick();
        Intent next = waitForStart(30_000);
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertFalse(launch(next).isFinishing()); // it shows IDENTIFY_IMG_DATA
    }

    @Test
    public void carAndFruitUseTheirOwnParsersAndKeys() throws Exception {
        identify(6, "IDENTIFY_CAR_DATA");
        assertTrue(Settings2.getInstance().get("IDENTIFY_CAR_DATA") instanceof CarResult);
        identify(3, "IDENTIFY_FRUIT_DATA");
    }
}

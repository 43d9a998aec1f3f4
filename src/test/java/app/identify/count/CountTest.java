package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.launch;
import static start.StartApp.nextStarted;
import static start.StartApp.waitForStart;
import static start.StartApp.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import api.HistoryManager;
import app.data.IdentifyRecord;
import app.module.identify.AppResources;
import app.torch.Settings2;
import event.MessageEvent;
import start.StartApp;

/** Object count: pick a type -> a picture of 5 dark blobs -> crop -> EasyDL count on the stand-in -> 5 boxes -> history. */
@RunWith(RobolectricTestRunner.class)
public class CountTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void openDatabase() {
        // the history database the app opens once the user has agreed (PushApplication.releaseResources)
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }


    private static Uri blobs() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int i = 0; i < 5; i++) {
            for (int y = 125; y < 175; y++) {
                for (int x = 25 + i * 75; x < 75 + i * 75; x++) {
                    bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "legumes.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    private static void tap(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10_000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void pickedTypeCountsSavesAndShowsInHistoryUntilDeleted() throws Exception {
        CountIdentifyActivity count = launch(new Intent(RuntimeEnvironment.getApplication(), CountIdentifyActivity.class));
        tap(count.findViewById(AppResources.id.rv_content), 2); // legumes
        count.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(blobs()));
        Intent cropIntent = nextStarted();
        assertEquals(1203, cropIntent.getIntExtra("countTypeId", -1));
        CountCropActivity crop = launch(cropIntent);
        crop.findViewById(AppResources.id.tv_start_count).performClick();
        Intent next = waitForStart(30_000);
        assertEquals(CountResultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isError", true));
        assertEquals(5, ((List<?>) Settings2.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());

        CountResultActivity result = launch(next);
        result.findViewById(AppResources.id.ll_save).performClick();
        waitUntil(() -> HistoryManager.getInstance().getCacheDao().count() == 5, 10_000); // a row per box
        assertEquals(1, HistoryManager.getInstance().getCountHistoryDao().count());

        count.findViewById(AppResources.id.ll_history).performClick();
        HistoryActivity history = launch(nextStarted());
        RecyclerView groups = history.findViewById(AppResources.id.rv_content);
        tap(groups, 0);
        RecyclerView day = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(AppResources.id.rv_item);
        tap(day, 0);
        CountHistoryDetailActivity detail = launch(nextStarted());
        detail.findViewById(AppResources.id.ll_delete).performClick();
        waitUntil(detail::isFinishing, 10_000);
        assertTrue(HistoryManager.getInstance().getCountHistoryGroups().isEmpty());
        assertEquals(0, groups.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sampleShowsTheCountOfItsShippedResult() {
        CountIdentifyActivity count = launch(new Intent(RuntimeEnvironment.getApplication(), CountIdentifyActivity.class));
        count.findViewById(AppResources.id.count_sample_view).performClick(); // the rebar sample
        CountCropActivity crop = launch(nextStarted());
        crop.findViewById(AppResources.id.tv_start_count).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the sample's loading time
        CountResultActivity result = launch(waitForStart(10_000));
        StartApp.screen(result, "count-sample-result");
        // the bundled result, counted on the sample picture (a placeholder of one shape)
        assertEquals(1, ((List<?>) Settings2.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());
        assertEquals("1", ((TextView) result.findViewById(AppResources.id.tv_count_number)).getText().toString());
    }

    @Test
    public void usedUpFreeCountsOpenTheLimitScreenAndTheTipScreenAnswers() throws Exception {
        for (int i = 0; i < 2; i++) { // the free counts of the day (config/app countFree)
            IdentifyRecord used = new IdentifyRecord();
            used.setType(1);
            used.setRecordTime(System.currentTimeMillis());
            HistoryManager.getInstance().getItemRecordDao().insert(used);
        }
        CountCropActivity crop = launch(new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", blobs().getPath()).putExtra("countTypeId", 1201));
        crop.findViewById(AppResources.id.tv_start_count).performClick();
        CountLimitActivity limit = launch(waitForStart(10_000));
        assertTrue(crop.isFinishing());
        EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
        idle();
        assertTrue(limit.isFinishing());
        HistoryManager.getInstance().getItemRecordDao().deleteAll(); // the database outlives this test

        ScanCountAdTipActivity tip = Robolectric.buildActivity(ScanCountAdTipActivity.class).setup().get();
        tip.findViewById(AppResources.id.tv_think_again).performClick();
        assertEquals(702, org.robolectric.Shadows.shadowOf(tip).getResultCode());
        tip = Robolectric.buildActivity(ScanCountAdTipActivity.class).setup().get();
        tip.findViewById(AppResources.id.cl_operation).performClick();
        ScanCountAdTipActivity shown = tip;
        waitUntil(shown::isFinishing, 10_000);
        assertEquals(701, org.robolectric.Shadows.shadowOf(tip).getResultCode());
    }
}

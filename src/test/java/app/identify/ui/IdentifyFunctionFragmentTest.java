package app.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cartoon.result.AgeSelectActivity;
import app.cartoon.result.AiCartoonActivity;
import app.identify.count.CountIdentifyActivity;
import app.identify.qrcode.QrCodeIndexActivity;
import app.identify.result.IdentifyCameraActivity;
import app.identify.scan.SelectBodyPartActivity;
import app.module.identify.AppResources;
import app.ocr.capture.OcrCaptureActivity;
import app.scan.takepicture.ScanActivity;
import app.search.city.TemperatureMeasureActivity;

/** The feature grid (style 5, all 15 types): each tile opens its own screen or dialog. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionFragmentTest {

    @Test
    public void eachTileOpensItsFeature() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView list = grid.getView().findViewById(AppResources.id.rv_content);
        assertEquals(15, list.getAdapter().getItemCount());

        Class<?>[] opens = {QrCodeIndexActivity.class, OcrCaptureActivity.class, IdentifyCameraActivity.class,
                IdentifyCameraActivity.class, IdentifyCameraActivity.class, IdentifyCameraActivity.class, null,
                SelectBodyPartActivity.class, AgeSelectActivity.class, AiCartoonActivity.class,
                TemperatureMeasureActivity.class, CountIdentifyActivity.class, ScanActivity.class, null,
                BaiduMobAIMainActivity.class};
        for (int i = 0; i < 15; i++) {
            int type = i + 1;
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (type == 7) {
                assertNotNull(host.getSupportFragmentManager().findFragmentByTag("measureSelectMode"));
            } else if (type == 14) {
                assertNotNull(grid.getChildFragmentManager().findFragmentByTag("thermalImageGuide"));
            } else {
                Intent next = shadowOf(host).getNextStartedActivity();
                assertEquals("type " + type, opens[i].getName(), next.getComponent().getClassName());
                if (opens[i] == IdentifyCameraActivity.class) {
                    assertEquals(type, next.getIntExtra("IDENTIFY_TYPE", -1));
                }
            }
        }
    }
}

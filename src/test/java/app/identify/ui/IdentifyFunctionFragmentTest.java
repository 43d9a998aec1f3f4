package app.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cartoon.result.AgeSelectActivity;
import app.cartoon.result.AiCartoonActivity;
import app.identify.count.CountIdentifyActivity;
import app.identify.dailytool.DailyToolFragment;
import app.identify.dailytool.IdentifyToolFragment;
import app.identify.dailytool.ToolFragment;
import app.identify.main.ui.main.home.IdentifyIndexFragment;
import app.identify.qrcode.QrCodeIndexActivity;
import app.identify.result.IdentifyCameraActivity;
import app.identify.scan.SelectBodyPartActivity;
import app.measure.tools.CounterActivity;
import app.measure.tools.FlashLightActivity;
import app.measure.tools.MirrorActivity;
import app.measure.tools.ProtractorActivity;
import app.measure.tools.RuleActivity;
import app.module.identify.AppResources;
import app.ocr.capture.OcrCaptureActivity;
import app.pub.identify.ui.identify.activity.IdentifyImgActivity;
import app.scan.takepicture.ScanActivity;
import app.search.city.TemperatureMeasureActivity;
import app.ui.permission.dialog.PermissionTipDialog;
import certificate.scan.CertificateScanActivity;

/** The feature grid (style 5, all 15 types) and the three daily-tool lists: each tile opens its own screen or dialog. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyFunctionFragmentTest {

    private FragmentActivity host;

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Shows the list, taps each tile in turn; what each tap started (a screen, or the tag of the dialog it showed). */
    private List<Intent> tapEach(Fragment list, int tiles) {
        return tapEach(list, AppResources.id.rv_content, tiles);
    }

    private List<Intent> tapEach(Fragment list, int listId, int tiles) {
        if (!list.isAdded()) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        }
        RecyclerView rows = list.getView().findViewById(listId);
        assertEquals(tiles, rows.getAdapter().getItemCount());
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < tiles; i++) {
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            List<Fragment> shown = new ArrayList<>(host.getSupportFragmentManager().getFragments());
            shown.addAll(list.getChildFragmentManager().getFragments());
            for (Fragment dialog : next == null ? shown : new ArrayList<Fragment>()) {
                if (dialog instanceof DialogFragment) {
                    next = new Intent(dialog.getTag());
                    ((DialogFragment) dialog).dismiss(); // the user closes it before the next tap
                }
            }
            started.add(next);
        }
        return started;
    }

    private static void assertOpens(List<Intent> started, Object... opens) {
        for (int i = 0; i < opens.length; i++) {
            Intent next = started.get(i);
            assertEquals("tile " + i, opens[i] instanceof Class ? ((Class<?>) opens[i]).getName() : opens[i],
                    next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
    }

    @Test
    public void eachIndexCardOpensItsFeature() {
        IdentifyIndexFragment index = IdentifyIndexFragment.newInstance();
        assertOpens(tapEach(index, AppResources.id.rv_top, 2), "measureSelectMode", OcrCaptureActivity.class);
        List<Intent> tools = tapEach(index, AppResources.id.rv_tool, 6);
        assertOpens(tools, IdentifyCameraActivity.class, IdentifyCameraActivity.class, IdentifyCameraActivity.class,
                IdentifyCameraActivity.class, OcrCaptureActivity.class, QrCodeIndexActivity.class);
        assertEquals(5, tools.get(0).getIntExtra("IDENTIFY_TYPE", -1)); // animal first
        assertOpens(tapEach(index, AppResources.id.rv_count, 3), CountIdentifyActivity.class, CountIdentifyActivity.class,
                CountIdentifyActivity.class);
        assertOpens(tapEach(index, AppResources.id.rv_gameplay_effects, 2), AiCartoonActivity.class, AgeSelectActivity.class);
    }

    @Test
    public void eachTileOpensItsFeature() {
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15", false);
        List<Intent> started = tapEach(grid, 15);
        assertOpens(started, QrCodeIndexActivity.class, OcrCaptureActivity.class, IdentifyCameraActivity.class,
                IdentifyCameraActivity.class, IdentifyCameraActivity.class, IdentifyCameraActivity.class, "measureSelectMode",
                SelectBodyPartActivity.class, AgeSelectActivity.class, AiCartoonActivity.class,
                TemperatureMeasureActivity.class, CountIdentifyActivity.class, ScanActivity.class, "thermalImageGuide",
                BaiduMobAIMainActivity.class);
        for (int type = 3; type <= 6; type++) {
            assertEquals(type, started.get(type - 1).getIntExtra("IDENTIFY_TYPE", -1));
        }
    }

    @Test
    public void cameraTipOpensTheToolTappedLast() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        DailyToolFragment daily = DailyToolFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, daily).commitNow();
        DailyToolFragment.dispatchToolClick(daily, 11); // the thermometer: the tip asks first, the user closes it
        shadowOf(Looper.getMainLooper()).idle();
        PermissionTipDialog tip = (PermissionTipDialog) daily.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.getView().findViewById(AppResources.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DailyToolFragment.dispatchToolClick(daily, 6); // then the car, and allows
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tip.notifyResult(true);
        assertEquals(IdentifyCameraActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachToolListOpensItsTools() {
        List<Intent> daily = tapEach(DailyToolFragment.newInstance(), 5);
        assertOpens(daily, "measureSelectMode", TemperatureMeasureActivity.class, IdentifyCameraActivity.class,
                CertificateScanActivity.class, FlashLightActivity.class);
        assertEquals(6, daily.get(2).getIntArrayExtra("typeIds")[0]); // car
        List<Intent> identify = tapEach(IdentifyToolFragment.newInstance(), 5);
        assertOpens(identify, RuleActivity.class, ProtractorActivity.class, IdentifyImgActivity.class,
                IdentifyImgActivity.class, OcrCaptureActivity.class);
        assertEquals(4, identify.get(2).getIntExtra("IDENTIFY_TYPE", -1)); // plant
        assertEquals(5, identify.get(3).getIntExtra("IDENTIFY_TYPE", -1)); // animal
        assertOpens(tapEach(ToolFragment.newInstance(), 5), RuleActivity.class, ProtractorActivity.class,
                MirrorActivity.class, FlashLightActivity.class, CounterActivity.class);
    }
}

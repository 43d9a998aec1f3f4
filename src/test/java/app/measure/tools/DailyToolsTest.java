package app.measure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import app.module.identify.R;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application
import start.StartApp;

/** Daily tools: flashlight (switch and SOS drive the camera torch), mirror (front camera), counter, protractor and ruler. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device's back camera "0", with a flash. */
    private static CameraManager backCameraWithFlash() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        return cameras;
    }

    @Test
    public void flashlightSwitchAndSosDriveTheTorch() throws Exception {
        CameraManager cameras = backCameraWithFlash();

        FlashLightActivity light = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox toggle = light.findViewById(R.id.cb_switch_status);
        toggle.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        toggle.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // SOS: the torch flips every 500 ms; stopping turns it off
        light.findViewById(R.id.tv_sos).performClick();
        StartApp.waitUntil(() -> shadowOf(cameras).getTorchMode("0"), 10_000);
        StartApp.waitUntil(() -> !shadowOf(cameras).getTorchMode("0"), 10_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        light.findViewById(R.id.tv_sos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void stoppingSosWithABlinkQueuedLeavesTheTorchOff() throws Exception {
        CameraManager cameras = backCameraWithFlash();

        FlashLightActivity light = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox toggle = light.findViewById(R.id.cb_switch_status);
        toggle.setChecked(true);
        toggle.setChecked(false);
        light.findViewById(R.id.tv_sos).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        // the timer's first tick queues a flip on the main thread; SOS is stopped before it runs
        for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        light.findViewById(R.id.tv_sos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /** The cameras Robolectric has opened (its shadow keeps them in a protected set). */
    private static class OpenedCameras extends ShadowCameraManager {
        static String first() {
            return createdCameras.isEmpty() ? null : createdCameras.iterator().next().getId();
        }
    }

    @Test
    public void mirrorOpensTheFrontCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
            shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
            shadowOf(cameras).addCamera(facing == CameraCharacteristics.LENS_FACING_FRONT ? "front" : "back", camera);
        }

        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        TextureView preview = (TextureView) ((ViewGroup) mirror.findViewById(R.id.camera_view)).getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface); // Robolectric draws no surface: hand the preview one
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        StartApp.waitUntil(() -> OpenedCameras.first() != null, 10_000);
        assertEquals("front", OpenedCameras.first());
    }

    @Test
    public void counterCountsAndNeverGoesBelowZero() {
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        View add = counter.findViewById(R.id.add_view);
        View subtract = counter.findViewById(R.id.subtract_view);
        add.performClick();
        add.performClick();
        add.performClick();
        subtract.performClick();
        assertEquals("2", text(counter, R.id.tv_count_number));
        subtract.performClick();
        subtract.performClick();
        subtract.performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
        add.performClick();
        counter.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void protractorAndRulerShowTheReadingUnderTheFinger() {
        ProtractorActivity protractor = Robolectric.buildActivity(ProtractorActivity.class).setup().visible().get();
        View arc = protractor.findViewById(R.id.protractor_view);
        // 100 px right of the centre and 100 px above the base line: 45 degrees
        touch(arc, MotionEvent.ACTION_DOWN, arc.getWidth() / 2f + 100, arc.getHeight() - 100);
        assertEquals("45", text(protractor, R.id.tv_result).trim());

        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class).setup().visible().get();
        View ruler = rule.findViewById(R.id.rule_view);
        // one inch of screen right of the zero mark: 2.54 cm
        touch(ruler, MotionEvent.ACTION_MOVE, ruler.getPaddingLeft() + ScreenUtils.getScreenXDpi(), ruler.getHeight() / 2f);
        assertEquals("2.54 CM", text(rule, R.id.tv_result).trim());
    }
}

package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import app.checkin.newcomer2.RewardSteps;
import app.clean.DeviceOptimizer;
import app.user.UserCenterViewModel;
import com.adsdk.core.module.popup.activity.PullDialogActivity;
import qlib.core.system.R;
import start.StartApp;

/** The boost once the user has agreed: the SDK's ad loader shows the reward before its video, then the award is posted. */
@RunWith(RobolectricTestRunner.class)
public class BoostAwardTest extends RewardSteps {

    @Test
    public void boostPlaysItsVideoThenPostsTheAward() throws Exception {
        toHome();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_600_000_000L;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ShadowChoreographer.setPaused(true); // ScanView redraws every frame
        int coins = UserCenterViewModel.getInstance().getCoin();
        DeviceOptimizer.getInstance().startRamBoostActivity(RuntimeEnvironment.getApplication(), "feed", 4, "video", 50);
        QfqScanRamActivity scan = StartApp.launch(waitFor(QfqScanRamActivity.class));
        View rocket = scan.findViewById(R.id.iv_rocket);
        Activity tip = null;
        Intent boost = null;
        for (int i = 0; i < 40 && boost == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the host draws the rocket's exit frame (Robolectric draws no legacy view animation)
            if (rocket.getAnimation() != null) {
                rocket.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            }
            for (Intent next = StartApp.nextStarted(); next != null; next = StartApp.nextStarted()) {
                if (PullDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                    tip = StartApp.launch(next); // "+50金币", closing by itself
                } else if (QfqBoostActivity.class.getName().equals(next.getComponent().getClassName())) {
                    boost = next;
                }
            }
            if (tip != null && tip.isFinishing() && !tip.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(tip); // the system's part
            }
        }
        assertEquals(50, boost.getIntExtra("REWARD_COIN", 0));
        StartApp.waitUntil(() -> UserCenterViewModel.getInstance().getCoin() > coins, 10_000); // the award's answer
    }
}

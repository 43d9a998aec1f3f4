package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

import app.clean.DeviceOptimizer;
import app.util5.FileUtils2;
import qlib.core.system.R;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoostTest {

    @Test
    public void boostScanStopsBackgroundAppAndOpensResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ScanView redraws every frame: frames must wait for the clock, not run at once
        ShadowChoreographer.setPaused(true);
        // another app that ran a minute ago and holds 5 MB of cache
        String busy = "com.example.busy";
        PackageInfo info = new PackageInfo();
        info.packageName = busy;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = busy;
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(busy)
                .setTimeStamp(System.currentTimeMillis() - 60_000).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 5L << 20;
        StorageStatsManager ssm = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(ssm).addStorageStats(StorageManager.UUID_DEFAULT, busy, Process.myUserHandle(), stats);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_600_000_000L;
        ShadowActivityManager sam = shadowOf(am);
        sam.setMemoryInfo(memory);

        DeviceOptimizer.getInstance().startRamBoostActivity(app, "feed", 4, "video", 0);
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), scan.getComponent().getClassName());
        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class, scan).setup().get();

        StartApp.waitUntil(() -> busy.equals(sam.getBackgroundPackage()), 5000);
        assertEquals(busy, sam.getBackgroundPackage());

        // count-up (5-7 s), then ScanView finishes: check, arc, rocket exit; no ad loader -> result
        Intent boost = null;
        View rocket = activity.findViewById(R.id.iv_rocket);
        for (int i = 0; i < 30 && boost == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the host draws the rocket's exit frame (Robolectric draws no legacy view animation)
            if (rocket.getAnimation() != null) {
                rocket.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            }
            boost = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(boost);
        assertEquals(QfqBoostActivity.class.getName(), boost.getComponent().getClassName());
        long freed = boost.getLongExtra("FAKE_MEMORY", 0);
        assertTrue(freed > 0);
        assertTrue(activity.isFinishing());
        assertEquals("正在加速", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());

        QfqBoostActivity result = Robolectric.buildActivity(QfqBoostActivity.class, boost).setup().get();
        String shown = ((TextView) result.findViewById(R.id.tv_value)).getText() + " "
                + ((TextView) result.findViewById(R.id.tv_value_unit)).getText();
        assertEquals(FileUtils2.formatSize(freed), shown);
    }
}

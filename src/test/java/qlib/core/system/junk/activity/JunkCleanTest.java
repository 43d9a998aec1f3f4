package qlib.core.system.junk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.clean.DeviceOptimizer;
import app.junk.scan.AppJunkInfo;
import app.junk.scan.JunkDeleteTask;
import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    private static File makeFile(String relativePath, int bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void install(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void junkScanFindsTablePathsAndCleanDeletesOnlySelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // com.tencent.mm's cache path comes from the filepath.db table; the other app only has the standard dir
        install(app, "com.tencent.mm");
        install(app, "com.example.cachey");
        File tableJunk = makeFile("tencent/MicroMsg/xlog/a.xlog", 3000);
        File standardJunk = makeFile("Android/data/com.example.cachey/cache/b.bin", 2000);

        DeviceOptimizer.getInstance().startJunkCleanActivity(app, "feed", 4, "video", 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        QfqJunkActivity junk = Robolectric.buildActivity(QfqJunkActivity.class, open).setup().get();
        View clear = junk.findViewById(R.id.btn_clear);
        StartApp.waitUntil(() -> clear.getVisibility() == View.VISIBLE, 10_000);
        RecyclerView list = junk.findViewById(R.id.lv_app_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // deselect the standard-dir app, then clean
        QfqJunkActivity.JunkAdapter adapter = (QfqJunkActivity.JunkAdapter) list.getAdapter();
        for (int i = 0; i < 2; i++) {
            QfqJunkActivity.JunkAdapter.JunkViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            if ("com.example.cachey".equals(holder.nameText.getText().toString())) {
                holder.checkBox.performClick();
            }
        }
        clear.performClick();
        Intent clean = shadowOf(junk).getNextStartedActivity();
        assertEquals(QfqCleanRomActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals(3000, clean.getLongExtra("TOTAL_JUNK_FILE_SIZE", 0));
        ArrayList<String> paths = clean.getStringArrayListExtra("SELECTED_JUNK_PATH");
        assertEquals(1, paths.size());

        QfqCleanRomActivity rom = Robolectric.buildActivity(QfqCleanRomActivity.class, clean).setup().get();
        StartApp.waitUntil(() -> !tableJunk.exists(), 5000);
        assertTrue(standardJunk.exists());

        // the count-down (6-10 s) ends, no ad loader -> success page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent success = shadowOf(rom).getNextStartedActivity();
        assertNotNull(success);
        assertEquals(QfqSuccessActivity.class.getName(), success.getComponent().getClassName());
        QfqSuccessActivity done = Robolectric.buildActivity(QfqSuccessActivity.class, success).setup().get();
        assertEquals("清理完成", ((TextView) done.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void countBadgeCountsEveryAppFound() {
        // apps reported one at a time, as the scanner posts them: more than the list shows at once
        QfqJunkActivity junk = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        for (int i = 1; i <= 30; i++) {
            AppJunkInfo item = new AppJunkInfo();
            item.setSystem(true);
            item.setPackageName("com.example.app" + i);
            item.setLabel("app" + i);
            item.setSize(1024 * i);
            junk.onItemFound(item);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("30", ((TextView) junk.findViewById(R.id.tv_boost_count)).getText().toString());
    }

    @Test
    public void cleanRemovesTheFolderWithItsSubfolders() throws Exception {
        File junk = makeFile("Android/data/com.example.cachey/cache/img/b.bin", 2000);
        File folder = junk.getParentFile().getParentFile();
        new JunkDeleteTask(Collections.singletonList(folder.getPath()), null).run();
        assertFalse(folder.exists());
    }

    @Test
    public void cleanStoppedBeforeItRunsDeletesNothing() throws Exception {
        File junk = makeFile("Android/data/com.example.cachey/cache/b.bin", 2000);
        JunkDeleteTask task = new JunkDeleteTask(Collections.singletonList(junk.getPath()), null);
        task.setRunning(false);
        task.run();
        assertTrue(junk.exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void douyinCacheFileCountsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install(app, "com.ss.android.ugc.aweme");
        File video = makeFile("Android/data/com.ss.android.ugc.aweme/cache/video/v.mp4", 683 * 1024);

        DeviceOptimizer.getInstance().startJunkCleanActivity(app, "feed", 4, "video", 0);
        QfqJunkActivity junk = Robolectric.buildActivity(QfqJunkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View clear = junk.findViewById(R.id.btn_clear);
        StartApp.waitUntil(() -> clear.getVisibility() == View.VISIBLE, 10_000);
        StartApp.screen(junk, "junk-douyin-once");
        clear.performClick();
        assertEquals(video.length(), shadowOf(junk).getNextStartedActivity().getLongExtra("TOTAL_JUNK_FILE_SIZE", 0));
    }
}

package com.scan.starlightscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivityTest {
    @Test
    public void eachFillerScreenOpensItsOwnLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Set<Integer> layouts = new HashSet<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            ViewGroup content = screen.get().findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            // the content is the root inflated from a filler layout, one no other screen opens
            View root = content.getChildAt(0);
            assertTrue(info.name, app.getResources().getResourceEntryName(root.getSourceLayoutResId()).startsWith("junk"));
            assertTrue(info.name, layouts.add(root.getSourceLayoutResId()));
            screen.destroy();
        }
        assertEquals(1339, layouts.size());
    }
}

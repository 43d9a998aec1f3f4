package com.scan.starlightscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import junk0.qachy8.jfjgqydle79.Ywrifdpq0Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivityTest {
    @Test
    public void fillerActivityShowsItsLayout() {
        Ywrifdpq0Activity activity = Robolectric.buildActivity(Ywrifdpq0Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof TextView);
    }
}

package app.identify.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import api.IdentifyManager;
import app.module.identify.AppResources;

/** X-ray: the tile's call opens the body-part picker, the scan runs 3 s, the result shows the picked part. */
@RunWith(RobolectricTestRunner.class)
public class XRayTest {

    @Test
    public void leftHandScanShowsLeftHandResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startXRay(host);
        Intent pick = shadowOf(host).getNextStartedActivity();
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class, pick).setup().get();
        select.findViewById(AppResources.id.tv_left_hand).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent scanIntent = shadowOf(select).getNextStartedActivity();
        assertEquals("LEFT_HAND", scanIntent.getStringExtra("bodyPart"));
        ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class, scanIntent).setup().get();
        scan.findViewById(AppResources.id.tv_start_scan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));

        Intent resultIntent = shadowOf(scan).getNextStartedActivity();
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class, resultIntent).setup().get();
        ImageView image = result.findViewById(AppResources.id.iv_result);
        assertEquals(AppResources.drawable.pub_identify_4_left_hand_result, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}

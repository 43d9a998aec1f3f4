package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.scan.starlightscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.checkin.newcomer.NewcomerRewardDialog;
import app.checkin.newcomer2.RewardSteps;
import start.StartApp;

/** The native feed ad of the newcomer gift the home opens, on the slot of the backend's ad config. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeFeedTest extends RewardSteps {

    @Test
    public void newcomerGiftShowsItsNativeFeedAd() {
        NewcomerRewardDialog gift = opened(toHome(), NewcomerRewardDialog.class);
        NativeAdView feed = gift.findViewById(R.id.qfq_native_feed);
        StartApp.waitUntil(() -> !StartApp.text(feed).isEmpty(), 10_000); // GroMore's ad for the slot, bound
        StartApp.screen(gift, "newcomer-native-feed");
        GMNativeAd ad = NativeAdView.getNativeAd(feed);
        assertTrue(feed.isShown());
        assertEquals(ad.getTitle() + ad.getDescription() + "查看详情", StartApp.text(feed));
    }
}

package app.ads.view;

import com.scan.starlightscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.newcomer.NewcomerRewardDialog;
import app.checkin.newcomer2.RewardSteps;
import start.StartApp;

/** The native feed ad of the newcomer gift the home opens, on the slot of the backend's ad config. */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedTest extends RewardSteps {

    @Test
    public void newcomerGiftShowsItsNativeFeedAd() {
        NewcomerRewardDialog gift = opened(toHome(), NewcomerRewardDialog.class);
        NativeAdView feed = gift.findViewById(R.id.qfq_native_feed);
        StartApp.waitUntil(() -> NativeAdView.getNativeAd(feed) != null, 10_000); // GroMore's ad for the slot
    }
}

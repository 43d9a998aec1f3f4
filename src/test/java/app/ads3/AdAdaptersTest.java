package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.Gson;
import com.scan.starlightscan.R;

import ad.model.AdConfigBean;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.AdBase;
import adcore.RewardAd;
import adload.AdLoadListener;
import adlistener.AdListener;
import app.sdk.AdSdkManager;

/** Each ad kind through the adapter AdFactory builds for it, down to the SDK stand-in's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    private final List<String> events = new ArrayList<>();

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdRewardInfo request(String code) {
        return new AdRewardInfo.Builder().adCode(code).build();
    }

    @Test
    public void vivoSplashShowsInContainerThenEnds() {
        Activity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SplashAd2 splash = new SplashAd2(request("splash"), new AdInfo("vivo", "s1", 0, "", "", ""), "t", activity);
        splash.show(container, new AdBase.SplashCallback() {
            @Override public void onAdShow(String sourceCode, String ecpm) { events.add("show:" + sourceCode); }
            @Override public void onError(int code, String msg, String tag) { events.add("error"); }
            @Override public void onTimeout() { events.add("end"); }
            @Override public void onAdClicked() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show:s1", "end"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void vivoRewardVideoVerifiesRewardThenCloses() {
        RewardAdapter reward = new RewardAdapter(request("reward"), new AdInfo("vivo", "r1", 0, "", "", ""), "t", activity());
        reward.show(new RewardAd.RewardAdListener2() {
            @Override public void onAdShow(String ecpm) { events.add("show"); }
            @Override public void onAdVideoBarClick() { events.add("click"); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onSkippedVideo() { events.add("skip"); }
            @Override public void onError(int code, String msg, String channel, String tag) { events.add("error"); }
            @Override public void onAdClose(String adId) { events.add("close:" + adId); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward", "close:r1"), events);
    }

    /** The native feed as NativeAdView asks the app's ad service for it: GroMore self-render, no channel name compared. */
    @Test
    public void nativeFeedFromAdServiceIsBoundIntoContainer() {
        AdSdkManager.getInstance().setAdResult(new Gson().fromJson(
                "{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"feed\",\"type\":0,\"csj_un\":\"g1\",\"csj_unEnable\":1}]}}",
                AdConfigBean.class));
        Activity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        AdSdkManager.getRewardVideoService().showSplash(new AdLoadListener(activity, container).setAdCode("feed")
                .setLayoutId(R.layout.pub_native_ad_layout), new AdListener.AuthSession() {
            @Override public void onError(int code, String msg) { events.add("error:" + msg); }
            @Override public <T> void onAdShow(T ad) { events.add("show:" + (ad instanceof GMNativeAd)); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show:true"), events);
        assertTrue(container.getChildCount() > 0);
    }
}

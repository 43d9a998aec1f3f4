package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.Gson;

import ad.AdSession;
import ad.model.AdConfigBean;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.AdBase;
import adcore.RewardAd;
import adload.AdLoadListener;
import adlistener.AdListener;
import app.common2.AppInitializer2;
import app.sdk.AdSdkManager;
import start.StartApp;

/**
 * Each ad kind down to the SDK stand-in's callbacks. Splash and reward ads start at the adapter AdFactory would build,
 * since AdFactory tells those channels apart by hidden strings; through the app's ad service the reward request gets
 * the service's no-ad answer (the splash screen's no-ad path to the home is StartTest's). The feed starts at the service.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    private final List<String> events = new ArrayList<>();

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdRewardInfo request(String code) {
        return new AdRewardInfo.Builder().adCode(code).build();
    }

    /** The ad slot as the backend's ad config gives it (the app fetches that config after login, as NativeFeedTest shows). */
    private static void slot(String code, int type) {
        AdSdkManager.getInstance().setAdResult(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\""
                + code + "\",\"type\":" + type + ",\"csj_un\":\"g1\",\"csj_unEnable\":1}]}}", AdConfigBean.class));
    }

    /** The splash adapter puts the SDK's ad view into the screen's container and names its slot when shown. */
    @Test
    public void vivoSplashGoesIntoTheContainer() {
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
        assertTrue(events.contains("show:s1"));
        assertEquals(1, container.getChildCount());
    }

    /** The reward adapter shows a loading spinner until the ad is ready, then the ad; the close names its slot. */
    @Test
    public void vivoRewardVideoShowsOnceReadyBehindASpinner() {
        RewardAdapter reward = new RewardAdapter(request("reward"), new AdInfo("vivo", "r1", 0, "", "", ""), "t", activity());
        reward.show(new RewardAd.RewardAdListener2() {
            @Override public void onAdShow(String ecpm) { events.add("show"); }
            @Override public void onAdVideoBarClick() { events.add("click"); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onSkippedVideo() { events.add("skip"); }
            @Override public void onError(int code, String msg, String channel, String tag) { events.add("error"); }
            @Override public void onAdClose(String adId) { events.add("close:" + adId); }
        });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(events.contains("close:r1")); // the adapter names the close by its slot's ad id
    }

    /** A reward video as a rewards screen asks the app's ad service for it: no ad object is built for the slot's channel. */
    @Test
    public void rewardVideoFromAdServiceAnswersNoAdToItsCaller() {
        slot("reward", 4);
        AdSdkManager.getRewardVideoService().loadRewardAd(new AdLoadListener(activity()).setAdCode("reward"), new AdListener.AuthRequest() {
            @Override public void onResponse(boolean success, String adCode) { events.add("response:" + success + ":" + adCode); }
            @Override public void onVideoShow(String adCode) { events.add("show"); }
            @Override public void onRewardVerify() { events.add("reward"); }
        });
        assertEquals(List.of("response:false:null"), events);
    }

    /** The native feed as NativeAdView asks the app's ad service for it (GroMore; AdFactory compares no channel name here). */
    @Test
    public void nativeFeedFromAdServiceReachesItsCallback() {
        slot("feed", 0);
        AppInitializer2.initApp(RuntimeEnvironment.getApplication()); // what consent starts: GroMore among others
        Activity activity = activity();
        AdSdkManager.getRewardVideoService().showSplash(new AdLoadListener(activity, new FrameLayout(activity)).setAdCode("feed"),
                new AdListener.AuthSession() {
            @Override public void onError(int code, String msg) { events.add("error:" + msg); }
            @Override public <T> void onAdShow(T ad) { events.add("show:" + (ad instanceof GMNativeAd)); }
        });
        StartApp.waitUntil(() -> !events.isEmpty(), 5000);
        assertEquals(List.of("show:true"), events);
    }

    /** The ad session's config request fails (no server here): what waits for it runs, and so does what asks later. */
    @Test
    public void adSessionRunsLaterCallbacksAfterAFailedConfigRequest() {
        AdSession.start(RuntimeEnvironment.getApplication());
        AdSession.runWhenReady(() -> events.add("waiting"));
        StartApp.waitUntil(() -> !events.isEmpty(), 5000);
        AdSession.runWhenReady(() -> events.add("later"));
        assertEquals(List.of("waiting", "later"), events);
    }
}

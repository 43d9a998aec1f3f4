package app.ads3;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.gson.Gson;
import ad.model.AdConfigBean;
import ad.model.AdRewardInfo;
import app.sdk.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class ZzScratchAdsTest {
    @Test
    public void t() {
        AdSdkManager.getInstance().setAdResult(new Gson().fromJson(
                "{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"feed\",\"type\":0,\"csj_un\":\"g1\",\"csj_unEnable\":1}]}}",
                AdConfigBean.class));
        System.out.println("SVC " + AdSdkManager.getRewardVideoService());
        System.out.println("CFG " + AdSdkManager.getInstance().getAdConfig());
        System.out.println("INFO " + ads.AdManager2.getFallbackAdInfo("feed", 0));
        System.out.println("DBG " + AdSdkManager.getInstance().isIgnoreAdOnDebug());
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        adcore.DrawAd d = adcore.AdManager2.getInstance().createFeedExpressAd(new AdRewardInfo.Builder().adCode("feed").build(), a);
        System.out.println("DRAW " + d);
        if (d != null) {
            d.runWhenLoaded(() -> { System.out.println("LOADED"); d.setAdCallback(new adcore.DrawAd.NativeAdCallback() {
                public <T> void onAdShow(T v) { System.out.println("SHOW " + v); }
                public void onAdClicked() {}
                public void onError(int c, String m) { System.out.println("ERR " + c + m); }
            }); });
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

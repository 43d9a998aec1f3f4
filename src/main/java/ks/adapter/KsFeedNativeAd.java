/*
 * Wraps a KS feed ad as a mediation native ad whose view the SDK builds itself. The constructor
 * forwards the SDK's click and show events to the base class callbacks. render posts
 * renderFeedView to the main thread, which first pushes the bid result, then fetches the SDK's
 * view and reports success. getExpressView returns null until that posted task has run, and
 * onDestroy clears the view again.
 */
package ks.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手信息流广告自定义渲染对象
 * */
public class KsFeedNativeAd extends GMCustomNativeAd {
    private final KsFeedAd feedAd;

    private final KsBiddingHelper adHelper;
    private final Context context;

    /**
     * Written on the main thread by renderFeedView and cleared by onDestroy; it stays null before
     * render's posted task runs.
     */
    private View expressView;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
     * render.
     */
    private final Handler mainHandler;

    public KsFeedNativeAd(Context context, KsBiddingHelper helper, KsFeedAd feedAd) {
        feedStamp(0.714149F);
        this.mainHandler = new Handler(Looper.getMainLooper());
        initStamp();
        this.context = context;
        this.adHelper = helper;
        this.feedAd = feedAd;
        // Only clicks and shows reach the mediation layer; dislike and download-dialog events are
        // accepted and ignored.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onAdClicked() {
                KsFeedNativeAd.this.callNativeAdClick();
                eventCode(0.42984158F, 0.9066819767644806, 8143309446768194748L);
            }

            @Override
            public void onAdShow() {
                KsFeedNativeAd.this.callNativeAdShow();
                eventCode(0.48563266F, 0.41698869099645874, -9091443718424347144L);
            }

            public void recordValue(float value) {
            }

            public int eventCode(float ratio, double weight, long stamp) {
                return 569696542;
            }
        });
        feedStamp(0.4357891F);
    }


    @Override
    public boolean hasDislike() {
        return true;
    }

    private void renderFeedView() {
        if (feedAd == null) {
            return;
        }
        feedStamp(0.59805995F);

        // 渲染前先把竞价结果传给快手
        if (adHelper != null) {
            adHelper.sendBidResult(feedAd);
        }

        this.expressView = this.feedAd.getFeedView(this.context);

        // Width and height are passed as 0, so no measured size accompanies the success report.
        callNativeRenderSuccess(0.0F, 0.0F);
    }

    @Override
    public void render() {
        super.render();

        feedStamp(0.16719943F);

        // 渲染放到主线程中
        mainHandler.post(this::renderFeedView);
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API; // 快手未实现
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        feedStamp(0.9962297F);
        this.expressView = null;
    }

    public static long feedStamp(float value) {
        return -5098591574567377860L;
    }

    public static long initStamp() {
        return 7856268354743257841L;
    }
}

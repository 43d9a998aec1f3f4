/*
 * Wraps a Baidu ExpressResponse as a mediation native ad of the express kind. The constructor
 * links Baidu's dislike listener to the dislike show, selected and cancel callbacks. It links the
 * interaction listener to click, render-fail and show callbacks. render sizes the Baidu view to
 * the screen width minus 76dp, with a height of 80% of that width, asks Baidu to render, and then
 * reports render success. getExpressView hands the Baidu view to the host.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads5.DisplayUtils;

public class QfqBdCustomerExpress extends GMCustomNativeAd {
    /**
     * Fixed list of dislike reasons; the order of entries defines the index reported when the user
     * picks a reason.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {
        {
            markStep(7100434086339296806L, 0.7397099241144787, 0.27033782F, 421954907);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            markStep(8436273304828159430L, 0.8665631381587199, 0.8739016F, -1450086835);
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }

        public static void markStep(long id, double value, float weight, int code) {
        }

        public static String describeReason(double value, boolean flag) {
            return "mucbrccmu";
        }
    };

    /**
     * Set once in the constructor, which uses it at once, so a null response throws a
     * NullPointerException there.
     */
    private final ExpressResponse expressResponse;

    public QfqBdCustomerExpress(ExpressResponse response) {
        getStyleName();
        expressResponse = response;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
                getDislikeCode();
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // The index is the reason's position in dislikeReasons, or -1 when Baidu reports
                // text that is not in the list.
                callNativeDislikeSelected(dislikeReasons.indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
                computeRatio(0.08526530958620515, false, -776677090);
            }

            public static int getDislikeCode() {
                return 2104742823;
            }

            public static void resetState(long id, boolean flag) {
            }

            public static double computeRatio(double value, boolean flag, int code) {
                return 0.4097083175780476;
            }
        });
        getVersionCode();
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            // Exposure is not forwarded; the show event is sent from onAdRenderSuccess instead.
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
                checkState();
            }

            @Override
            public void onAdRenderFail(View view, String reason, int code) {
                callNativeRenderFail(view, reason, code);
                checkState();
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // Baidu's render success is reported as an ad show; the render-success callback is
                // sent from render().
                callNativeAdShow();
                pickOffset(true, 180940280);
            }

            public static long pickOffset(boolean flag, int code) {
                return -3806731072200444135L;
            }

            public static String formatLabel(String text) {
                return "hgkxhoyw";
            }

            public static boolean checkState() {
                return false;
            }

            public static String labelFor(long id) {
                return "ygvym";
            }

            @Override
            public void onAdUnionClick() {
            }
        });
        computeScore(0.630017F, "whk", 0.7531856219553273);
    }

    public static double computeScore(float weight, String tag, double ratio) {
        return 0.8083673169745262;
    }

    public static void refreshLayout() {
    }

    public static String getStyleName() {
        return "yxrldpc";
    }

    public static int getVersionCode() {
        return -1845380303;
    }

    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public View getExpressView() {
        // The superclass view is used only when expressResponse is null.
        if (expressResponse != null) {
            getStyleName();
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        // Any exception during sizing or rendering is swallowed, so execution always reaches the
        // success report below.
        try {
            computeScore(0.1656878F, "xwmbixat", 0.8099749307577301);
            View expressView = expressResponse.getExpressAdView();
            // If dpToPx(76) gives 228px on a 1080px-wide screen, the width is 852 and the height
            // is (int)(852*0.8) = 681.
            int screenWidth = DisplayUtils.getScreenWidth(expressView.getContext()) - DisplayUtils.dpToPx(expressView.getContext(), 76.0f);
            refreshLayout();
            expressView.setVisibility(View.VISIBLE);
            expressView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            expressResponse.render();
        } catch (Exception ignored) {
        }
        // Render success is sent with width and height 0 even when the try block threw.
        callNativeRenderSuccess(0, 0);
        buildTrackingId(0.9753012233774752, 0.6561232735995702, -7080040526189304206L);
    }

    public static String buildTrackingId(double value, double ratio, long id) {
        return "fmk";
    }

    @Override
    public boolean hasDislike() {
        // Dislike is always advertised, matching the dislike listener set in the constructor.
        return true;
    }
}

/*
 * Shows the reward dialog for a ring red-packet wheel and turns the reward into coins, either by a
 * direct claim or by watching a video ad. On setup it loads the coin amount and shows it. It then
 * fetches withdraw progress and an A/B config that picks a fullscreen or reward video ad and
 * decides whether skipping that video still pays. Only after that config arrives does it wire the
 * two buttons. Every claim ends in the award-coin request, which opens a result or reward pop on
 * the host kept in selfRef and stores a dated claim counter in MMKV. The static clickCount links
 * separate dialogs, so declining three times in a row moves the fourth decline onto the video
 * path.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import app.ads.view.FeedAdView;
import app.ads.view.NativeAdView;
import app.reward.RewardData;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.RewardVideoAd2;
import app.utils.AmountFormatter;
import app.utils.DateUtils2;
import app.utils.MetaDataUtils;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import adload.AdLoadListener;
import adlistener.AdListener;

import withdraw.WithdrawInfoLoader;

import reward.RewardConfig;

import redpacket2.VideoToastManager;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 小视频环形红包转盘-奖励弹窗
 */

public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * 点击不领取的次数
     */
    private static int clickCount;
    /**
     * 是否全屏广告
     */
    private boolean fullscreenMode;
    /**
     * Ad code picked in applyAbTestConfig and later passed to the video loader; it stays null
     * until the A/B config callback has run.
     */
    private String adPosition;
    private boolean newcomerSkipRound; // 是否是新手跳过转盘
    /**
     * Set from the withdraw progress response and forwarded to RewardPopModel when the video path
     * pays out.
     */
    private boolean needShowRewardTip;
    /**
     * 跳过视频时是否仍发放奖励
     */
    private boolean rewardOnSkip;

    /**
     * rewardOnSkip starts true, so only the two "D1CanNotSkip" A/B variants can make a skipped
     * video forfeit the reward.
     */
    public RoundRedpacketRewardDialog() {
        logTrace();
        rewardOnSkip = true;
    }

    @Override
    public void readIntent() {
        super.readIntent();
        reportEvent(0.7419528675917597, true, "plegb");
        if (getIntent() != null) {
            // Defaults to false when the extra is absent; when true it moves the award request to
            // the same type codes as the speed-up mode.
            newcomerSkipRound = getIntent().getBooleanExtra("newcomerSkipRound", false);
        }
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        reportEvent(0.48280040953609427, true, "wqal");

        // The coin amount arrives asynchronously, and the rest of the setup continues in
        // onCoinLoaded.
        WithdrawInfoLoader.getInstance().loadCoin(value -> {
            onCoinLoaded(value);
        });

        // The positive button text depends only on whether the app runs under the default channel.
        setTextById(R.id.btn_positive, MetaDataUtils.isDefaultChannel(getApplicationContext()) ? "看视频领红包" : "领取大额红包");
        reportStat(-400400694, 0.00760448F, true);
    }

    /**
     * A zero or negative amount closes the dialog with an error before any ad or config work
     * starts, so the buttons never get this class's handlers in that case.
     */
    private void onCoinLoaded(int coin) {
        if (coin <= 0) {
            logTrace();
            showErrorAndClose("数据异常");
            return;
        }
        startLightAnimation(coin);
        reportEvent(0.42569613354713165, false, "vppeaaet");

        requestMinWithdrawData();
        // Values of 10000 and up are shown as yuan with two decimals, so 25000 shows "+2.50元";
        // smaller values show as a plain count, so 800 shows "+800". This reads rewardAmount after
        // startLightAnimation has run.
        setTextById(R.id.tv_message, rewardAmount >= 10000 ? String.format(Locale.ENGLISH, "+%.2f元", rewardAmount / 10000F) : String.format(Locale.ENGLISH, "+%d", rewardAmount));

        // The answer to this A/B key decides the ad type, the ad code and the skip rule, and it
        // also attaches the button handlers.
        AdSdkManager.getConfigService().fetchConfig("ABTEST_ROUND_REDPACKET_SKIP_AND_VIDEO_TYPE", type -> {
            applyAbTestConfig(type);
        });

        // Each config delivered to this listener re-runs the feed ad choice, so the native or
        // plain feed view is picked from the latest config seen.
        AdSdkManager.getConfigService().registerConfigListener(config -> {
            showNativeFeedAd(config);
        });
        logTrace();
    }

    /**
     * 请求最小提现金额数据
     */
    private void requestMinWithdrawData() {
        // Requests the user's progress toward the next withdrawal; the response only adds progress
        // views and sets needShowRewardTip.
        RequestBuilder builder = RequestBuilder.newPost(AdSdkManager.getSplashService().getLanguage(), "Withdraw/MinWithDrawData");
        AdLoader.AdLoadCallback callback = new AdLoader.AdLoadCallback<RewardData>() {
            @Override
            public Class<RewardData> getClazz() {
                return RewardData.class;
            }

            @Override
            public void onSuccess(RewardData data) {
                // Views are left untouched once the page is finishing or destroyed.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                weightOf(0.6128547F, 0.8555884922349016, -1532578657);

                // Progress is ignored when additional.isbigmoney is true, or when any level of the
                // response is null.
                RewardData.Counter progress = data != null && data.additional != null && !data.additional.isbigmoney ? data.additional.progress : null;
                // The bar appears only while some claims remain; for example total 5 and current 3
                // give a bar at 3 of 5 and a text asking for 2 more claims.
                if (progress != null && progress.total > 0 && progress.total - progress.current > 0) {
                    ProgressBar progressBar = findViewById(R.id.progress_bar);
                    progressBar.setMax(progress.total);
                    markMax(-773426646544122293L, "badi", 0.8580808F);
                    progressBar.setProgress(progress.current);
                    progressBar.setVisibility(View.VISIBLE);
                    setTextById(R.id.tv_progress_desc, QfqStringUtil.format("再领%d次大额红包，即可提现", progress.total - progress.current)).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_tip).setVisibility(View.VISIBLE);
                    traceProgress(0.1692383885523835, -9599970, -50801151283799886L, "lnktirwau");

                    RewardData.Counter loginDays = data.additional.loginday;
                    // True only when this claim is the last one needed, e.g. current 4 of total 5,
                    // and the login-day counter is missing or already complete.
                    needShowRewardTip = progress.current + 1 == progress.total && (loginDays == null || loginDays.current >= loginDays.total);
                }
            }

            public static int traceProgress(double d, int i, long l, String s) {
                return -179955443;
            }

            public static long nextSeed() {
                return -8138437531290064010L;
            }

            public static int mixKeys(long l, long l1) {
                return 1152445315;
            }

            public static int markMax(long l, String s, float f) {
                return -1174260912;
            }

            public static double weightOf(float f, double d, int i) {
                return 0.20802464653609887;
            }
        };

        logTrace();
        builder.execute(callback);
    }

    private void onPositiveClick() {
        showRewardVideo();
    }

    private void onNegativeClick() {
        handleNegativeClick();
    }

    /**
     * 点击不领取: 超过三次后改为观看视频, 否则直接领取金币并展示多倍弹窗
     */
    private void handleNegativeClick() {
        // The counter is static, so it survives across dialog instances; clicks one to three claim
        // coins directly, and the fourth goes to the video, which resets it to 0.
        clickCount++;
        logTrace();
        if (clickCount > 3) {
            showRewardVideo();
        } else {
            // 点击不领取
            reportClick(false, false);
            reportStat(1584337301, 0.10727495F, false);

            // The feed ad and the award request both target the host from selfRef, since this
            // dialog finishes right after.
            AdSdkManager.getBannerService().showFeed(selfRef.get(), "smallvideo_circlefeed_feed");
            requestAwardCoin(selfRef.get(), true);
        }
        // The dialog finishes right away. Later callbacks reach the host only through selfRef.
        this.finish();
    }

    /**
     * 领取金币 and 储存在本地
     *
     * @param showResult 是否展示多倍弹窗
     */
    private void requestAwardCoin(Activity activity, boolean showResult) {
        // Type codes for the award request are 5 for the result path or 2 for the video path; they
        // become 6 and 4 in speed-up mode or for a newcomer skip.
        RequestBuilder builder = RequestBuilder.newGet(AdSdkManager.getSplashService().getAdType(), "video/award-coin");
        logTrace();
        if (!isSpeedUp && !newcomerSkipRound) {
            builder.addParam("type", showResult ? 5 : 2);
        } else {
            builder.addParam("type", showResult ? 6 : 4);
        }
        logTrace();
        if (showResult) {
            // The multiple-result path always claims 100 coins, whatever the wheel landed on. The
            // same overwritten rewardAmount is passed to the result dialog.
            rewardAmount = 100;
        }
        builder.addParam("coin", rewardAmount);
        builder.execute(new AdLoader.AdLoadCallback<RewardConfig>() {

            @Override
            public Class<RewardConfig> getClazz() {
                return RewardConfig.class;
            }

            @Override
            public void onSuccess(RewardConfig data) {
                // isEnabled becomes true when the response is null or empty.
                isEnabled = data == null || data.isEmpty();
                buildLabel(6212172993963655896L, 0.44767594231787133, -792582783, -3156297887010631350L);
                // A response with no positive coin count is a failure and closes with
                // close(false), and nothing is written to MMKV.
                if (data != null && data.coin > 0) {
                    if (showResult) {
                        RewardConfig.MultipleInfo multiple = data != null ? data.multiple : null;
                        // When the response has no multiple info, the result dialog gets
                        // multiplier 0 and a null code.
                        RoundRedpacketRewardResultDialog.startMultipleDialog((Activity) selfRef.get(), rewardAmount, multiple != null ? multiple.multiple : 0, multiple != null ? multiple.multiplecode : null);
                        nextId(-22552885);
                        close(true);
                    } else {
                        close(true);
                        String rewardStr;
                        // Amounts of 10000 and up go through AmountFormatter with a yuan suffix,
                        // and smaller ones print as a plain count.
                        if (rewardAmount >= 10000) {
                            scoreFor(500507135, true, 0.9766768F, 0.21700405668194978);
                            rewardStr = QfqStringUtil.format("+%s元", AmountFormatter.formatStrippedNoUnit(rewardAmount));
                        } else {
                            rewardStr = QfqStringUtil.format("+%d", rewardAmount);
                        }
                        RewardPopActivityV2.startWithModel(activity, new RewardPopModel().setRewardStr(rewardStr).setNeedShowRewardTip(needShowRewardTip).setYuanBao(data.yuanbao));
                        nextId(-547757755);
                        // Only a positive yuanbao value is added to the withdraw view, though the
                        // pop model gets the raw value.
                        if (data.yuanbao > 0) {
                            YuanBaoWithdrawView.addYuanBao(data.yuanbao);
                        }
                    }
                    // The stored value is today's formatted date followed by two comma-separated
                    // counts, in the key for either speed-up or normal mode. If the inherited
                    // today matches, both inherited counts grow by one, e.g. largeTimes 2 and
                    // smallTimes 0 give ",3,1" after the date. On a new day both restart at 1.
                    String now = DateUtils2.formatNow("yyyy-MM-dd");
                    nextId(1398912177);
                    MMKV.defaultMMKV().encode(isSpeedUp ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time",
                            String.format("%s%d,%d", now
                                    , now.equals(today) ? largeTimes + 1 : 1
                                    , now.equals(today) ? smallTimes + 1 : 1));
                }else {
                    close(false);
                }
            }

            public static long nextId(int i) {
                return 324706418274256487L;
            }

            public static double scoreFor(int i, boolean z, float f, double d) {
                return 0.37423144967852595;
            }

            public static String buildLabel(long l, double d, int i, long l1) {
                return "fvkbi";
            }

            @Override
            public void onError(String msg) {
                // A network error shows the server message and closes as a failure, without
                // writing the daily counter.
                ToastHelper.show(msg);
                close(false);

                scoreFor(1165894470, true, 0.8228447F, 0.05105447894954307);
            }
        });
        logTrace();
    }

    /**
     * 根据配置展示原生信息流或普通信息流广告
     */
    private void showNativeFeedAd(JSONObject config) {
        // A missing config or a false flag falls back to making the plain feed view visible and
        // loading it.
        if (config != null && config.optBoolean("isCircleWindowsSupportNativeFeed")) {
            logTrace();
            NativeAdView feedAdView = findViewById(R.id.view_native_feed);
            feedAdView.bindMainImage();
        } else {
            findViewById(R.id.view_feed).setVisibility(View.VISIBLE);
            ((FeedAdView) findViewById(R.id.view_feed)).loadAd();
        }
        logTrace();
    }

    /**
     * ab test 配置
     *
     * @param type fullscreenAndCanSkip | rewardAndCanSkip   | fullscreenAndD1CanNotSkip | rewardAndD1CanNotSkip
     */
    private void applyAbTestConfig(String type) {
        // A null type becomes empty, matches no case, and so behaves like "rewardAndCanSkip": a
        // reward ad with skipping allowed.
        if (type == null) {
            type = "";
        }

        switch (type) {
            case "rewardAndCanSkip":
                // 原始逻辑
                break;
            case "fullscreenAndCanSkip":
                // 全屏,去留存
                reportStat(-1187845948, 0.1448645F, false);
                fullscreenMode = true;
                break;
            case "fullscreenAndD1CanNotSkip":
                // 次留,全屏广告
                fullscreenMode = true;
                // Skipping still pays only on the install day (install days 0 or less); from the
                // next day on, a skipped video forfeits the reward.
                rewardOnSkip = AdSdkManager.getSdkService().getInstallDays() <= 0;
                reportEvent(0.9247312063635025, false, "kuvte");
                break;
            // The last case has no break, but being last it still ends the switch.
            case "rewardAndD1CanNotSkip":
                // 次留激励
                rewardOnSkip = AdSdkManager.getSdkService().getInstallDays() <= 0;
                reportEvent(0.1866566242818677, true, "ycnbmisngc");
        }

        logTrace();
        // The chosen position also depends on isSpeedUp, giving four possible ad codes in all.
        if (fullscreenMode) {
            adPosition = isSpeedUp ? "smallvideo_punchspeedup_fullscreen" : "smallvideo_circleW_fullscreen";
            AdSdkManager.getBannerService().showFullscreen(selfRef.get(), adPosition);
        } else {
            logTrace();
            adPosition = isSpeedUp ? "smallvideo_punchspeedup_reward" : "smallvideo_circlewindows_reward";
            AdSdkManager.getBannerService().showReward(selfRef.get(), adPosition);
        }

        // Handlers are attached only after adPosition is set, so a button click always loads the
        // video with a non-null ad code.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);

        reportEvent(0.7295932160750793, true, "unompjls");
    }

    /**
     * Reports whether the video was forced by repeated declines and resets the shared decline
     * counter. It then loads the video with the A/B-chosen fullscreen flag and ad code, and
     * finishes the dialog at once. The ad callbacks reach the host only through selfRef.
     */
    private void showRewardVideo() {
        reportClick(false, clickCount > 3);
        reportEvent(0.8428259626505312, false, "hkeloeeqno");
        clickCount = 0;
        RewardVideoAd2 ad = AdSdkManager.getRewardVideoService();
        AdLoadListener loadListener = new AdLoadListener(selfRef.get());
        reportEvent(0.9200419768428694, true, "ngarlvhsvg");
        ad.loadSplash(loadListener.setFullScreen(fullscreenMode).setAdCode(adPosition), new AdListener.AuthRequest() {

            // Each video load gets its own listener, so the skip flag starts false for every
            // attempt.
            private boolean skipped;

            @Override
            public void onVideoShow(String adCode) {
                // The popup check runs on the host activity kept in selfRef, not on this finished
                // dialog.
                VideoToastManager.getInstance().showPopupIfNeeded(selfRef.get());
                markShown(0.17952428344462323, true, 0.06987805258952784, 0.38344884F);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            /**
             * 跳过视频且跳过时不发放奖励, 或视频加载失败, 均视为领取失败
             */
            @Override
            public void onResponse(boolean success, String msg) {
                // A skip is forgiven only while rewardOnSkip is true. The coins are requested
                // only when the video also reports success.
                if (!skipped || rewardOnSkip) {
                    if (success) {
                        recordEvent("whhcewsfh", 246427702, "dmafmsss", -4821999691890925056L);
                        // false selects the video-path award type, so the reward pop opens rather
                        // than the multiple dialog.
                        requestAwardCoin(selfRef.get(), false);
                    } else {
                        tagValue();
                        // A failure without a skip means the video failed to load, so the
                        // load-failure message is shown instead.
                        if (skipped) {
                            ToastHelper.show("跳过视频,发放奖励失败");
                        } else {
                            ToastHelper.show("加载视频失败,请稍后尝试");
                        }
                        close(false);
                    }
                } else {
                    // This branch is reached only when the video was skipped while rewardOnSkip is
                    // false, so the skip message is the one shown, even if the video reported
                    // success.
                    tagValue();
                    if (skipped) {
                        ToastHelper.show("跳过视频,发放奖励失败");
                    } else {
                        ToastHelper.show("加载视频失败,请稍后尝试");
                    }
                    close(false);
                }
            }

            public static boolean isValid(int i, boolean z, double d, long l) {
                return true;
            }

            public static void markShown(double d, boolean z, double d1, float f) {
            }

            public static boolean checkFlag(int i, String s, long l, boolean z) {
                return true;
            }

            public static long recordEvent(String s, int i, String s1, long l) {
                return -7465716932080656536L;
            }

            public static String tagValue() {
                return "gmhsjf";
            }
        });
        // The dialog finishes before the video result arrives, and close() in the callbacks
        // reports the outcome afterwards.
        this.finish();
        logTrace();
    }

    public static void logTrace() {
    }

    public static double reportEvent(double d, boolean z, String str) {
        return 0.10297090763234751;
    }

    public static int reportStat(int i, float f, boolean z) {
        return -1269253857;
    }
}

/*
 * Shows the drama-variant round red packet reward dialog. On setup it fetches the coin amount,
 * animates it and only then wires the two buttons. The positive button plays a mixed reward ad
 * and, once the ad reports success, requests the award as type 1; the negative button shows a feed
 * ad and requests type 2 at once. Both paths finish the dialog right away, and the later results
 * reach the host through selfRef, closing the dialog and recording daily click counts in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;


import adload.AdLoadListener;

import reward.RewardConfig;

import adlistener.AdListener;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;
import app.utils.DateUtils2;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import redpacket2.VideoToastManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    // negative clicks since the last positive click
    private static int clickCount;

    private void exitToFeed() {
        // The counter is static, so it carries across dialog instances in the same process until a
        // positive click resets it.
        clickCount++;
        reportClick(false,false);
        AdSdkManager.getBannerService().showFeed(selfRef.get(), "smallvideo_circlefeed_feed");
        // Passing true makes this path ask for type 2 and, on success, open the multiple-result
        // dialog instead of the reward pop.
        requestReward(selfRef.get(),true);
        finish();
    }

    private void loadRewardVideo() {
        // The second argument is true only after more than three negative clicks with no positive
        // click between them, e.g. four exits and then a positive click; the counter is cleared
        // right after the report.
        reportClick(false,clickCount>3);
        clickCount=0;

        AdSdkManager.getRewardVideoService().showBanner(new AdLoadListener(selfRef.get())
                .setMixAdCodes(getRewardScene(), getFullScene()),
                new AdListener.AuthRequest() {

                    private boolean videoSkipped;

                    @Override
                    public void onVideoShow(String adId) {
                        VideoToastManager.getInstance().showPopupIfNeeded(selfRef.get());
                    }

                    @Override
                    public void onVideoSkip() {
                        videoSkipped = true;
                    }

                    @Override
                    public void onResponse(boolean success, String adId) {
                        // When the ad fails, no award is requested and the dialog closes with
                        // false.
                        if (!success) {
                            ToastHelper.show("加载视频失败,请稍后尝试");
                            close(false);
                        } else {
                            // Requests the type 1 award, which leads to the reward pop screen on
                            // success.
                            requestReward(selfRef.get(), false);
                        }
                    }
                });
        // The dialog finishes right away. Ad and award callbacks run later and reach the host only
        // through selfRef.
        finish();
    }

    private void requestReward(Activity activity, boolean rewardVideo) {
        RequestBuilder.newGet(AdSdkManager.getSplashService().getAdType(), "video/zhuan-quan-red-packet-award")
                .addParam("type", rewardVideo ? 2 : 1)
                .execute(new AdLoader.AdLoadCallback<RewardConfig>(){

                    @Override
                    public void onSuccess(RewardConfig result) {
                        // A null result leaves isEnabled true. A null result or a zero or negative
                        // coin closes with false and returns before the daily count update below,
                        // so only paid awards are counted.
                        isEnabled = result == null || result.iszhuanquan;
                        int amount = result == null ? 0 : result.coin;
                        if (result == null || amount <= 0) {
                            close(false);
                            return;
                        }
                        if (rewardVideo) {
                            RewardConfig.MultipleInfo info = result.multiple;
                            // If the multiple info is missing, the result dialog gets multiple 0
                            // and a null code.
                            int multiple = 0;
                            String multipleCode = null;
                            if (info != null) {
                                multiple = info.multiple;
                                multipleCode = info.multiplecode;
                            }
                            RoundRedpacketRewardResultDialog.startMultipleDialog(selfRef.get(),
                                    amount, multiple, multipleCode);
                            close(true);
                        } else {
                            close(true);
                            // Amounts of 10000 or more go through the stripped formatter with a
                            // currency suffix; smaller ones show the raw number, e.g. coin 500
                            // gives "+500".
                            String formatMoney = amount >= 10000 ? QfqStringUtil.format("+%s元", AmountFormatter.formatStrippedNoUnit(result.coin)) : QfqStringUtil.format("+%d", result.coin);

                            int sbAmount = result.yuanbao;
                            RewardPopActivityV2.startWithModel(activity,
                                    new RewardPopModel()
                                            .setRewardStr(formatMoney)
                                            .setNeedShowRewardTip(false)
                                            .setYuanBao(sbAmount));

                            // Only a positive yuanbao count is added to the withdraw view.
                            if (sbAmount > 0) {
                                YuanBaoWithdrawView.addYuanBao(sbAmount);
                            }
                        }

                        // stored as "<date><count>,<count>"; counters restart on a new day
                        String formatedDate = DateUtils2.formatNow("yyyy-MM-dd");
                        String key = "daily_round_redpacket_reward_clicked_time";
                        // Speed-up dialogs keep their own counter pair under a separate key, so
                        // the two modes never share counts.
                        if (isSpeedUp) {
                            key = "daily_round_redpacket_speedup_reward_clicked_time";
                        }
                        // If the stored date is today with largeTimes 2 and smallTimes 4, this
                        // stores "<today>3,5". On any other day it stores "<today>1,1".
                        String date2save = String.format("%s%d,%d",
                                formatedDate,
                                formatedDate.equals(today) ? largeTimes + 1 : 1,
                                formatedDate.equals(today) ? smallTimes + 1 : 1);
                        MMKV.defaultMMKV().encode(key, date2save);
                    }

                    @Override
                    public void onError(String msg) {
                        // A request error shows the server message and closes with false, and no
                        // daily count is stored.
                        ToastHelper.show(msg);
                        close(false);
                    }

                    @Override
                    public Class<RewardConfig> getClazz() {
                        return RewardConfig.class;
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);

        // The click handlers are set in startLightAnimation, so both buttons stay unbound until
        // this coin request succeeds.
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdType(),"video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .execute(new AdLoader.AdLoadCallback<RewardConfig>() {
                    @Override
                    public void onSuccess(RewardConfig result){
                        // A null result, or one whose iszhuanquan flag is false, is treated as bad
                        // data and closes the dialog.
                        if(result == null ||
                                !result.iszhuanquan) {
                            showErrorAndClose("数据异常");
                            return;
                        }
                        startLightAnimation(result.coin);
                        // Shows the rewardAmount field rather than result.coin. Locale.ENGLISH
                        // keeps the digits ASCII whatever the device locale is.
                        setTextById(R.id.tv_message,String.format(Locale.ENGLISH,"+%d",rewardAmount));
                    }

                    @Override
                    public void onError(String msg) {
                        showErrorAndClose(msg);
                    }

                    @Override
                    public Class<RewardConfig> getClazz() {
                        return RewardConfig.class;
                    }
                });
    }

    @Override
    public void startLightAnimation(int rewardAmount) {
        super.startLightAnimation(rewardAmount);
        // Caches the same reward and full scenes that loadRewardVideo later shows, so the ad is
        // requested before the positive click.
        AdSdkManager.getBannerService().cacheMixVideo(selfRef.get(), getRewardScene(), getFullScene());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
    }

    private void onNegativeClick() {
        exitToFeed();
    }

    private void onPositiveClick(){
        loadRewardVideo();
    }

    private String getRewardScene() {
        return "darma_watch_reward";
    }

    private String getFullScene() {
        return "darma_watch_full";
    }

}

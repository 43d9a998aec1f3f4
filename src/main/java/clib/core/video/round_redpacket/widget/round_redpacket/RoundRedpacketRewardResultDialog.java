/*
 * Shows a full-screen reward dialog activity that displays a granted reward and a feed ad, in one
 * of two modes chosen by the launching intent. Result mode, started by startResultDialog, locks
 * the confirm button behind a three-second countdown. Multiple mode, started by
 * startMultipleDialog with a positive multiple and a non-empty multipleCode, offers a doubling
 * button plus a close icon revealed after three seconds. Tapping the doubling button loads a
 * reward video; once it reports loaded, a Multiple request is posted and a fresh result-mode
 * dialog opens with the combined reward, while this one finishes. The back key is consumed in both
 * modes.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.ads.view.FeedAdView;
import app.ui.base.BaseActivity2;

import org.json.JSONObject;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import redpacket2.VideoToastManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketRewardResultDialog extends BaseActivity2 {
    private TextView positiveTextView;
    private LinearLayout positiveButton;
    /**
     * Reward amount read from the intent in setupView; 0 when the extra is absent.
     */
    private int reward;
    /**
     * Seconds left before the confirm button becomes clickable in result mode; the countdown
     * runnable decrements it once per tick.
     */
    private int countdown = 3;

    /**
     * 跳转到结果弹窗
     */
    public static void startResultDialog(Activity activity, int reward) {
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        intent.putExtra("reward", reward);
        // setupView reads this ad code back for both the feed shown on open and the FeedAdView
        // slot.
        intent.putExtra("adCode", "smallvideo_circleaftermultip_feed");
        activity.startActivity(intent);
    }

    /**
     * 跳转到翻倍奖励弹窗
     */
    public static void startMultipleDialog(Activity activity, int reward, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        intent.putExtra("reward", reward);
        intent.putExtra("multiple", multiple);
        intent.putExtra("adCode", "smallvideo_circlefeed_feed");
        // Without multipleCode the dialog falls back to result mode even when multiple is
        // positive, since setupView requires both.
        if (!TextUtils.isEmpty(multipleCode)) {
            intent.putExtra("multipleCode", multipleCode);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    public int getDialogStyle() {
        return 0;
    }

    /**
     * Empty body, so a back press that reaches here is ignored.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        positiveTextView = findViewById(R.id.tv_positive_text);
        positiveButton = findViewById(R.id.btn_positive);
        String adCode = getIntent().getStringExtra("adCode");
        reward = getIntent().getIntExtra("reward", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        AdSdkManager.getBannerService().showFeed(selfRef.get(), adCode);
        // Multiple mode needs both a positive multiple and a code; otherwise the countdown path
        // below runs. Example: multiple 2 with code "x" gives multiple mode, while multiple 2 with
        // no code gives result mode.
        boolean showMultiple = multiple > 0 && !TextUtils.isEmpty(multipleCode);
        SpannableStringBuilder rewardText = new SpannableStringBuilder("+");
        String unit;
        // Amounts of 10000 and up go through AmountFormatter with the 元 unit, and smaller ones are
        // shown as the raw integer with 金币. Example: 500 renders as +500金币.
        if (reward >= 10000) {
            unit = "元";
            rewardText.append(AmountFormatter.formatStrippedNoUnit(reward));
        } else {
            unit = "金币";
            rewardText.append(String.valueOf(reward));
        }
        // Only the unit gets the 20dp size span.
        rewardText.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvReward = findViewById(R.id.tv_reward);
        tvReward.setText(rewardText);
        if (showMultiple) {
            // The label shows multiple + 1, so multiple 1 reads X2倍 and multiple 2 reads X3倍.
            setTextById(R.id.tv_multi, String.format("X%d倍", multiple + 1)).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            positiveTextView.setText("翻倍奖励");
            positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());
            // The close icon stays hidden until this runs three seconds after setup.
            handler.postDelayed(() -> showCloseButton(), 3_000);
            QfqFunctionUtil.setClickEvent(positiveButton, () -> showMultipleVideo(multipleCode, multiple));
        } else {
            // 倒计时结束后才可点击确定关闭
            positiveTextView.post(new Runnable() {
                @Override
                public void run() {
                    // The first tick runs as soon as the view processes the post, then once a
                    // second. With countdown 3 the label reads 确定(3s), 确定(2s), 确定(1s), and on the
                    // fourth tick, about three seconds in, it reads 确定 and the click handler is
                    // attached.
                    if (countdown > 0) {
                        positiveTextView.setText(String.format("确定(%ds)", countdown));
                        positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn_dark);
                        countdown--;
                        // Reposting the same runnable keeps the loop going; the button has no
                        // click handler until countdown reaches 0.
                        handler.postDelayed(this, 1_000);
                    } else {
                        positiveTextView.setText("确定");
                        positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> finishDialog());
                    }
                }

                private void finishDialog() {
                    finish();
                }
            });
        }
        ((FeedAdView) findViewById(R.id.view_feed)).setAdCode(adCode);
    }

    /**
     * Loads a reward video under its own ad code; the listener decides whether the Multiple
     * request is sent.
     */
    private void showMultipleVideo(String multipleCode, int multiple) {
        AdLoadListener adLoader = new AdLoadListener(selfRef.get())
                .setAdCode("smallvideo_circlemultip_reward");
        AdSdkManager.getRewardVideoService().loadRewardVideo(adLoader, new AdListener.AuthRequest() {
            @Override
            public void onResponse(boolean isVideoLoaded, String errMsg) {
                if (isVideoLoaded) {
                    RoundRedpacketRewardResultDialog.this.requestMultiple(multipleCode, multiple);
                }
                // Finishes whether or not the video loaded, so a failed load closes the dialog
                // without sending a Multiple request.
                finish();
            }

            @Override
            public void onVideoShow(String videoCode) {
                // Shows the same feed ad code that a follow-up result dialog uses.
                AdSdkManager.getBannerService().showFeed(selfRef.get(), "smallvideo_circleaftermultip_feed");
                VideoToastManager.getInstance().showPopupIfNeeded(selfRef.get());
            }
        });
    }

    private void closeDialog() {
        finish();
    }

    private void showCloseButton() {
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts a Multiple request with the code and multiple. When the result flag is true, it opens
     * a result-mode dialog with money plus money / multiple, using integer division. Example:
     * money 100 with multiple 1 gives 200, and with multiple 2 gives 150. multiple is positive
     * here because showMultiple gates the only caller.
     */
    private void requestMultiple(String code, int multiple) {
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdType(), "Multiple")
                .addParam("code", code)
                .addParam("multiple", multiple)
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null && result.optBoolean("result")) {
                            int incrReward = result.optInt("money");
                            startResultDialog(selfRef.get(), incrReward + incrReward / multiple);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On error only the message is shown; no follow-up dialog opens.
                        ToastHelper.show(msg);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }
}

package com.adsdk.core.module.popup.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import com.adsdk.core.AppResources;
import app.ads.model.AdResponse;

import app.ads.StringUtils2;

import ad.LockedHandler;

import crypto.StringDecoder;

import app.ads.ImageLoader;

import app.sdk.AdSdkManager;

public class PullDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private AdResponse pullInfo;
    private LockedHandler countdownTimer;

    private void readPullInfo() {
        try {
            Serializable serializable = getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.pullInfo = (AdResponse) serializable;
        } catch (Exception e2) {
            getDummyCode(2046896287, false);
        }
    }

    private void showRewardDetails() {
        applyCoinTextStyle();
        getDummyCode(616568313, true);
        Animation rotation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(3500L);
        isDebugMode();
        rotation.setRepeatCount(-1);
        this.circleImage.startAnimation(rotation);
        if (this.pullInfo.accountInfo != null) {
            getDummyCode(986907816, false);
            if (!StringUtils2.isEmpty(this.pullInfo.accountInfo.accountDesc)) {
                this.totalCoinText.setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pullInfo.accountInfo.accountDesc);
            } else {
                getDummyCode(2105323476, true);
                if (AdSdkManager.getUserService() != null && AdSdkManager.getUserService().getUser() != null) {
                    this.totalCoinText.setText(
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + AdSdkManager.getUserService().getUser().coin);
                } else {
                    this.totalCoinText.setVisibility(8);
                }
            }
        } else {
            isVideoEnabled();
            this.totalCoinText.setVisibility(8);
        }
        AdResponse.Icon iconData = this.pullInfo.icon;
        if (iconData != null && !StringUtils2.isEmpty(iconData.iconUrl)) {
            try {
                getScale();
                ImageLoader.loadImage(this, this.coinIcon, this.pullInfo.icon.iconUrl);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        getScale();
    }

    private void closeWithAnimation() {
        finish();
        isDebugMode();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void applyCoinTextStyle() {
        String content = this.pullInfo.textInfo.preDesc + this.pullInfo.textInfo.number + this.pullInfo.textInfo.unit;
        getScale();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i2 = 0; i2 < content.length(); i2++) {
            char c2 = content.charAt(i2);
            if (c2 >= '0' && c2 <= '9') {
                getScale();
                builder.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 1.4f)), i2, i2 + 1, 17);
            }
        }
        if (!StringUtils2.isEmpty(this.pullInfo.textInfo.preDesc)) {
            isDebugMode();
            builder.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 0.8f)), 0, this.pullInfo.textInfo.preDesc.length(),
                    17);
        }
        this.coinText.setText(builder);
    }

    public static void closeActivity(PullDialogActivity activity) {
        activity.closeWithAnimation();
    }

    private void bindViews() {
        this.circleImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        hashName("");
        this.coinIcon = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        this.coinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        this.totalCoinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        getDummyCode(317792310, false);
        this.videoTipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        if (StringUtils2.shouldShowVideoTip()) {
            this.videoTipText.setVisibility(0);
        } else {
            getDummyCode(1991661010, false);
            this.videoTipText.setVisibility(4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        getDummyCode(1195211974, false);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readPullInfo();
        getDummyCode(-1513939371, true);
        if (this.pullInfo != null) {
            bindViews();
            showRewardDetails();
            isVideoEnabled();
            int duration = this.pullInfo.adConfig.time;
            if (duration <= 0) {
                duration = 3;
            }
            hashName("ggcpsilay");
            this.countdownTimer = new LockedHandler();
            this.countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PullDialogActivity.closeActivity(PullDialogActivity.this);
                }

                public static void onProgress(float ratio, float value, long token) {
                }
            }, duration * 1000L);
            getScale();
            return;
        }
        closeWithAnimation();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.circleImage != null) {
            this.circleImage.clearAnimation();
        }
        getScale();
        if (this.countdownTimer != null) {
            this.countdownTimer.removeCallbacks(null);
            this.countdownTimer = null;
        }
    }

    public static boolean isVideoEnabled() {
        return true;
    }

    public static int getDummyCode(int value, boolean flag) {
        return 554392375;
    }

    public static long hashName(String value) {
        return 8898251881477269188L;
    }

    public static float getScale() {
        return 0.95709354F;
    }

    public static boolean isDebugMode() {
        return false;
    }
}

/*
 * Shows a short reward popup built from an AdResponse passed in the launching Intent. It has a
 * spinning circle, reward text with enlarged digits, an account or user coin total and an optional
 * coin icon. onCreate reads the response, fills the views and schedules the activity to close
 * after the configured number of seconds, using 3 when that value is not positive. Without a
 * response it closes at once. Back is ignored, so only the timer closes a shown popup. onDestroy
 * stops the animation and drops the timer.
 */
package com.adsdk.core.module.popup.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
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

    /**
     * A missing extra leaves pullInfo null. A value of the wrong type throws ClassCastException,
     * which is caught and also leaves pullInfo null, so onCreate shows nothing.
     */
    private void readPullInfo() {
        try {
            Serializable serializable = getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.pullInfo = (AdResponse) serializable;
        } catch (Exception e) {
            getDummyCode(2046896287, false);
        }
    }

    /**
     * Needs pullInfo set and bindViews already run. The circle turns linearly once every 3.5
     * seconds and repeats until onDestroy clears it.
     */
    private void showRewardDetails() {
        applyCoinTextStyle();
        getDummyCode(616568313, true);
        Animation rotation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(3500L);
        isDebugMode();
        rotation.setRepeatCount(Animation.INFINITE);
        this.circleImage.startAnimation(rotation);
        // The total line shows the account description when it is present, otherwise the current
        // user's coin count. It is hidden when neither is available, and also when accountInfo is
        // null.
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
                    this.totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            isVideoEnabled();
            this.totalCoinText.setVisibility(View.GONE);
        }
        AdResponse.Icon iconData = this.pullInfo.icon;
        // The icon loads only when its URL is non-empty; a load exception is printed and the
        // layout's own image stays.
        if (iconData != null && !StringUtils2.isEmpty(iconData.iconUrl)) {
            try {
                getScale();
                ImageLoader.loadImage(this, this.coinIcon, this.pullInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getScale();
    }

    private void closeWithAnimation() {
        finish();
        isDebugMode();
        // Uses the same fade pair as on entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Joins preDesc, number and unit, then draws each ASCII digit at 1.4× and the prefix at 0.8×
     * the TextView's size. For example, at 40px with "Get " + 50 + " coins", the digits '5' and
     * '0' become 56px and "Get " becomes 32px.
     */
    private void applyCoinTextStyle() {
        String content = this.pullInfo.textInfo.preDesc + this.pullInfo.textInfo.number + this.pullInfo.textInfo.unit;
        getScale();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            if (ch >= '0' && ch <= '9') {
                getScale();
                builder.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!StringUtils2.isEmpty(this.pullInfo.textInfo.preDesc)) {
            isDebugMode();
            builder.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 0.8f)), 0, this.pullInfo.textInfo.preDesc.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.coinText.setText(builder);
    }

    /**
     * Static entry point for the countdown runnable, which cannot call the private
     * closeWithAnimation directly.
     */
    public static void closeActivity(PullDialogActivity activity) {
        activity.closeWithAnimation();
    }

    private void bindViews() {
        this.circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        hashName("");
        this.coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        this.coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        this.totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        getDummyCode(317792310, false);
        this.videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's layout space, so the other views do not shift
        // when it is hidden.
        if (StringUtils2.shouldShowVideoTip()) {
            this.videoTipText.setVisibility(View.VISIBLE);
        } else {
            getDummyCode(1991661010, false);
            this.videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the entry uses the fade pair.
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
            // The time is in seconds. For example, 5 gives a 5000ms delay, and 0 or a negative
            // value becomes 3, giving 3000ms.
            int duration = this.pullInfo.adConfig.time;
            if (duration <= 0) {
                duration = 3;
            }
            hashName("ggcpsilay");
            this.countdownTimer = new LockedHandler();
            // This timer is the only way a shown popup closes, since onBackPressed does nothing.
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
        // Clears the infinite rotation so the view stops animating once the activity is gone.
        if (this.circleImage != null) {
            this.circleImage.clearAnimation();
        }
        getScale();
        if (this.countdownTimer != null) {
            // Passes null to removeCallbacks and then drops the reference, so onDestroy leaves no
            // timer held.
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

/*
 * Shows a reward popup as an activity. It reads an AdTaskInfo from the launching intent, looks up
 * the ad slot, fills in the title, reward or description, and the optional top, extra and close
 * buttons, then hands the ad container to the base class through showAd. The base-class callbacks
 * prepareAd and onAdDone start a CountDownTimer that later reveals and enables the close control,
 * while startCountdown and releaseResources run and stop a looping light animation. Clicks and
 * back presses end in handleResult or closeAd, and a first close click can store its value in
 * title so that onResume delivers it. Fields such as cacheConfig, closeLayout, countText, title
 * and adLoaded are inherited, and readIntent must fill cacheConfig before any view binding.
 */
package ad.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.R;
import app.ui.base2.BaseAdActivity;
import ad.model.AdRewardInfo;
import app.ads.model.AdTaskInfo;
import ad.web.NumberTextView;

import ads.AdManager2;
import app.ads.DensityUtils;
import app.ads.EncodingUtils;
import app.ads.ImageLoader;
import app.ads.StringUtils2;

import app.util2.CenteredImageSpan;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

/**
 * The activity is its own click listener: onClick tells the top, close, top-close and extra views
 * apart by id, and only the listeners registered in initViews and bindPopupData ever reach it.
 */
public class PopupActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and used for the dp conversion of the description margin
     * when there is no top button.
     */
    private Context mContext;

    private TextView rewardText, extraButtonText;
    private RelativeLayout adSlotContainer, topLayout;
    private NumberTextView descView;
    private TextView titleText;
    private ImageView topVideoIcon;
    private ObjectAnimator lightAnimator;
    private TextView topText, multipleCountText;


    private void initViews() {
        titleText = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(R.id.qfq_popwindow_reward_tv);
        adSlotContainer = findViewById(R.id.qfq_popwindow_ad_container);
        closeLayout = findViewById(R.id.qfq_popwindow_close_rl);
        // The bottom close control starts disabled, so it cannot be tapped until a timer tick,
        // onFinish, prepareAd or onAdDone enables it.
        closeLayout.setEnabled(false);
        topCloseIcon = findViewById(R.id.qfq_popwindow_top_close_iv);
        closeImage = findViewById(R.id.qfq_popwindow_close_iv);
        countText = findViewById(R.id.qfq_popwindow_count_tv);
        lightImage = findViewById(R.id.qfq_popwindow_light_iv);
        adImageView = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);

        topText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleCountText = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonText = findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        // Only the top button gets its listener here; the close, top-close and extra listeners are
        // chosen in bindPopupData from the config.
        topLayout.setOnClickListener(this);

        // Animates the light image from 0 to 359 on a property named by a decoded constant; it is
        // built here but started only by startCountdown.
        lightAnimator = ObjectAnimator
                .ofFloat(lightImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
        // Repeats without end at a constant rate, one pass every 5000 ms, until releaseResources
        // cancels it.
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
    }

    private void loadAd() {
        // The accepted ad width is the screen width minus 76 dp converted to pixels, with height
        // 0. For example, a 1080 px screen at density 3 gives 1080 - 228 = 852 px.
        requestConfig = new AdRewardInfo.Builder()
                .adCode(cacheConfig.adCode)
                .adViewAcceptedSize(DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 76), 0)
                .build();

        slotConfig = AdManager2.getAdInfo(requestConfig.getAdCode(), 0);
        // With no slot config or an empty ad id, the popup ends at once through handleResult and
        // binding never sees a slot.
        if (slotConfig == null || StringUtils2.isEmpty(slotConfig.getAdId())) {
            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // retryCount is refreshed only when the slot has a channel, otherwise it keeps its
        // inherited value. A value of 0 later makes the close click skip the deferred-result path.
        if (!StringUtils2.isEmpty(slotConfig.getChannel())){
            retryCount = AdManager2.getRetryCount(cacheConfig.adCode, slotConfig.getChannel());
        }
    }

    /**
     * This and the other static getters below return private or inherited fields so the anonymous
     * CountDownTimer can reach them. getCountText, getCountLabel and getCountView all return the
     * same countText.
     */
    public static TextView getCountText(PopupActivity activity) {
        return activity.countText;
    }

    private void bindPopupData() {
        loadIcon();
        // The reward line uses coinDesc first, then the signed-in user's coin value, and is hidden
        // when neither exists.
        if (!StringUtils2.isEmpty(cacheConfig.coinDesc)) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(PopupActivity.this, R.mipmap.qfq_pop_scoin);
            SpannableString spanString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfig.coinDesc);
            // The coin image span covers character index 4 to 5 of the combined text, so setSpan
            // throws unless that text has at least five characters.
            spanString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(spanString);
        } else if (AdSdkManager.getUserService() != null && AdSdkManager.getUserService().getUser() != null) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(PopupActivity.this, R.mipmap.qfq_pop_scoin);
            SpannableString spanString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getUserService().getUser().coin);
            spanString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(spanString);
        } else {
            rewardText.setVisibility(View.GONE);
        }

        // An extra button replaces the reward line, hiding rewardText even if one of the branches
        // above just filled it.
        if (cacheConfig.extraButton != null && !StringUtils2.isEmpty(cacheConfig.extraButton.text)) {
            rewardText.setVisibility(View.GONE);
            extraButtonText.setVisibility(View.VISIBLE);
            extraButtonText.setText(cacheConfig.extraButton.text);
            extraButtonText.setOnClickListener(this);
        } else {
            extraButtonText.setVisibility(View.GONE);
        }

        // Exactly one close control is wired: a top close button hides the bottom close layout,
        // and otherwise the top icon is hidden.
        if (cacheConfig.topCloseButton != null) {
            closeLayout.setVisibility(View.GONE);
            topCloseIcon.setOnClickListener(this);
        } else {
            topCloseIcon.setVisibility(View.GONE);
            closeLayout.setOnClickListener(this);
        }

        titleText.setText(cacheConfig.title);
        if (cacheConfig.hasReward == 1) {
            descView.setDuration(1000L);
            // Spaces are stripped and written back into cacheConfig. For example, rewardCount "1
            // 000" becomes "1000".
            cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            if (!StringUtils2.isEmpty(cacheConfig.rewardCount)) {
                String count = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                // When the text starts with the decoded marker, its first character becomes the
                // prefix, and it is also cut from the number string below.
                if (count.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(count.subSequence(0, 1).toString());
                }
                // The postfix is the unit plus its leading space. With unit "coins", count "1000
                // coins" gives a length of 6 and the postfix " coins".
                int postfixLength = (" " + cacheConfig.rewardUnit).length();
                descView.setPostfixString(count.subSequence(count.length() - postfixLength, count.length()).toString());
                String finalCount = cacheConfig.rewardCount;
                if (finalCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    finalCount = finalCount.substring(1, finalCount.length());
                }
                // The number view gets only the bare count, such as "1000", and animates it over
                // the 1000 ms set above.
                descView.setNumberString(finalCount);
            }
        } else {
            // Without a reward the description is shown as plain 30sp text in a color parsed from
            // a decoded constant.
            descView.setTextSize(30f);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(cacheConfig.desc);
        }

        if (cacheConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(cacheConfig.topButtonInfo.text);
            // A positive multiplier always shows the video icon; without a multiplier the icon
            // follows isVideo.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                multipleCountText.setVisibility(View.VISIBLE);
                multipleCountText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleCountText.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            // The top button row is forced to 38 dp tall whenever it is shown.
            int layoutHeight = DensityUtils.dpToPx(this, 38f);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = layoutHeight;
            topLayout.setLayoutParams(layoutParams);
        } else {
            // Without a top button the description gets a 15 dp top margin instead. The cast
            // requires the description's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dpToPx(mContext, 15f), 0, 0);
            descView.setLayoutParams(layoutParams);
            topLayout.setVisibility(View.GONE);
        }

        // The ad is requested only after every view above is bound into the container's layout.
        showAd(adSlotContainer);

    }

    public static AdTaskInfo getPopupInfo(PopupActivity activity) {
        return activity.cacheConfig;
    }

    public static ImageView getCloseIcon(PopupActivity activity) {
        return activity.closeImage;
    }

    private void loadIcon() {
        if (!StringUtils2.isEmpty(cacheConfig.iconUrl)) {
            // Any exception from loading the remote icon is printed and swallowed, so the image
            // view keeps whatever it showed before.
            try {
                ImageLoader.loadImage(this, adImageView, cacheConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adImageView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        // The config travels as a Serializable extra under a decoded key.
        cacheConfig = (AdTaskInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing config finishes the activity, and onCreate checks isFinishing so no view is
        // bound.
        if (cacheConfig == null) {
            finish();
            return;
        }
        if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
            // placementId is set only for a non-empty fromUrl, in its encoded form.
            placementId = EncodingUtils.encode(cacheConfig.fromUrl);
        }
        loadAd();
    }

    public static ImageView getCloseButtonIcon(PopupActivity activity) {
        return activity.closeImage;
    }

    public static RelativeLayout getCloseRoot(PopupActivity activity) {
        return activity.closeLayout;
    }

    public static AdTaskInfo getPopupData(PopupActivity activity) {
        return activity.cacheConfig;
    }

    /**
     * Builds the close timer and stores it in timeoutTimer so that onAdDone can cancel it. It also
     * disables the close layout again until the countdown reaches zero.
     */
    private CountDownTimer createCloseTimer(int delaySeconds) {
        closeLayout.setEnabled(false);
        long time;
        if (delaySeconds > 0) {
            // A positive delay adds one second. For example, delay 3 gives 4000 ms, and the ticks
            // show 3, 2 and 1 before the zero branch or onFinish enables close; a non-positive
            // delay gives 4000 ms.
            time = (long) (delaySeconds + 1) * 1000;
        } else {
            time = (long) 4 * 1000;
        }
        return timeoutTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks drive only the bottom close countdown; with a top close button nothing
                // changes until onFinish.
                if (getPopupData(PopupActivity.this).topCloseButton == null) {
                    // The cast applies before the division, so 3999 ms left gives 3 and anything
                    // under 1000 ms gives 0.
                    int time = (int) millisUntilFinished / 1000;
                    if (time > 0) {
                        getCountView(PopupActivity.this).setText("" + time);
                        getCloseIcon(PopupActivity.this).setVisibility(View.GONE);
                    } else {
                        getCountText(PopupActivity.this).setText("");
                        getCloseImage(PopupActivity.this).setVisibility(View.VISIBLE);
                        getCloseContainer(PopupActivity.this).setEnabled(true);
                    }
                }

            }

            @Override
            public void onFinish() {
                // onFinish repeats the zero-tick work, because a final tick under one interval may
                // not be delivered. A top close button is only made visible here.
                if (getPopupInfo(PopupActivity.this).topCloseButton == null) {
                    getCountLabel(PopupActivity.this).setText("");
                    getCloseButtonIcon(PopupActivity.this).setVisibility(View.VISIBLE);
                    getCloseRoot(PopupActivity.this).setEnabled(true);
                    getCloseLayout(PopupActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getTopCloseIcon(PopupActivity.this).setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void deferResult(String clickValue) {
        // Before the ad has shown, the result is dispatched after 500 ms on a Handler for the
        // current thread's looper. After the ad has shown, the value waits in title.
        if (!adShown) {
            // Ad not shown yet: deliver the result after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchResult(PopupActivity.this, clickValue);
                }
            }, 500L);
        } else {
            // Kept for delivery in onResume
            title = clickValue;
            try {
                int measuredWidth = adSlotContainer.getMeasuredWidth();
                int measuredHeight = adSlotContainer.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                Math.random();
                int centerY = measuredHeight / 2;
                Math.random();
                int[] location = new int[2];
                adSlotContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * A static wrapper so the posted Runnable can call handleResult.
     */
    public static void dispatchResult(PopupActivity activity, String result) {
        activity.handleResult(result);
    }

    public static RelativeLayout getCloseContainer(PopupActivity activity) {
        return activity.closeLayout;
    }

    public static RelativeLayout getCloseLayout(PopupActivity activity) {
        return activity.closeLayout;
    }

    public static TextView getCountLabel(PopupActivity activity) {
        return activity.countText;
    }

    public static ImageView getCloseImage(PopupActivity activity) {
        return activity.closeImage;
    }


    public static ImageView getTopCloseIcon(PopupActivity activity) {
        return activity.topCloseIcon;
    }

    public static TextView getCountView(PopupActivity activity) {
        return activity.countText;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back only closes the popup when noIntercept is 1 and is
        // ignored otherwise.
        if (cacheConfig.noIntercept == 1) {
            closeAd();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            // The top button passes its data straight to handleResult; the row is clickable only
            // while topButtonInfo is non-null.
            handleResult(cacheConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            String clickValue = null;
            // Data on the top close button wins over data on the bottom close button.
            if (cacheConfig.topCloseButton != null && !StringUtils2.isEmpty(cacheConfig.topCloseButton.data)) {
                clickValue = cacheConfig.topCloseButton.data;
            } else if (cacheConfig.closeButton != null && !StringUtils2.isEmpty(cacheConfig.closeButton.data)) {
                clickValue = cacheConfig.closeButton.data;
            }
            if (!StringUtils2.isEmpty(clickValue)) {
                // Only this decoded value enters the ad branch; any other close value is handed to
                // handleResult unchanged.
                if (clickValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) { // 广告已点击
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (retryCount == 0) { // 不显示广告
                            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {// 加载广告
                            if (!adLoaded) { //首次加载
                                // adLoaded is set before deferring, so a second close tap goes
                                // straight to handleResult, and onResume now delivers title.
                                adLoaded = true;
                                deferResult(clickValue);
                            } else {
                                handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    }

                } else {
                    handleResult(clickValue);
                }
            } else {
                // A close control without data simply closes the popup.
                closeAd();
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            handleResult(cacheConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);
        // readIntent runs first because initViews, requestAdInfo and bindPopupData all need
        // cacheConfig and slot data.
        readIntent();
        if (isFinishing()) {
            return;
        }
        initViews();
        requestAdInfo();
        bindPopupData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the first close tap has set adLoaded, every return to the foreground delivers the
        // stored title through handleResult.
        if (adLoaded) {
            handleResult(title);
        }
    }

    @Override
    public void onAdDone() {
        // When the ad is done, any running close timer is cancelled before a new one starts, so
        // two timers never update the same views.
        if (cacheConfig.topCloseButton != null) {
            topCloseIcon.setVisibility(View.INVISIBLE);
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            if (cacheConfig.topCloseButton.time > 0) {
                createCloseTimer(cacheConfig.topCloseButton.time).start();
            } else {
                topCloseIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        } else {
            if (cacheConfig.closeButton == null || cacheConfig.closeButton.visible == 1) {
                closeLayout.setVisibility(View.VISIBLE);
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                if (cacheConfig.closeButton == null || cacheConfig.closeButton.time > 0) {
                    // A missing close config defaults to 3 seconds, which makes a 4000 ms timer
                    // after the extra second.
                    createCloseTimer(cacheConfig.closeButton == null ? 3 : cacheConfig.closeButton.time).start();
                } else {
                    closeLayout.setEnabled(true);
                }
            } else {
                // A close button with visible other than 1 removes the bottom close layout
                // entirely, leaving back or other buttons as the only exits.
                closeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void prepareAd() {
        // INVISIBLE keeps the close layout's space while the ad loads, so the layout does not
        // shift when it appears.
        closeLayout.setVisibility(View.INVISIBLE);
        if (cacheConfig.closeButton != null) { //以多长时间后可关闭窗口为依据
            // 出现的倒计时
            if (cacheConfig.closeButton.time > 0) {
                createCloseTimer(cacheConfig.closeButton.time).start();
            } else {
                closeLayout.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        } else {
            // With no close config the close control appears after the default 3-second countdown.
            createCloseTimer(3).start();
        }

    }

    @Override
    public void startCountdown() {
        // Starts only the light animation; the null check covers calls after releaseResources.
        if (lightAnimator != null) {
            lightAnimator.start();
        }
    }

    @Override
    public void releaseResources() {
        if (lightAnimator != null) {
            // The animator is cancelled and dropped, so a later startCountdown does nothing.
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }
}

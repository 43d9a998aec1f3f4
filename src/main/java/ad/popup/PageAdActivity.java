/*
 * Shows a full-screen popup ad page whose close control stays locked until a four-second countdown
 * ends. onCreate sizes the views, looks up ad info for the code passed in the launching intent,
 * and asks a channel-specific AdView to render into the image container. The ad view's show or
 * error callback starts the countdown, and the final tick or onFinish unlocks the close button.
 * Back presses are ignored, so the page leaves only through the close button, the get button, or a
 * failed lookup or view creation.
 */
package ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ads.sdk.AppResources;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import app.ui.base2.OrientationFixActivity;

import app.ads.DensityUtils;
import ads.AdManager2;

import app.ads3.AdNetworkView;

import crypto.StringDecoder;

import adcore.AdView;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private Context context;
    private CountDownTimer countDownTimer;

    private RelativeLayout redpackLayout;
    private ImageView adImage;
    private TextView adContent;
    private FrameLayout adImageLayout;
    private ImageView adGetImage;
    private ImageView adDefaultImage;
    private TextView adDownText;
    private RelativeLayout closeButtonLayout;
    private TextView countDownText;
    private ImageView countdownIcon;

    /**
     * 广告请求信息
     */
     public AdRewardInfo adRequest;
    /**
     * 广告信息
     */
     public AdInfo adSource;

    public PageAdActivity() {
        context = this;
        // Runs for 4000 ms with 1000 ms ticks. The close button is unlocked only when the
        // remaining whole seconds reach zero or the timer finishes.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the long is narrowed first and then
                // divided. For example, 2987 ms remaining gives 2.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    getCountDownText(PageAdActivity.this).setText(second + "");
                    getCountdownIcon(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    getCountDownText(PageAdActivity.this).setText("");
                    getCountdownIcon(PageAdActivity.this).setVisibility(View.VISIBLE);
                    // Ticks can arrive slightly late, so the zero case repeats onFinish's unlock
                    // in case a tick already shows zero.
                    getCloseButtonLayout(PageAdActivity.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                getCountDownText(PageAdActivity.this).setText("");
                getCountdownIcon(PageAdActivity.this).setVisibility(View.VISIBLE);
                getCloseButtonLayout(PageAdActivity.this).setEnabled(true);
            }
        };
    }

    private void requestAd(String adCode) {
        // The accepted width is the screen width less 110 dp, with height 0. For example, a 1080
        // px screen at density 3 gives 1080 - 330 = 750 px.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 110f);
        adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .build();

        // A null result finishes the page, but onCreate still continues into showAd afterwards.
        // There createAdView returns null for a null adSource and finishes again without
        // rendering.
        adSource = AdManager2.getAdInfo(adRequest.getAdCode(), 0);
        if (adSource == null) {
            finish();
            return;
        }
    }

    private void exitPage() {
        this.finish();
        // Calling this after finish applies the same fade pair used on entry to the closing
        // transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adImage = findViewById(AppResources.id.adIv);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContent = findViewById(AppResources.id.adContent);
        adGetImage = findViewById(AppResources.id.adGet);
        adDefaultImage = findViewById(AppResources.id.adDefaultIv);
        closeButtonLayout = findViewById(AppResources.id.closeBtnRl);
        countdownIcon = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);

        adGetImage.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        closeButtonLayout.setEnabled(false);//默认不可点击

        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // The popup width is a fixed fraction of the screen width, and its height is derived from
        // that width. For example, 1080 px gives 878 px wide and 1108 px tall after the int
        // truncations.
        layoutParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);

        //广告图固定宽高比
        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        // The image width is also a fraction of the screen width, with height derived from it. For
        // example, 1080 px gives 774 px wide and 417 px tall.
        adImageLayoutParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.7173333333333334);
        adImageLayoutParams.height = (int) (adImageLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);

        startGetAnimation();
    }

    /**
     * These static accessors let the anonymous timer and listener callbacks reach the private
     * views and timer.
     */
    public static RelativeLayout getCloseButtonLayout(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeButtonLayout;
    }

    /**
     * Whatever the view queries do, the finally block always schedules finish one second later. A
     * thrown exception therefore cannot leave the page open.
     */
    private void handleAdGet() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();

            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // ignored, the page is closed below in any case
        } finally {
            // The no-argument Handler binds to the calling thread's looper, which is the UI thread
            // when reached from onClick.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);

        }
    }

    private AdView createAdView(AdRewardInfo adRequest) {
        // A view is built only when ad info exists and its channel equals the decoded channel
        // string. Any other channel yields null, which showAd treats as a creation error.
        if (adSource != null && adSource.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new AdNetworkView(adRequest, adSource, this);
        } else {
            return null;
        }
    }

    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    private void startGetAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Left empty so that the back key cannot dismiss the ad before the close button unlocks.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 展示广告
     *
     * @param container 容器
     */
    private void showAd(ViewGroup container) {
        // This relies on requestAd having set adRequest and adSource, and on initViews having
        // found the container.
        AdView adView = createAdView(adRequest);
        if (adView == null) {
            //创建广告出错
            finish();
            return;
        }
        adView.show(container, new AdView.AdInteractionListener() {
            // Both a successful show and a show error start the countdown, so the close button
            // always becomes available once the view reports back.
            @Override
            public void onAdShow() {
                //展示成功
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                //展示失败
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate, matching the one applied in exitPage.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);

        // Views are bound before requestAd, so finishing early never leaves fields that showAd
        // needs unassigned.
        initViews();

//      声明请求广告信息
        requestAd(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        showAd(adImageLayout);
    }

    public static TextView getCountDownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownText;
    }

    public static ImageView getCountdownIcon(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownIcon;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        // The close button only receives clicks once the countdown has enabled it, while the get
        // button is clickable from the start.
        if (v.getId() == AppResources.id.closeBtnRl) {
            exitPage();
        } else if (v.getId() == AppResources.id.adGet) {
            handleAdGet();
        }
    }



}

/*
 * Base class for full-screen reward popups. onCreate fixes portrait, sets the subclass layout and
 * reads the AdTaskInfo extra into popupInfo. It then calls initViews, requestAdInfo and bindData
 * in that order, so subclasses can use popupInfo and their views inside bindData. prepareAd hides
 * the close button and starts a countdown that re-enables it. onClick routes the open and close
 * buttons to handleResult, closeAd or the delayed handleAdClick path. applyTitleStyle, called by
 * subclasses, builds the ad request and shows the ad in adContainer3.
 */
package app.reward.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.AppResources;
import ad.model.AdRewardInfo;
import app.ads.model.AdTaskInfo;
import app.ui.base2.BaseAdActivity;

import app.ads.EncodingUtils;
import ads.AdManager2;
import app.ads.DensityUtils;
import app.ads.StringUtils2;
import crypto.StringDecoder;

/**
 * 红包弹窗基类
 */
public abstract class PackRewardActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Bound by subclasses in initViews; it stays disabled until the countdown finishes or onAdDone
     * finds no network.
     */
    public ImageView closeIv;
    public TextView titleTv;

    /**
     * Reads the popup data from the intent extra under a key decoded by StringDecoder. With no
     * extra the activity finishes, yet onCreate still runs initViews and bindData afterwards,
     * which is why later code checks popupInfo for null. A non-empty fromUrl is stored, encoded,
     * as placementId.
     */
    private void loadRewardInfo() {
        popupInfo = (AdTaskInfo) getIntent().getSerializableExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        PackRewardActivity.constantBool(false, 0.056711793F, 0.7140706494313485);
        if (popupInfo == null) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(popupInfo.fromUrl)) {
            placementId = EncodingUtils.encode(popupInfo.fromUrl);
        }
        PackRewardActivity.constantLongA(-3026158064035061289L, 0.29694046713052535, 0.93054587F);
    }

    public RelativeLayout adContainer3;


    /**
     * Set once in loadRewardInfo; the button handlers and the countdown all dereference it, so it
     * must be non-null before any view is clicked.
     */
    public AdTaskInfo popupInfo;

    /**
     * Disables the close button and returns a timer with one-second ticks, also kept in
     * timeoutTimer; the caller must start it. A positive time t gives (t + 1) seconds, e.g. 3
     * gives 4000 ms, so about t whole seconds remain after the first tick. Zero or a negative time
     * falls back to 4000 ms.
     */
    private CountDownTimer createCloseCountdown(int time) {
        closeIv.setEnabled(false);
        PackRewardActivity.constantLongB(0.43896568621232057, "");
        long millis;
        if (time > 0) {
            millis = (time + 1) * 1000L;
        } else {
            millis = 4000L;
        }

        return timeoutTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With visible == 1 the button is shown during the countdown but stays disabled;
                // otherwise it is kept invisible while whole seconds remain.
                if (popupInfo.closeButton != null && popupInfo.closeButton.visible == 1) {
                    trackEvent(true, 0.69130796F, 5518041124769931835L, 0.9889969F);
                    closeIv.setVisibility(View.VISIBLE);
                } else {
                    // The int cast happens before dividing, so sec counts whole seconds left;
                    // below 1000 ms it is 0 and the tick changes nothing.
                    long sec = ((int) millisUntilFinished / 1000);
                    if (sec > 0) {
                        trackEvent(true, 0.26063848F, -7628399506136247631L, 0.838817F);
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The button is enabled only here or in onAdDone when offline, so taps during the
                // countdown are ignored.
                closeIv.setEnabled(true);
                closeIv.setVisibility(View.VISIBLE);
                trackEvent(true, 0.4254244F, -6824688775076707778L, 0.84796196F);
            }

            public static void trackEvent(boolean flag, float ratio, long value, float scale) {
            }

            public static double constantDouble(double value, float scale) {
                return 0.6690115949378308;
            }
        };
    }

    @Override
    public void startCountdown() {

    }

    /**
     * When adShown is false, schedules handleResult(data) 500 ms later through openPage. The new
     * Handler binds to the calling thread's looper, so this must run on a looper thread such as
     * the UI thread in onClick. When adShown is true, it stores data in title and reads the view's
     * measured size, centre and screen position, catching any exception.
     */
    private void handleAdClick(final View view, final String data) {
        if (!adShown) {
            PackRewardActivity.constantLongB(0.763876775605666, "");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PackRewardActivity.openPage(PackRewardActivity.this, data);
                    constantInt();
                }

                public static double constantDoubleArgs(long value, double ratio, float scale, String text) {
                    return 0.5398550855020843;
                }

                public static int constantInt() {
                    return -1011597022;
                }

                public static boolean constantTrue(boolean flag) {
                    return true;
                }

                public static String emptyString(String first, String second, int index, String third) {
                    return "";
                }
            }, 500);
            PackRewardActivity.constantLongB(0.36344137084620254, "");
        } else {
            this.title = data;
            try {
                PackRewardActivity.constantFloat(0.5741163F, 0.23271161F, 0.7488868733864444, "");
                int viewWidth = view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();
                int px = viewWidth / 2;
                Math.random();
                PackRewardActivity.constantLongA(-5953261259355211687L, 0.7583200330052757, 0.9825028F);
                int py = viewHeight / 2;
                Math.random();

                int[] location = new int[2];
                PackRewardActivity.constantLongB(0.4186600185366699, "");
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                PackRewardActivity.constantFloat(0.99707794F, 0.46347666F, 0.18981357290191914, "");
            }
        }
    }

    /**
     * Static bridge that lets the anonymous Runnable call handleResult on the given activity.
     */
    public static void openPage(PackRewardActivity packRewardActivity, String data) {
        packRewardActivity.handleResult(data);
    }

    /**
     * Empty override, so the back key never closes the popup; only the close button or a result
     * handler can.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void releaseResources() {


    }

    /**
     * Both open ids send the top button's data to handleResult. For the close id, an absent or
     * empty closeButton.data calls closeAd. Any other value except one string decoded by
     * StringDecoder goes straight to handleResult. That decoded value instead branches on the ad
     * state below.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        PackRewardActivity.constantFloat(0.22058743F, 0.07605833F, 0.10213951304828683, "");
        if (id == AppResources.id.packRewardOpenIv) {
            handleResult(popupInfo.topButtonInfo.data);
        } else if (id == AppResources.id.packRewardOpenFl) {
            handleResult(popupInfo.topButtonInfo.data);
        } else {
            PackRewardActivity.constantLongB(0.6445902017649735, "");
            if (id == AppResources.id.packRewardCloseIv) {
                String data = null;
                AdTaskInfo.CloseButton closeButton = popupInfo.closeButton;

                if (closeButton != null && !StringUtils2.isEmpty(closeButton.data)) {
                    data = popupInfo.closeButton.data;
                }
                PackRewardActivity.constantBool(false, 0.54771334F, 0.8292315190624606);

                if (!StringUtils2.isEmpty(data)) {
                    if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // After an ad click, or when retryCount is 0, a decoded result goes to
                        // handleResult. Otherwise the first tap sets adLoaded and goes through
                        // handleAdClick, and any later tap falls back to handleResult.
                        if (adClicked) {
                            PackRewardActivity.constantLongB(0.6375542560690785, "");
                            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        } else {
                            PackRewardActivity.constantLongB(0.21913929669872345, "");
                            if (retryCount == 0) {
                                handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (!adLoaded) {
                                    PackRewardActivity.constantFloat(0.73889554F, 0.13557911F, 0.6809361366137787, "");
                                    // Set before the call so a second tap cannot route through
                                    // handleAdClick again.
                                    adLoaded = true;
                                    handleAdClick(v, data);
                                } else {
                                    handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    } else {
                        PackRewardActivity.constantLongB(0.13310573146960025, "");
                        this.handleResult(data);
                    }
                } else {
                    closeAd();
                }

            }
        }
        PackRewardActivity.constantLongB(0.37079733737458687, "");
    }

    /**
     * The countdown uses the server's closeButton.time, or 3 seconds (a 4000 ms timer) when no
     * close button info is sent.
     */
    @Override
    public void prepareAd() {
        closeIv.setVisibility(View.INVISIBLE);
        if (popupInfo.closeButton != null) {
            PackRewardActivity.constantBool(true, 0.45890653F, 0.40510479000360555);
            createCloseCountdown(popupInfo.closeButton.time).start();
        } else {
            createCloseCountdown(3).start();
        }
        PackRewardActivity.constantLongB(0.9069563946979853, "");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate. setContentView must precede loadRewardInfo
        // and initViews so subclass findViewById calls find their views. requestAdInfo runs before
        // bindData, which builds the ad request through applyTitleStyle.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        PackRewardActivity.constantBool(true, 0.07088882F, 0.9889312611057641);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        this.loadRewardInfo();
        PackRewardActivity.constantLongB(0.15603881775255934, "");
        this.initViews();
        this.requestAdInfo();
        this.bindData();
        PackRewardActivity.constantLongA(3119915651309095510L, 0.7895086179881854, 0.045431137F);
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void bindData();

    /**
     * Enlarges each digit and '.' of the title to textScale times the title's current text size,
     * using one single-character span per match. For example, "8.8" at 40 px with scale 1.6 gets
     * three 64 px spans. It then builds an AdRewardInfo request whose width is adWidthDp converted
     * to pixels and whose height is 0, and looks up the slot config for its ad code. Only when
     * that config has an ad id does it widen adContainer3 to the same width and call showAd.
     */
    public void applyTitleStyle(float textScale, int adWidthDp) {
        if (popupInfo != null) {
            PackRewardActivity.constantBool(true, 0.18518764F, 0.5507444218805615);
            SpannableStringBuilder ssb = new SpannableStringBuilder(popupInfo.title);
            for (int i = 0; i < popupInfo.title.length(); i++) {
                char ch = popupInfo.title.charAt(i);
                // Characters other than ASCII digits and '.' keep the TextView's own size.
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (titleTv.getTextSize() * textScale));
                    ssb.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleTv.setText(ssb);
            PackRewardActivity.constantBool(true, 0.382275F, 0.17804909322160534);
            int adWidthPx = DensityUtils.dpToPx(this, adWidthDp);
            requestConfig = new AdRewardInfo.Builder().adCode(popupInfo.adCode).adViewAcceptedSize(adWidthPx, 0).build();
            PackRewardActivity.constantFloat(0.6056755F, 0.842569F, 0.8053903855119972, "");
            slotConfig = AdManager2.getAdInfo(requestConfig.getAdCode(), 0);
            if (slotConfig != null && !StringUtils2.isEmpty(slotConfig.getAdId())) {
                if (!StringUtils2.isEmpty(slotConfig.getChannel())) {
                    // When the slot has no channel, retryCount keeps its earlier value.
                    retryCount = AdManager2.getRetryCount(popupInfo.adCode, slotConfig.getChannel());
                }
                ViewGroup.LayoutParams params = adContainer3.getLayoutParams();
                ((RelativeLayout.LayoutParams) params).width = DensityUtils.dpToPx(this, adWidthDp);
                PackRewardActivity.constantLongA(-8795847766027469855L, 0.6200874513006939, 0.2870984F);
                showAd(adContainer3);
            } else {
                PackRewardActivity.constantLongB(0.9966502246020825, "");
            }
        }
    }

    /**
     * Places the video drawable left of the text with bounds (0, 1dp) to (18dp, 18dp), which makes
     * it 18 dp wide, 17 dp tall and 1 dp lower, with 8 dp of padding before the label. setBounds
     * is required because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws with
     * the drawable's bounds as they are.
     */
    public void setVideoIcon(TextView btn) {
        Drawable videoSourceDrawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        videoSourceDrawable.setBounds(0, DensityUtils.dpToPx(getBaseContext(), 1),
                DensityUtils.dpToPx(getBaseContext(), 18), DensityUtils.dpToPx(getBaseContext(), 18));
        PackRewardActivity.constantFloat(0.8872305F, 0.4816755F, 0.2370328378565404, "");
        btn.setCompoundDrawables(videoSourceDrawable, null, null, null);
        btn.setCompoundDrawablePadding(DensityUtils.dpToPx(getBaseContext(), 8));
    }

    public static long constantLongA(long value, double ratio, float scale) {
        return -3471150600379659160L;

    }

    public static long constantLongB(double ratio, String text) {
        return 815598340449366011L;
    }

    public static float constantFloat(float first, float second, double ratio, String text) {
        return 0.29998976F;
    }

    public static boolean constantBool(boolean flag, float scale, double ratio) {
        return false;
    }

    /**
     * When the ad finishes with no network, the close button is shown and enabled at once instead
     * of waiting for the countdown; with a network it is left to the timer.
     */
    @Override
    public void onAdDone() {
        if (!StringUtils2.isNetworkConnected()) {
            PackRewardActivity.constantLongA(7384863481122253603L, 0.9920412414462972, 0.1665923F);
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setEnabled(true);
        }
        PackRewardActivity.constantLongB(0.663334596530211, "");
    }
}

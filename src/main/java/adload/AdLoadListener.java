package adload;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * One request to the ad service (RewardVideoAd2): the host activity, the ad code, the container
 * and the flags the service reads. Setters return this so a request can be built in one line.
 */
public class AdLoadListener {
    private final WeakReference<Activity> activityRef;
    private String adCode;
    private ViewGroup container;
    private int layoutId;
    private int width;
    private int height;
    private int adCount = 1;
    private boolean timeout;
    private boolean vertical = true;
    private boolean expressMode;
    private String extraCode;
    private String extraType;
    private boolean cancelable = true;
    private boolean cacheable;
    private boolean removeOnDismiss;
    private boolean removeOnClick;
    private boolean banner;
    private boolean rewardVideo;
    private boolean closeable;
    private String mixType;
    private int interactionType;
    private String slotId;
    private int cpuType;
    private int dialogType;
    private int adType;
    private String preDesc;
    private String rewardNumber;
    private String unit;
    private String text1;
    private String text2;
    private boolean retry = true;
    private boolean retried;

    public AdLoadListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public AdLoadListener(Activity activity, String adCode) {
        this(activity);
        this.adCode = adCode;
    }

    public AdLoadListener(Activity activity, ViewGroup container) {
        this(activity);
        this.container = container;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * True when the host activity is gone, finishing or destroyed.
     */
    public boolean isInvalid() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public AdLoadListener setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdLoadListener setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AdLoadListener setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean getTimeout() {
        return timeout;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isExpressMode() {
        return expressMode;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public String getExtraType() {
        return extraType;
    }

    /**
     * Keeps the channel and code of the failed reward request for the retry; this is the retry.
     */
    public void setRewardInfo(String channel, String adHubCodeId) {
        this.extraCode = channel;
        this.extraType = adHubCodeId;
        markRetry();
    }

    public AdLoadListener setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Use the already loaded (cached) ad of the default slot instead of loading by code.
     */
    public AdLoadListener setAutoCache(boolean expressMode) {
        this.expressMode = expressMode;
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean shouldRemoveOnDismiss() {
        return removeOnDismiss;
    }

    public AdLoadListener removeIfClicked(boolean removeOnClick) {
        this.removeOnClick = removeOnClick;
        return this;
    }

    public boolean isRemoveOnClick() {
        return removeOnClick;
    }

    /**
     * A banner view's request: its banner loader is kept and reused.
     */
    public AdLoadListener setBannerMode(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public boolean isBanner() {
        return banner;
    }

    /**
     * A full-screen video instead of a reward video (loadSplash).
     */
    public AdLoadListener setFullScreen(boolean rewardVideo) {
        this.rewardVideo = rewardVideo;
        return this;
    }

    public boolean isRewardVideo() {
        return rewardVideo;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public String getMixType() {
        return mixType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getCpuType() {
        return cpuType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getAdType() {
        return adType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getRewardNumber() {
        return rewardNumber;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    /**
     * The two codes of a mix video request: the reward code first, the full-screen code second.
     */
    public AdLoadListener setMixAdCodes(String rewardCode, String fullscreenCode) {
        this.adCode = rewardCode;
        this.mixType = fullscreenCode;
        return this;
    }

    /**
     * On failure, try once more (the backup request).
     */
    public AdLoadListener setAutoBackup(boolean retry) {
        this.retry = retry;
        return this;
    }

    /**
     * One retry per request, when retries are allowed.
     */
    public boolean canRetry() {
        return retry && !retried;
    }

    public void markRetry() {
        retried = true;
    }
}

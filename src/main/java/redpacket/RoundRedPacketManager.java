/*
 * Drives a round-based red-packet progress ring: a 0-100 ValueAnimator counts rounds, and after
 * enough rounds a reward dialog opens. refreshRound fetches the round count from video/index and
 * feeds setTotalRounds, which picks the starting round and starts the animator. Each finished
 * animation advances currentRound and then either requests video/award-coin through requestAward
 * or, once rounds are complete, schedules the reward dialog and shows a feed. Registered
 * RoundListener objects receive every progress tick and state change, and their isPaused answers
 * decide whether the animator runs and whether the dialog waits as pendingFinish. A currentRound
 * of -1 marks no active round, and the retry counters and handler tasks are shared between the
 * network callbacks and the animator.
 */
package redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;
import app.utils.LazyValue;

import app.utils.RequestBuilder;

import reward.RewardConfig;
import video.VideoIndexResponse;

public class RoundRedPacketManager {

    /**
     * getInstance returns holder.get(), and the private constructor makes create the only place a
     * manager is built.
     */
    private static final LazyValue<RoundRedPacketManager> holder = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager create() {
            return new RoundRedPacketManager();
        }
    };

    public static RoundRedPacketManager getInstance() {
        return holder.get();
    }

    private RoundRedPacketManager() {
        // Instance field initializers, including skipLastRoundKey, run before this body, so the
        // key is already set although it is declared below. Skipping to the last round applies
        // only with zero or fewer install days and no stored flag.
        newcomerSkipRound = AdSdkManager.getInstance().getInstallDays() <= 0 && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey);
    }

    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";

    private boolean dramaMode;
    private List<RoundListener> listeners = new ArrayList<>();
    /**
     * 新用户首次是否直接从最后一圈开始
     */
    private boolean newcomerSkipRound;
    /**
     * 当前转的圈数(从0开始)
     */
    private int currentRound = -1;
    /**
     * 总圈数
     */
    public int totalRounds;

    private Handler handler;
    private ValueAnimator progressAnimator;
    /**
     * Posted 10 s after the last round in non-drama mode; cancelPendingFinish removes it from the
     * handler.
     */
    private Runnable timeoutTask;
    /**
     * refreshRetryCount counts consecutive video/index failures, while retryCount counts
     * consecutive video/award-coin failures.
     */
    private int refreshRetryCount;
    private int retryCount;
    /**
     * Last animated value, 0 to 100, replayed to each new listener; stopProgress zeroes it.
     */
    private int progress;
    /**
     * Set when the reward dialog was due but every listener was paused; resumeProgress then opens
     * it.
     */
    private boolean pendingFinish;

    public Handler getHandler() {
        // The no-argument Handler constructor binds to the looper of the thread that first calls
        // this.
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public void refreshRound() {
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdType(), "video/index")
                .execute(new AdLoader.AdLoadCallback<VideoIndexResponse>() {
                    @Override
                    public Class<VideoIndexResponse> getClazz() {
                        return VideoIndexResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoIndexResponse roundRewardInfo) {
                        // A successful index fetch also clears the award retry counter.
                        if (retryCount > 0) {
                            retryCount = 0;
                        }
                        // A null body hides the rounds just as showRounds false does.
                        if (roundRewardInfo == null) {
                            setTotalRounds(false, 0);
                        } else {
                            setTotalRounds(roundRewardInfo.hasRounds(), roundRewardInfo.roundpercount);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures with the count at 0, 1, 2 and 3 retry after 0, 500, 1000 and
                        // 1500 ms. The fifth failure, at 4, gives up, clears the rounds and tells
                        // listeners to hide. The count keeps growing after that, so later failures
                        // also give up until setTotalRounds resets it.
                        if (refreshRetryCount > 3) {
                            resetRounds();
                            stopProgress();
                            for (RoundListener listener : listeners) {
                                listener.onRoundChanged(false, false, false);
                            }
                        } else {
                            Handler handler = getHandler();
                            Runnable runnable = () -> {
                                int retries = refreshRetryCount;
                                // A successful setTotalRounds sets the count back to 0 while the
                                // retry waits, which cancels it.
                                if (retries == 0) {
                                    return;
                                }
                                refreshRound();
                            };
                            int retryMs = RoundRedPacketManager.this.refreshRetryCount * 500;
                            handler.postDelayed(runnable, retryMs);
                        }
                        // Incremented after scheduling, which is why the first retry has a 0 ms
                        // delay yet its runnable sees 1.
                        refreshRetryCount++;
                    }
                });
    }

    /**
     * 重置圈，但不关闭转圈
     */
    private void resetRounds() {
        // With -1 both isRoundActive and isRoundsComplete are false, so startProgress will not
        // start the animator.
        currentRound = -1;
        totalRounds = 0;
    }

    /**
     * 当前转到第几圈
     */
    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * 是否转完了规定的圈数
     */
    public boolean isRoundsComplete() {
        // With totalRounds 3, the animator ends rounds 0, 1 and 2, after which currentRound is 3
        // and this returns true.
        return currentRound >= totalRounds;
    }

    /**
     * @param fromUser 是用户手动点击
     * @param speedup  传给领奖页的 speedup 参数
     */
    public void openRewardDialog(Context context, boolean fromUser, String speedup) {
        // An open without speedup drops a waiting auto-open, both the pendingFinish flag and the
        // 10 s timeout.
        if (TextUtils.isEmpty(speedup)) {
            cancelPendingFinish();
        }
        // Only automatic opens with no speedup are blocked before the rounds complete; a user
        // click or a speedup value always reaches the dialog.
        if (!isRoundsComplete() && TextUtils.isEmpty(speedup) && !fromUser) {
            ToastHelper.show(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            return;
        }
        Intent intent;
        // dramaMode picks the dialog activity, and both receive the same three extras.
        if (dramaMode) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }
        context.startActivity(intent
                .putExtra("myClicked", fromUser)
                .putExtra("newcomerSkipRound", newcomerSkipRound)
                .putExtra("speedup", speedup)
        );
    }

    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    public String generateRandomName() {
        // Builds five uppercase letters and then three digits. Math.random() stays below 1, so a
        // draw of 0.99 gives 65 + 25.74, truncated to 90, 'Z', the top of A-Z; the digits stay
        // within 0-9 the same way.
        final char[] letters = new char[5];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = (char) (65 + (Math.random() * 26));
        }
        final char[] digits = new char[3];
        for (int i = 0; i < digits.length; i++) {
            digits[i] = (char) (48 + (Math.random() * 10));
        }
        String letterPart = new String(letters);
        String digitPart = new String(digits);
        return letterPart + digitPart;
    }

    public void addListener(RoundListener listener) {
        // Null and already-registered listeners are ignored, so no listener is added twice.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // The first listener creates the animator, and each new listener immediately gets the
        // current progress instead of waiting for a tick.
        ensureProgressAnimator();
        listener.onProgress(progress);
    }

    public void removeListener(RoundListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        // With no listeners left, every pending handler task is dropped: refresh retries, the 10 s
        // dialog timeout and any delayed showRewardDialog. The animator keeps its state.
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public void resumeProgress() {
        // Returns while every listener is paused, which includes having no listeners at all.
        if (areAllListenersPaused()) return;
        if (!isRoundActive() || totalRounds <= 0) return;
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
        // A dialog deferred while paused opens 200 ms after resuming; cancelPendingFinish also
        // removes the 10 s timeout so it cannot fire as well.
        if (pendingFinish) {
            cancelPendingFinish();
            getHandler().postDelayed(this::showRewardDialog, 200);
        }
    }

    public void pauseProgress() {
        // Pauses only when no listener reports itself unpaused; one active listener keeps the
        // animator running.
        if (!areAllListenersPaused()) return;
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    public void setTotalRounds(boolean showRounds, int count) {
        // Resetting the count ends any pending retry loop from refreshRound.
        refreshRetryCount = 0;
        boolean roundChanged = false;

        // Hiding, or a count of zero or less, clears the round and cancels the animator.
        if (!showRounds || count <= 0) {
            currentRound = -1;
            totalRounds = 0;
            stopProgress();
        } else if (totalRounds != count || !isRoundActive()) {
            totalRounds = count;
            // After a day or more of install, or once the newcomer flag is off, the flag is
            // cleared in this instance and rounds start at 0. Otherwise the newcomer starts on the
            // last round: count 3 sets currentRound 2, so a single full animation completes the
            // rounds.
            if (AdSdkManager.getInstance().getInstallDays() > 0 || !newcomerSkipRound) {
                newcomerSkipRound = false;
                currentRound = 0;
            } else {
                currentRound = totalRounds - 1;
            }
            roundChanged = true;
            // startProgress creates the animator if no listener has done so yet.
            startProgress();
        }

        // Listeners are told on every call, with show true here and changed true only when the
        // rounds were initialised.
        for (RoundListener listener : listeners) {
            listener.onRoundChanged(true, showRounds, roundChanged);
        }
    }

    public void notifyRoundResult(boolean success, boolean target, String content) {
        // A successful result starts a new cycle at round 0 and drops any pending auto-open.
        if (success) {
            cancelPendingFinish();
            currentRound = 0;
            // The first success for a newcomer persists the flag, so a manager built later by the
            // constructor does not skip rounds again.
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                newcomerSkipRound = false;
            }
            startProgress();
        }

        for (RoundListener listener : listeners) {
            listener.onRoundResult(success, target, content);
        }
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * onProgress carries the 0-100 animator values, onRoundDone follows each award request or
     * drama round, onProgressEnded fires when rounds complete, and onRoundChanged follows
     * setTotalRounds or a failed refresh. isPaused decides whether the animator runs and whether
     * the dialog is deferred.
     */
    public interface RoundListener {
        void onRoundResult(boolean success, boolean target, String content);

        void onProgress(int progress);

        void onRoundDone(boolean success, boolean target, boolean exhausted);

        void onProgressEnded(boolean show);

        void onRoundChanged(boolean show, boolean target, boolean changed);

        String getKey();

        boolean isPaused();
    }

    private void ensureProgressAnimator() {
        if (progressAnimator != null) {
            return;
        }
        // One animation is one round: linear 0 to 100 over 5 s until the config listener applies
        // circleInterval.
        progress = 0;
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(5000);
        AdSdkManager.getConfigService().registerConfigListener(config -> applyCircleInterval(config));
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel() reports onAnimationCancel before onAnimationEnd, so this flag
            // stops a stopProgress cancel from counting as a finished round; each start clears it.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Each natural end advances one round; with totalRounds 3, a currentRound of 2
                // becomes 3 here and takes the completion branch.
                currentRound++;
                if (isRoundsComplete()) {
                    for (RoundListener listener : listeners) {
                        listener.onProgressEnded(true);
                    }
                    // The activity is captured now for the feed, while the dialog looks up the top
                    // activity again when it runs.
                    final Activity topActivity = ActivityUtils.getTopActivity();

                    final Runnable openDialog = () -> {
                        if (areAllListenersPaused()) {
                            pendingFinish = true;
                        } else {
                            openRewardDialog(ActivityUtils.getTopActivity(), true, null);
                        }
                    };
                    // Drama mode posts no automatic dialog.
                    if (!dramaMode) {
                        // timeoutTask is assigned once and reused, so the removeCallbacks call in
                        // cancelPendingFinish matches what was posted.
                        if (timeoutTask == null) {
                            timeoutTask = openDialog;
                        }

                        // The dialog opens 10 s later, or sets pendingFinish if every listener is
                        // paused at that moment.
                        getHandler().postDelayed(timeoutTask, 10000);
                    }
                    // A config listener is registered on each completion, and the config chooses
                    // between a native feed and a plain feed on the captured activity.
                    AdSdkManager.getConfigService().registerConfigListener(config -> {
                        // 转满圈数后是否需要显示推荐信息流
                        boolean nativeFeedSupported = config != null && config.optBoolean("isCircleWindowsSupportNativeFeed");
                        // 转满圈数后添加推荐信息流
                        if (nativeFeedSupported) {
                            AdSdkManager.getBannerService().showNativeFeed(topActivity, "smallvideo_circlewindows_nativefeed");
                        } else {
                            AdSdkManager.getBannerService().showFeed(topActivity, "smallvideo_circlewindows_feed");
                        }
                    });
                } else {
                    // Rounds remain, so the award step runs, and its callbacks restart the
                    // animator.
                    requestAward();
                }
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
    }

    private void showRewardDialog() {
        // Same check as the end-of-rounds task: defer while every listener is paused.
        if (areAllListenersPaused()) {
            pendingFinish = true;
            return;
        }
        openRewardDialog(ActivityUtils.getTopActivity(), true, null);
    }

    private void cancelPendingFinish() {
        // Nothing to undo when no auto-open is pending and no timeout was ever created.
        if (!pendingFinish && timeoutTask == null) {
            return;
        }
        pendingFinish = false;
        getHandler().removeCallbacks(timeoutTask);
    }

    private void applyCircleInterval(JSONObject config) {
        // A null config or a missing or nonpositive circleInterval falls back to 5 s;
        // circleInterval 8 gives 8000 ms per round.
        int circleInterval = config != null ? config.optInt("circleInterval") : 5;
        circleInterval = circleInterval > 0 ? circleInterval : 5;
        progressAnimator.setDuration(circleInterval * 1000);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // ofInt yields Integer values, so the cast holds; each tick is pushed to every listener.
        progress = (Integer) animation.getAnimatedValue();
        for (RoundListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    private void stopProgress() {
        // Only a running or paused animator is cancelled; progress is zeroed without a listener
        // callback.
        if (progressAnimator != null && (progressAnimator.isRunning() || progressAnimator.isPaused())) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    private void startProgress() {
        // Progress always restarts from 0: the old run is cancelled first, and nothing starts
        // while no round is active or totalRounds is not positive.
        stopProgress();
        if (!isRoundActive() || totalRounds <= 0) return;
        boolean paused = areAllListenersPaused();
        ensureProgressAnimator();
        progressAnimator.start();
        // When every listener is paused the animator is started and paused at once, so
        // resumeProgress can continue it.
        if (paused) progressAnimator.pause();
    }

    private void requestAward() {
        // Drama mode makes no network call, reports each round as a success and starts the next
        // round.
        if (dramaMode) {
            for (RoundListener listener : listeners) {
                listener.onRoundDone(true, true, false);
            }
            startProgress();
        } else {
            RequestBuilder.newGet(AdSdkManager.getSplashService().getAdType(), "video/award-coin")
                    .addParam("type", 2)
                    .execute(new AdLoader.AdLoadCallback<RewardConfig>() {
                        @Override
                        public Class<RewardConfig> getClazz() {
                            return RewardConfig.class;
                        }

                        @Override
                        public void onSuccess(RewardConfig data) {
                            retryCount = 0;
                            // A null response counts as success; an explicit failure clears the
                            // rounds, so the next startProgress finds no active round and stays
                            // stopped.
                            boolean success = data == null || data.isSuccess();
                            if (!success) {
                                resetRounds();
                            }
                            for (RoundListener listener : listeners) {
                                listener.onRoundDone(true, success, false);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // An unknown-host error shows a network message; any other message is
                            // shown as it is.
                            if (!TextUtils.isEmpty(msg) && msg.contains("java.net.UnknownHostException")) {
                                ToastHelper.show("请求异常,请查看网络是否正常");
                            } else ToastHelper.show(msg);

                            // The first three consecutive failures step currentRound back so the
                            // same round is replayed; the fourth clears the rounds and refreshes
                            // them after 1 s.
                            boolean reset = ++retryCount > 3;
                            if (reset) {
                                resetRounds();
                                getHandler().postDelayed(() -> refreshRound(), 1000);
                            } else {
                                currentRound--;
                            }
                            for (RoundListener listener : listeners) {
                                listener.onRoundDone(false, true, reset);
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Restarts progress when the loader reports finish; after a reset the
                            // round is inactive and startProgress returns early.
                            startProgress();
                        }
                    });
        }
    }

    private boolean areAllListenersPaused() {
        // An empty listener list counts as all paused, so with no listeners pauseProgress pauses
        // and resumeProgress does nothing.
        boolean allPaused = true;
        for (RoundListener listener : listeners) {
            if (!listener.isPaused()) {
                allPaused = false;
                break;
            }
        }
        return allPaused;
    }

    private boolean isRoundActive() {
        // -1 marks no active round, as set by resetRounds and by setTotalRounds when hiding.
        return currentRound != -1;
    }
}

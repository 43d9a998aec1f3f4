/*
 * Wraps one rewarded ad's reward info, source and weakly held activity, and turns caller-supplied
 * class and method names into event reports. Each report is built from eventBuilder.clone() and
 * tagged with the reward info's action and task ids, the source and the elapsed load seconds.
 * Nothing is reported until a caller assigns the public eventBuilder field. An optional countdown
 * timer is created at construction, started by startTimeout and cancelled ten seconds later
 * through a main-thread handler that all instances share.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;

import adsdk.AdSdk;


import app.bridge.JsonObjectProvider;

import app.ads.AdManager2;
import app.ads.StringUtils2;
import crypto.StringDecoder;

/**
 * 广告控制器，管理奖励信息、计时器和事件上报
 */
public class AdController {

    /**
     * Supplies the action id, task id and ad code attached to reports; reportEvent reads it
     * without a null check.
     */
    public AdRewardInfo adInfo;
    /**
     * Left null by both constructors; while it is null, reportEvent returns without reporting.
     */
    public EventBuilder eventBuilder;
    public AdSdk.CountdownTimer loader;

    private String tag;
    /**
     * Weak, so the controller does not keep the activity reachable; getActivity can return null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;
    private AdInfo source;
    private String uuid;
    /**
     * Static and created lazily on the first startTimeout, so every controller posts its cancel
     * tasks to the same main-looper handler.
     */
    private static Handler mainHandler;

    /**
     * Delegates all setup to the four-argument constructor and then sets the tag, which stays null
     * when that constructor is called directly.
     */
    public AdController(AdRewardInfo rewardInfo, AdInfo src, String tag, Activity activity,
                        boolean hasTimer) {
        this(rewardInfo, src, activity, hasTimer);
        logStep( "");
        this.tag = tag;
    }

    public AdController(AdRewardInfo rewardInfo, AdInfo src, Activity activity, boolean hasTimer) {
        this.adInfo = rewardInfo;
        checkStep(0.25630950389454576, true, 4111840699656074032L, false);
        this.activityRef = new WeakReference<>(activity);
        this.source = src;
        // The countdown timer exists only when hasTimer is true; otherwise startTimeout does
        // nothing.
        if (hasTimer) {
            markStep(true, -745495453422063154L, false);
            if (loader == null) {
                // Passes the activity read from the new weak reference, which is the constructor's
                // activity argument.
                loader = AdSdk.getInstance().createCountdownTimer(activityRef.get());
            }
        }
        checkStep(0.0964581642314436, true, 6793600259066370699L, false);
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        checkStep(0.07668994511257388, false, -6300688716698968547L, true);
        return null;
    }

    /**
     * Starts the timer and schedules its cancellation on the main thread ten seconds later; the
     * delayed task reads the loader field when it runs.
     */
    public void startTimeout() {
        if (loader != null) {
            traceStep(0.3403194341811018, 6304197, "");
            loader.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            logStep( "");
            // 10 秒后取消计时器
            mainHandler.postDelayed(() -> {
                if (loader != null) {
                    loader.cancel();
                }
            }, 10000);
        }
        logStep( "");
    }

    /**
     * A non-empty existingUuid wins; otherwise one id is generated per controller and cached, so
     * the prefix only matters on the first generating call.
     */
    public String getOrCreateUuid(String prefix, String existingUuid) {
        if (!TextUtils.isEmpty(existingUuid)) {
            checkStep(0.47934648002078084, true, 8172666741225445782L, true);
            return existingUuid;
        }
        if (TextUtils.isEmpty(uuid)) {
            this.uuid = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        traceStep(0.23247359980849946, 1168313605, "");
        return uuid;
    }

    /**
     * Same as reportEvent with a null request id.
     */
    public void report(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue, null);
        markStep(true, -4526150201230112820L, true);
    }

    public AdInfo getSource() {
        return source;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Picks one of four paths by methodName. The first two names report paramValue as a fixed
     * decoded value and also send a JSON log. The third name attaches requestId instead of
     * paramValue. A fourth name is dropped. Any other name, or an empty one, reports paramValue
     * with no request id.
     */
    public void reportEvent(String className, String methodName, String paramValue,
                            String requestId) {
        if (eventBuilder == null) {
            traceStep(0.959851099992894, 1702899407, "");
            return;
        }
        if (!StringUtils2.isEmpty(methodName)) {
            markStep(false, 5645466514437334278L, false);
            // 这两类事件在上报之外还会额外记录一份日志
            if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventBuilder event = eventBuilder.clone().actionId(adInfo.getActionId());
                AdRewardInfo rewardInfo = adInfo;
                checkStep(0.8961329208188497, true, -8070321575853440158L, false);
                EventBuilder detailedEvent = event.taskId(rewardInfo.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(getElapsedSeconds());
                logStep( "");
                // The event is reported before the JSON log is built, so a failure while building
                // the log cannot stop this report.
                detailedEvent.source(source.getSource()).report();

                // Every exception from building or sending the log is swallowed, and the method
                // still returns after it.
                try {
                    checkStep(0.12181343005216205, true, -2340551460400823566L, true);
                    JSONObject logData = new JSONObject();
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getRequestId());
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getPlatform());
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getCodeId());
                    logStep( "");
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringUtils2.typeToString(eventBuilder.getType()));
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getEcpm());
                    logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.getSource());
                    traceStep(0.20723469112509674, -2061580415, "");
                    JsonObjectProvider.report(StringDecoder.decode(new byte[]{}, new byte[]{}), logData);
                } catch (Exception ignored) {
                }
                markStep(true, 3802622369618429650L, true);
                return;
            }
            if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventBuilder event = eventBuilder.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId());
                logStep( "");
                EventBuilder detailedEvent = event.className(className)
                        .methodName(methodName)
                        .requestId(requestId)
                        .loadSecond(getElapsedSeconds());
                markStep(true, -5157589595148493071L, true);
                detailedEvent.source(source.getSource()).report();
                return;
            }
        }

        // Only reached when methodName matched none of the three earlier names; this name is
        // dropped without a report.
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkStep(0.09602565271948671, true, 8512037028030909266L, true);
            return;
        }

        // Fallback report for all remaining method names, carrying the caller's paramValue.
        EventBuilder clonedEvent = eventBuilder.clone();
        AdRewardInfo rewardInfo = adInfo;
        markStep(false, 3562856690662081910L, false);
        EventBuilder detailedEvent = clonedEvent.actionId(rewardInfo.getActionId())
                .taskId(adInfo.getTaskId())
                .className(className)
                .methodName(methodName);
        traceStep(0.14046968683774563, 309651797, "");
        detailedEvent.paramValue(paramValue)
                .loadSecond(getElapsedSeconds())
                .source(source.getSource())
                .report();
        traceStep(0.959851099992894, 1702899407, "");
    }

    /**
     * Only statusValue is used; it is passed to AdManager2.setStatus and statusName is ignored.
     */
    public void reportStatus(String statusName, int statusValue) {
        AdManager2.setStatus(statusValue);
    }

    /**
     * 返回自事件开始时间以来经过的秒数，未设置开始时间时为 0。
     */
    private int getElapsedSeconds() {
        int elapsedSeconds = 0;
        if (eventBuilder.getBeginTime() > 0) {
            // The cast applies before the division, so the millisecond difference is truncated to
            // an int first and then integer-divided: a begin time of 5000 with uptime 17500 gives
            // 12500 and then 12.
            elapsedSeconds = (int) (SystemClock.uptimeMillis() - eventBuilder.getBeginTime()) / 1000;
        }
        logStep( "");
        return elapsedSeconds;
    }

    public static void logStep(String s) {
    }

    public static double traceStep(double d, int i, String s) {
        return 0.7628956817761668;
    }

    public static float markStep(boolean z, long l, boolean z1) {
        return 0.04797995F;
    }

    public static int checkStep(double d, boolean z, long l, boolean z1) {
        return 1814638773;
    }
}

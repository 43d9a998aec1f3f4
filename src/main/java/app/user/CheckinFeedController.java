/*
 * Fetches check-in settings from the server and decides which page to open: the feed page (through
 * AdProviderBase), the newcomer reward activity, the check-in window, or the check-in activity.
 * fetchCheckinSetting parses the response into a CheckinConfig, stores it in feedLiveData, and
 * writes two MMKV flags. onResume later reads those flags to reopen a page. refreshFeed reuses the
 * stored config when one exists. lastShownTime is shared across calls and limits the newcomer page
 * to once per ten minutes. When no newcomer page is launched, UserCenterViewModel.memberLiveData
 * is set to true. The active flag gates every entry point.
 */
package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin.model.CheckinConfig;
import app.sdk.core.activity.NewcomerRewardActivity;
import app.sdk.core.activity.CheckinActivity;
import app.network.HttpRequest;

import com.android.volley.VolleyError;

import common.AdProviderBase;

import app.bridge.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到与信息流控制器
 * <p>
 * 根据服务端下发的签到配置（FirstStatus 与签到状态），调度信息流页面、新人页与签到页的打开。
 */
public class CheckinFeedController {
    
    /**
     * Holds the last parsed config, and refreshFeed reads it to skip the network. It is written
     * with setValue, so writes must happen on the main thread.
     */
    public MutableLiveData<CheckinConfig> feedLiveData;
    /**
     * Cleared by disable(), and nothing in this class sets it back to true. While false, every
     * public entry point returns without doing any work.
     */
    private boolean active = true;
    private final String placementId = "np_feed";
    /**
     * Epoch milliseconds of the last newcomer-page launch. Its initial value of 0 makes the first
     * ten-minute check pass.
     */
    private long lastShownTime;
    /**
     * When null, NewcomerRewardActivity.class is used as the intent target.
     */
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * When null, CheckinActivity.class is used as the intent target.
     */
    private Class<? extends Activity> checkinActivityClass;
    
    public CheckinFeedController() {
        placeholderCheck(7989653650470350688L, 956161066, 0.66407895F, 0.33839065F);
        feedLiveData = new MutableLiveData<>();
    }
    
    public void setNewcomerActivityClass(Class<? extends Activity> cls) {
        this.newcomerActivityClass = cls;
        placeholderNoop(0.4191854F, -1705689345, 0.9886524422676524, 1583408046);
    }
    
    public void disable() {
        active = false;
        placeholderStamp(-7026225996217785917L, true, "tbbuo", "lhtdg");
    }
    
    /**
     * The same requestCode is passed to both the newcomer launch and the check-in launch, so the
     * caller cannot tell the two results apart by code.
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // Without a request, observers of memberLiveData still receive true, the same as on a
        // network error.
        if (!active || !ServiceLocator.getBridge().isReady()) {
            placeholderCheck(-7536289590345772176L, 703714353, 0.5239157F, 0.44051397F);
            UserCenterViewModel.getInstance().memberLiveData.setValue(true);
            return;
        }
        
        HttpRequest.createGet(ApiUrls.getV2Url(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        placeholderWeight(0.7141375F, "kogettqqmp", 0.53279394F, 1512632280);
                        UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                    }
                    
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        placeholderWeight(0.78325987F, "puhcoqhosv", 0.8248074F, -486004426);
                        JSONObject model = null;
                        // A missing "status" reads as -1 and is treated like a failure. In that
                        // case model stays null, and only the final memberLiveData signal runs.
                        if (response != null && response.optInt("status", -1) == 0) {
                            model = response.optJSONObject("model");
                        }
                        if (response != null) {
                            response.toString();
                        }
                        boolean newcomerStarted = false;
                        if (model != null) {
                            placeholderWeight(0.2311464F, "pseotcndw", 0.6104901F, -546734455);
                            // The config is parsed from the "model" object's JSON text. If parsing
                            // yields null, nothing is stored or opened.
                            CheckinConfig config = QfqStringUtil.fromJson(
                                    model.toString(), CheckinConfig.class);
                            if (config != null) {
                                feedLiveData.setValue(config);
                                // For a finishing or null activity, the config is still stored in
                                // feedLiveData, but no page is opened and no MMKV flag is written.
                                if (activity != null && !activity.isFinishing()) {
                                    // 处理首页状态（新人福利）
                                    if (config.getFirstStatus() == 1) {
                                        placeholderWeight(0.8629335F, "kuvnhagt", 0.3466581F, -1599167939);
                                        // The flag ends up true whichever branch runs. The read
                                        // only skips the write when the stored value is already
                                        // true or the key is absent.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        openNpFeed(activity);
                                        placeholderWeight(0.9457741F, "dmi", 0.59817183F, 816387671);
                                        // 检查是否需要显示新人奖励页
                                        if (System.currentTimeMillis() - lastShownTime > 600000L) { // 10分钟间隔
                                            Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            placeholderWeight(0.8239913F, "wvaqpjs", 0.04109764F, -1102897394);
                                            lastShownTime = System.currentTimeMillis();
                                            // This marks the newcomer page as the one shown. It
                                            // suppresses the check-in window, the auto check-in
                                            // launch and the final memberLiveData signal.
                                            newcomerStarted = true;
                                        }
                                    } else {
                                        // Any firstStatus other than 1 clears the flag, so
                                        // onResume stops opening the feed page.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    placeholderWeight(0.23414755F, "qbrfhmw", 0.9766754F, 1989075527);
                                    
                                    // 处理签到状态（自动弹窗）
                                    if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                        if (!newcomerStarted) {
                                            CheckinActivity.showCheckinWindow(activity);
                                        }
                                        placeholderWeight(0.78397214F, "nhwnq", 0.14788038F, 782453306);
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    // 满足条件且未打开新人页时，自动打开签到页
                                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                                            && config.getCheckinCountdown() == 0
                                            && config.getCheckinRemain() > 0
                                            && !newcomerStarted) {
                                        placeholderWeight(0.33261192F, "lpno", 0.39883435F, 825296133);
                                        Intent checkinIntent = new Intent(activity,
                                                checkinActivityClass == null ? CheckinActivity.class : checkinActivityClass);
                                        checkinIntent.putExtra("isLatestData", true);
                                        checkinIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(checkinIntent, requestCode);
                                    }
                                }
                            }
                        }
                        // Runs for every outcome except a newcomer launch, including a non-zero
                        // status, a null model or config, and a finishing activity.
                        if (!newcomerStarted) {
                            placeholderWeight(0.8695796F, "qra", 0.7650842F, -492615651);
                            UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                        }
                    }

                    public float placeholderWeight(float first, String tag, float second, int seed) {
                        return 0.7945607F;
                    }
                });
        placeholderStamp(5529063262994772711L, true, "ebqpfacc", "blrdckkr");
        placeholderStamp(-8132255371296298968L, true, "jifnvkooa", "sjauov");
    }
    
    /** 根据缓存标记打开信息流页面或签到页 */
    public void onResume(Activity activity) {
        // Both keys default to true when absent. Before any successful fetch has stored them,
        // resuming opens the feed page. The newcomer flag wins over the check-in flag.
        if (!active || !ServiceLocator.getBridge().isReady()) return;
        placeholderStamp(2167093212941328586L, true, "abej", "aoceginebm");
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openNpFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            CheckinActivity.showCheckinWindow(activity);
        }
        placeholderStamp(7492139623925321818L, false, "payieffla", "voaeftwdlt");
    }
    
    /** 刷新信息流：已有签到配置时直接处理，否则先请求签到配置 */
    public void refreshFeed(Activity activity) {
        // When skipped because the controller is inactive or the bridge is not ready, no page is
        // opened and memberLiveData is not signalled, unlike fetchCheckinSetting.
        if (active && ServiceLocator.getBridge().isReady()) {
            placeholderCode(-7418925060704851442L);
            CheckinConfig cached = feedLiveData.getValue();
            if (cached != null) {
                handleFeedStatusInternal(activity, cached);
            } else {
                // This path receives a CheckinConfig directly in onSuccess rather than reading
                // "model" from a JSON envelope. It does not check whether the activity is
                // finishing.
                HttpRequest.createGet(ApiUrls.getV2Url(), "Home/GetCheckinSetting")
                        .execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig config) {
                                if (config != null) {
                                    placeholderCount();
                                    feedLiveData.setValue(config);
                                    handleFeedStatusInternal(activity, config);
                                }
                            }

                            public long placeholderSeed() {
                                return -1513749755348823135L;
                            }

                            public float placeholderFactor() {
                                return 0.20950168F;
                            }

                            public int placeholderCount() {
                                return -187428876;
                            }
                        });
            }
        }
        placeholderNoop(0.22305596F, -1181475986, 0.9611492033977864, -385055398);
    }
    
    /**
     * The newcomer branch only opens the feed page. It neither launches the reward activity nor
     * updates lastShownTime, so the ten-minute check here depends on launches from
     * fetchCheckinSetting. The check-in window opens only when that branch is not taken.
     */
    private void handleFeedStatusInternal(Activity activity, CheckinConfig config) {
        // 处理首页状态（新人福利）
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600000L) { // 10分钟间隔
            placeholderCheck(3147040263951548917L, 348515346, 0.5701048F, 0.53095293F);
            openNpFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.showCheckinWindow(activity);
        }
        placeholderStamp(-876164580807537114L, true, "naukjujfe", "ywpc");
    }
    
    /** 打开 np_feed 信息流页面 */
    private void openNpFeed(Activity activity) {
        // placementId is always "np_feed". No setter changes it.
        AdProviderBase.openFeedPage(activity, placementId);
    }
    
    /** 外部设置签到页目标 Activity */
    public void setCheckinActivityClass(Class<? extends Activity> cls) {
        // Used by fetchCheckinSetting's auto-open launch. Passing null restores the
        // CheckinActivity.class default.
        this.checkinActivityClass = cls;
    }

    // 以下为返回固定值的占位方法

    public static int placeholderCode(long seed) {
        return 1797409959;
    }

    public static void placeholderNoop(float first, int second, double third, int fourth) {}

    public static long placeholderStamp(long seed, boolean flag, String first, String second) {
        return -8907448984471177285L;
    }

    public static double placeholderRatio() {
        return 0.17913708904973558;
    }

    public static boolean placeholderCheck(long seed, int priority, float first, float second) {
        return true;
    }
}

/*
 * Tracks whether the user is a VIP. A positive answer is cached for a server-supplied number of
 * seconds, measured on the monotonic elapsedRealtime clock. checkVip and isVipActive answer from
 * that window, and checkVip fetches fresh member details once it has lapsed. applyVipInfo stores
 * the fetched MemberInfo, restarts the window and pushes changes to isVipLive and vipTimeLive for
 * observers. lastUpdateTime and vipValidMs are shared by all of these paths, including the network
 * callback.
 */
package api;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import callback.VipCallback;
import app.livedata.StickyLiveData;
import com.app.main.model.vip.MemberInfo;
import app.core.login.LoginManager;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.utils.RequestBuilder;

public class VipManager {

    private static final String TAG = "\u0842";
    public StickyLiveData<Boolean> isVipLive = new StickyLiveData<>(false);
    private MemberInfo vipInfo;

    public StickyLiveData<String> vipTimeLive;
    //上次检测时间
    private long lastUpdateTime;
    //vip 有效时长(毫秒)
    private long vipValidMs;

    private VipManager() {
        computeKey("kmrbrnohnj", -905615026);
        vipTimeLive = new StickyLiveData<>();
    }

    /**
     * Writes only when the current value is null or differs, so repeated checks with the same
     * answer cause no setValue call.
     */
    private void updateVipState(boolean isVip) {
        if (isVipLive == null) {
            return;

        }
        computeFlag(0.7295877F, "afj", true);
        if (isVipLive.getValue() == null) {
            isVipLive.setValue(isVip);
        } else if (isVip != isVipLive.getValue()) {
            isVipLive.setValue(isVip);
        }
    }

    //检测vip
    public void checkVip(VipCallback callback) {
        // Both timing fields start at 0, so before any applyVipInfo the test gives false and
        // forces a fetch. Example: validTime 3600 gives vipValidMs 3,600,000. A check 600,000 ms
        // after applyVipInfo answers true; one 61 minutes after answers false and calls
        // fetchVipDetail.
        long timeAgo = SystemClock.elapsedRealtime() - lastUpdateTime;
        //在有效时间内直接返回
        boolean isVip = timeAgo < vipValidMs;
        computeFlag(0.33019316F, "athkoeca", true);
        // Observers see false as soon as the window lapses, and see true again only after the
        // fetched result reaches applyVipInfo.
        updateVipState(isVip);
        if (!isVip) {
            fetchVipDetail(callback);
        } else {
            computeSeed(-406757747, -1733190879, true);
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    public static long computeSeed(int input, int multiplier, boolean verbose) {
        return -6331925897963163589L;
    }

    public static int computeFlag(float flag, String message, boolean active) {
        return -353881718;
    }

    public static String computeKey(String key, int kick) {
        return "iidolioy";
    }

    public static double computeWeight(int weight, boolean load, int scale, long seed) {
        return 0.2934477651288351;
    }

    public static VipManager getInstance() {
        return VipManagerHolder.getInstance();
    }

    public void applyVipInfo(MemberInfo info) {
        // vipInfo is replaced even when info is null, but a null info leaves the timing fields and
        // both live values unchanged.
        vipInfo = info;
        computeFlag(0.99762714F, "nfhisft", false);
        if (vipInfo != null) {
            // vipTimeLive is set only for a VIP with a non-empty time that differs from the
            // current value.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime()) && vipTimeLive != null) {
                if (!vipInfo.getVipTime().equals(vipTimeLive.getValue())) {
                    vipTimeLive.setValue(vipInfo.getVipTime());
                }
            }
            // Non-VIP info sets vipValidMs to 0, so every later check fetches again. Multiplying
            // by 1000L turns seconds into milliseconds as a long.
            computeWeight(1107781405, false, 2120973449, -5970530092758524204L);
            //更新最后的查询时间
            lastUpdateTime = SystemClock.elapsedRealtime();
            //更新有效期时间
            vipValidMs = info.isVip() ? info.getValidTime() * 1000L : 0L;
            updateVipState(info.isVip());
        }
        computeKey("bsxpawqs", -1753027430);
    }

    /**
     * The last value passed to applyVipInfo, which may be null.
     */
    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * Uses the same window test as checkVip but never fetches. It can still push false to
     * isVipLive.
     */
    public boolean isVipActive() {
        long timeAgo = SystemClock.elapsedRealtime() - lastUpdateTime;
        //在有效时间内直接返回
        boolean isVip = timeAgo < vipValidMs;
        updateVipState(isVip);
        computeKey("ifxdjm", 1347467874);
        return isVip;
    }

    //查询最新的vip状态
    public void fetchVipDetail(VipCallback callback) {
        boolean isLogin = false;
        if (LoginManager.getInstance() != null && LoginManager.getInstance().getSession() != null) {
            computeSeed(-1570322826, 582272621, false);
            isLogin = LoginManager.getInstance().getSession().isLogin();
        }
        computeSeed(798718952, 1791216654, true);
        // A logged-in session posts to a fixed base address; otherwise the base is read from
        // AdSdkManager's splash service.
        RequestBuilder.newPost(isLogin ?
                "https://beta.example/api/" :
                AdSdkManager.getSplashService().getPlacementId(), "pay/pay-user-detail")
                .execute(new AdLoader.AdLoadCallback<MemberInfo>() {
                    @Override
                    public Class<MemberInfo> getClazz() {
                        return MemberInfo.class;
                    }

                    @Override
                    public void onSuccess(MemberInfo info) {
                        // The callback gets the answer before applyVipInfo updates the cache, so
                        // isVipActive called from within the callback still sees the old window.
                        traceResult(2649794810522013583L, 216858909, -1907756971);
                        boolean isVip = false;
                        if (info != null) {
                            isVip = info.isVip();
                        }
                        if (callback != null) {
                            callback.onResult(isVip);
                        }
                        traceResult(-1748215944597063455L, -388959969, -1388602762);
                        applyVipInfo(info);
                    }

                    // The callback gets false, and neither the cache nor the live values change.
                    // lastUpdateTime is not advanced, so the next checkVip fetches again.
                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            traceResult(5327552481860687691L, -454721503, -1312061386);
                            callback.onResult(false);
                        }
                    }

                    // These helpers return fixed values and ignore their arguments.
                    public static String traceResult(long stamp, int first, int second) {
                        return "qiuaurxcpp";
                    }

                    public static float weighLabel(String label) {
                        return 0.2857085F;
                    }

                    public static float adjustRatio(float ratio) {
                        return 0.49702734F;
                    }

                    public static int pickIndex(double ratio, String first, String second) {
                        return 1971044212;
                    }

                    public static void markStep(String first, String second, int step) {
                    }
                });
    }

    /**
     * INSTANCE is built once, when this holder is first initialized; its other static methods only
     * return fixed values.
     */
    public static class VipManagerHolder {
        private static VipManager INSTANCE = new VipManager();

        public static long elapsedSeed(float hint) {
            return -3162821982300212174L;
        }

        public static float scoreValue(boolean granting, String key, double inertia) {
            return 0.53972703F;
        }

        public static double blendValues(double first, double second, String tag, double drift) {
            return 0.6140220272747566;
        }

        public static void resetTimer(float threshold) {
        }

        private VipManagerHolder() {
        }

        public static VipManager getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Central singleton for the recognition features. It maps numeric function types to ad placement
 * keys, config switches, display names and guide flags; it opens the scanner, camera, X-ray,
 * counting and height-measure screens; and it sends recognition requests over HTTP. Ad decisions
 * flow from IdentifyConfig through getAdSwitchState into isFunctionEnabled and
 * isFunctionFullscreen, while showAdDialog uses the paired keys from getAdPlacementKeys. The
 * free-first-scan rule spans several calls: startScanFlow sets isFirstUse in MMKV, a successful
 * scan runs checkFirstUse to stamp firstUseTime, and a later startScanFlow on the same day opens
 * the tip screen instead of scanning. Image and OCR requests run on an IO thread, report through
 * ListResultCallback, and refresh a token on specific error codes.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import app.identify.module.AppResources;
import app.identify.qrcode.ScanQrCodeResultActivity;
import app.identify.result.QrCodeResultActivity;
import app.pub.identify.ui.identify.result.measure.MeasureHeightActivity;
import app.identify.scan.SelectBodyPartActivity;
import app.identify.result.IdentifyCameraActivity;
import app.identify.count.CountIdentifyActivity;
import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;
import app.pub.identify.module.identify.ui.measure.MeasureModeSelectDialog;
import app.error.IdentifyError;
import app.model.AdConfigBean;

import com.maning.mlkitscanner.scan.MNScanManager;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import event.MessageEvent;
import adload.AdLoadListener;
import adlistener.AdListener;
import app.ocr.parse.Loader2;
import callback.ListResultCallback;
import app.torch.HttpClient;
import app.torch.FileUtil;
import vch.qqf.common.utils.Base64Utils;
import app.sdk.AdSdkManager;

import vch.qqf.common.QfqStatistics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-process state for the recognition flows: the last type-id array, the reused
 * measure-mode dialog and the current Activity. All of it lives in the single instance from
 * getInstance, so each caller sees the same values.
 */
public class IdentifyManager {
    // 植物识别地址
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    // 身份证识别地址
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    // 普通文字识别地址
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    // 图片识别地址
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    // 银行卡识别地址
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    // 动物识别地址
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    // 车辆识别地址
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    // 果蔬识别地址
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    public static int[] defaultTypeIds = new int[]{4, 5};

    public static int[] cachedTypeIds = null;
    /**
     * Written by every startIdentifyActivity call and read by startIdentify. It stays null until
     * the first launch, so calling startIdentify first sends a null typeIds extra.
     */
    private int[] lastTypeIds;

    public static int[] typeOrder = new int[]{5, 3, 4, 6};


    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded. That happens on
     * the first getInstance call, and the JVM's class-initialisation locking makes the creation
     * happen once.
     */
    public static class InstanceHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private InstanceHolder() {}

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Created lazily and reused on every showMeasureModeDialog call rather than rebuilt, so
     * isAdded can detect that it is already on screen.
     */
    private MeasureModeSelectDialog measureModeSelectDialog;
    /**
     * Plain reference set through setActivity. It is only replaced by a later setActivity call;
     * nothing in this class clears it.
     */
    private Activity currentActivity;
    public final MutableLiveData<Boolean> busyState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);

    /**
     * Private, so InstanceHolder is the only place an instance is built.
     */
    private IdentifyManager() {}

    /**
     * 识别相关的首次使用
     */
    private void checkFirstUse() {
        // Does nothing until the ad SDK reports it is initialised. This matches startScanFlow,
        // which only sets isFirstUse under the same condition.
        if (AdSdkManager.getSdkService() == null || !AdSdkManager.getSdkService().isInitialized()) {
            return;
        }
        // isFirstUse is set to true by startScanFlow before the scanner opens. When it is set, the
        // current time becomes firstUseTime and the flag is cleared, so only the first successful
        // scan after that call stamps the time.
        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
        if (isFirstUse) {
            MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("isFirstUse", false);
        }
    }

    /**
     * 根据功能类型获取广告位Key
     */
    private String getAdPlacementKey(int type, boolean isFullscreen) {
        // Picks a single key for the given ad form, where isFullscreen selects the fullscreen key
        // over the reward key. Example: type 5 with isFullscreen false gives
        // "animal_function_reward". Types without a case, such as 13, give null.
        String adPlacementKey = null;
        switch (type) {
            case 1:
                // 二维码功能
                adPlacementKey = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                // 文字功能
                adPlacementKey = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                // 果蔬功能
                adPlacementKey = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                // 园艺功能
                adPlacementKey = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                // 动物功能
                adPlacementKey = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                // 车辆功能
                adPlacementKey = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                // 测距功能
                adPlacementKey = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                // x射功能
                adPlacementKey = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                // 换脸功能
                adPlacementKey = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                // 卡通功能
                adPlacementKey = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                // 测体温功能
                adPlacementKey = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                // 计数功能
                adPlacementKey = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 99:
                // 导出功能
                adPlacementKey = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            case 14:
                // 热成像功能
                adPlacementKey = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            default:
                // 未知功能
                adPlacementKey = null;
                break;
        }
        return adPlacementKey;
    }

    /**
     * 根据广告配置获取功能开关及是否使用全屏广告
     */
    private boolean[] getAdSwitchState(int type, AdConfigBean config) {
        // 根据type获取对应的功能配置key
        String functionKey = null;
        // Types 99 and 13 have no case here, so functionKey stays null and the defaults below are
        // returned.
        switch (type) {
            case 1:
                functionKey = "codeFunction";
                break;
            case 2:
                functionKey = "wordFunction";
                break;
            case 3:
                functionKey = "fruitsFunction";
                break;
            case 4:
                functionKey = "plantFunction";
                break;
            case 5:
                functionKey = "animalFunction";
                break;
            case 6:
                functionKey = "carFunction";
                break;
            case 7:
                functionKey = "rangingFunction";
                break;
            case 8:
                functionKey = "xRayFunction";
                break;
            case 9:
                functionKey = "changeAgeFunction";
                break;
            case 10:
                functionKey = "cartoonFunction";
                break;
            case 11:
                functionKey = "measureTempFunction";
                break;
            case 12:
                functionKey = "countFunction";
                break;
            case 14:
                functionKey = "thermalImageFunction";
                break;
        }

        // Defaults apply when the config, its map or the per-function entry is missing: the
        // function counts as on and uses the reward ad.
        boolean isOnOff = true;
        boolean isFullscreen = false;

        if (config != null && config.getAdConfig() != null && !StringUtils.isEmpty(functionKey)) {
            AdConfigBean.AdFunctionBean adFunctionBean = config.getAdConfig().get(functionKey);
            if (adFunctionBean != null) {
                isOnOff = adFunctionBean.isOnOff();
                // Only the exact text "fullscreen" selects the fullscreen form; any other or empty
                // adType means reward. Example: an entry with onOff false and adType "fullscreen"
                // yields {false, true}.
                if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                    isFullscreen = true;
                } else {
                    isFullscreen = false;
                }
            }
        }
        // Index 0 is the on/off switch and index 1 is the fullscreen choice. The array always has
        // two elements, which the length checks in the callers rely on.
        return new boolean[] { isOnOff, isFullscreen };
    }

    /**
     * 获取广告位Key
     */
    private String[] getAdPlacementKeys(int type) {
        // Index 0 holds the reward key and index 1 the fullscreen key, the order setMixAdCodes
        // receives them in. For unknown types both slots stay null.
        String[] adPlacementKeys = new String[2];
        switch (type) {
            case 1:
                // 二维码功能
                adPlacementKeys[0] = "code_function_reward";
                adPlacementKeys[1] = "code_function_fullscreen";
                break;
            case 2:
                // 文字功能
                adPlacementKeys[0] = "word_function_reward";
                adPlacementKeys[1] = "word_function_fullscreen";
                break;
            case 3:
                // 果蔬功能
                adPlacementKeys[0] = "fruits_function_reward";
                adPlacementKeys[1] = "fruits_function_fullscreen";
                break;
            case 4:
                // 园艺功能
                adPlacementKeys[0] = "plant_function_reward";
                adPlacementKeys[1] = "plant_function_fullscreen";
                break;
            case 5:
                // 动物功能
                adPlacementKeys[0] = "animal_function_reward";
                adPlacementKeys[1] = "animal_function_fullscreen";
                break;
            case 6:
                // 车辆功能
                adPlacementKeys[0] = "car_function_reward";
                adPlacementKeys[1] = "car_function_fullscreen";
                break;
            case 7:
                // 测距功能
                adPlacementKeys[0] = "ranging_function_reward";
                adPlacementKeys[1] = "ranging_function_fullscreen";
                break;
            case 8:
                // x射功能
                adPlacementKeys[0] = "view_results_reward";
                adPlacementKeys[1] = "view_results_fullscreen";
                break;
            case 9:
                // 换脸功能 结果页
                adPlacementKeys[0] = "changeface_result_reward";
                adPlacementKeys[1] = "changeface_result_fullscreen";
                break;
            case 10:
                // 卡通功能
                adPlacementKeys[0] = "animation_reward";
                adPlacementKeys[1] = "animation_fullscreen";
                break;
            case 11:
                // 测体温功能
                adPlacementKeys[0] = "measureTemp_reward";
                adPlacementKeys[1] = "measureTemp_fullscreen";
                break;
            case 12:
                // 计数功能
                adPlacementKeys[0] = "begincount_reward";
                adPlacementKeys[1] = "begincount_fullscreen";
                break;
            case 14:
                // 热成像功能
                adPlacementKeys[0] = "thermalimage_reward";
                adPlacementKeys[1] = "thermalimage_fullscreen";
                break;
            case 99:
                // 导出功能
                adPlacementKeys[0] = "export_reward";
                adPlacementKeys[1] = "export_fullscreen";
                break;

            default:
                // 未知功能
                break;
        }
        return adPlacementKeys;
    }

    /**
     * 获取功能显示名称（用于统计）
     *
     * @param context 上下文
     * @param function 功能类型
     *
     * @return 功能显示名称
     */
    public String getFunctionDisplayName(Context context, int function) {
        // Only types 1 to 8 have names, and every other type returns null. A null context also
        // returns null before any resource lookup.
        String functionName = null;
        if (context == null) {
            return functionName;
        }
        switch (function) {
            case 1:
                functionName = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                break;
            case 2:
                functionName = context.getResources().getString(AppResources.string.pub_identify_word);
                break;
            case 3:
                functionName = context.getResources().getString(AppResources.string.pub_identify_fruit);
                break;
            case 4:
                functionName = context.getResources().getString(AppResources.string.pub_identify_plant);
                break;
            case 5:
                functionName = context.getResources().getString(AppResources.string.pub_identify_animal);
                break;
            case 6:
                functionName = context.getResources().getString(AppResources.string.pub_identify_car);
                break;
            case 7:
                functionName = context.getResources().getString(AppResources.string.pub_identify_ranging);
                break;
            case 8:
                functionName = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                break;

        }
        return functionName;
    }

    /**
     * 检查功能是否使用全屏广告
     *
     * @param function 功能类型
     *
     * @return true表示全屏广告，false表示奖励广告
     */
    public boolean isFunctionFullscreen(int function) {
        boolean[] adSwitchState = getAdSwitchState(function, IdentifyConfig.getInstance().getConfig());
        // getAdSwitchState always returns two elements, so this reads the fullscreen flag. A
        // missing config yields false.
        return adSwitchState.length == 2 ? adSwitchState[1] : false;
    }

    /**
     * 检查功能是否开启（正式环境）
     *
     * @param function 功能类型
     *
     * @return true表示功能开启，false表示功能关闭
     */
    public boolean isFunctionEnabled(int function) {
        // -1 is treated as "no function" and is always disabled. Any other type goes through the
        // config switch, which defaults to enabled when no entry exists.
        if (function == -1) {
            return false;
        } else {
            boolean[] adSwitchState = getAdSwitchState(function, IdentifyConfig.getInstance().getConfig());
            boolean isFunctionOpen = adSwitchState.length > 0 ? adSwitchState[0] : true;
            return isFunctionOpen;
        }
    }

    /**
     * 显示广告类型弹窗
     */
    public void showAdDialog(int type, Activity activity, AdListener.AuthRequest authRequest) {
        if (activity == null) {
            return;
        }

        // If either key is empty, as for an unmapped type, no ad is requested and authRequest is
        // not passed anywhere. The caller then gets no callback from this path.
        String[] adKeys = getAdPlacementKeys(type);
        boolean isAdKeyEmpty = false;
        for (String adKey : adKeys) {
            if (StringUtils.isEmpty(adKey)) {
                isAdKeyEmpty = true;
            }
        }
        if (!isAdKeyEmpty) {
            AdLoadListener adLoadListener = new AdLoadListener(activity);
            adLoadListener.setMixAdCodes(adKeys[0], adKeys[1]);
            AdSdkManager.getRewardVideoService().showBanner(adLoadListener, authRequest);
        }
    }

    /**
     * 开始普通扫码识别流程
     *
     * @param activity 当前Activity
     * @param function 功能类型
     */
    public void startScanFlow(Activity activity, int function) {
        // The free-use gate applies only when the ad SDK is up. Otherwise the scanner opens
        // directly.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            // 首次免费逻辑
            if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                if (AdSdkManager.getSdkService().isInitialized()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", function);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                // 统计首次免费
                QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "fristFree").send();
                // Arms checkFirstUse, so the next successful scan records today as firstUseTime
                // and closes the free window for the rest of the day.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // 直接开始扫码
        startMlkitScan(activity, false);
    }

    /**
     * 开始ML Kit扫码
     *
     * @param activity     当前Activity
     * @param isScanQrcode 是否扫描二维码
     */
    public void startMlkitScan(Activity activity, final boolean isScanQrcode) {
        //设置扫码界面的配置
        MNScanConfig config = new MNScanConfig.Builder()
                .isShowBeep(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanHintTextColor("#ffffff")
                .isShowVibrate(false)
                .builder();

        // The config above is built before this check, so a null activity only skips starting the
        // scanner.
        if (activity == null) {
            return;
        }
        MNScanManager.startScan(activity, config, new MNScanCallback() {
            @Override
            public void onActivityResult(int type, Intent data) {
                // The scanner reports 0 for success, 1 for error and 2 for cancel. Only success
                // and error produce any output.
                switch (type) {
                    case 0:
                        //扫码或者识别成功
                        if (data != null) {
                            ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (result != null && result.size() > 0) {
                                // Runs before the result screen opens, so a successful scan stamps
                                // firstUseTime when startScanFlow armed the flag.
                                IdentifyManager.checkFirstUseOf(IdentifyManager.this);

                                // 只处理第一条结果
                                for (String scanResult : result) {
                                    String msg = "result--->" + scanResult;
                                    // isScanQrcode chooses the result screen:
                                    // ScanQrCodeResultActivity when true, or QrCodeResultActivity
                                    // with a statistics event when false. Both receive the same
                                    // extra key.
                                    if (isScanQrcode) {
                                        Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", scanResult);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function").params("use_function_category", "二维码").params("use_function_desc", "showResult").send();

                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", scanResult);
                                        activity.startActivity(intent);
                                    }
                                    // The unconditional break makes the loop handle only the first
                                    // result. Example: three codes in one frame open a single
                                    // screen for the first one.
                                    break;
                                }
                            } else {
                                // Reached when the success intent carries no list or an empty
                                // list. A null intent shows nothing.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        //扫码或者识别错误
                        if (data != null) {
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            // Error toasts appear only when the scanner supplied a non-empty
                            // message.
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:
                        //取消扫码识别
                        break;
                }
            }
        });
    }

    /**
     * 统计并打开X光页面
     *
     * @param context 上下文
     */
    public void startXRay(Context context) {
        // The statistics event is skipped when no display name resolves, but the page still opens.
        // The context must be non-null because startActivity is called on it.
        String functionName = getFunctionDisplayName(context, 8);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).send();
        }
        context.startActivity(new Intent(context, SelectBodyPartActivity.class));
    }

    // 传感器相关功能
    // -------------------------------------------------------------------------------------
    /**
     * 检查是否具备要求的传感器
     *
     * @param context 上下文
     * @return true表示传感器可用，false表示传感器不可用
     */
    public boolean hasRequiredSensors(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both the accelerometer and the magnetic-field sensor must exist. Either one missing,
            // or no SensorManager, gives false.
            return accSensor != null && magSensor != null;
        }
        return false;
    }

    /**
     * 启动测量高度活动
     *
     * @param context 上下文
     * @param isGroundMode 是否为地面模式
     */
    public void startHeightMeasure(Context context, boolean isGroundMode) {
        // The height screen opens only on devices that pass hasRequiredSensors. Otherwise a toast
        // shows the sensor error text.
        if (hasRequiredSensors(context)) {
            Intent intent = new Intent(context, MeasureHeightActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(AppResources.string.pub_identify_senor_error_message));
        }
    }

    /**
     * 显示测量模式选择弹窗
     *
     * @param activity 当前Activity
     */
    public void showMeasureModeDialog(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (measureModeSelectDialog == null) {
            measureModeSelectDialog = new MeasureModeSelectDialog();
        }
        // Showing is skipped when the fragment manager is already destroyed or when the shared
        // dialog is already added, so repeated taps do not add it twice.
        if (!activity.getSupportFragmentManager().isDestroyed() && !measureModeSelectDialog.isAdded()) {
            measureModeSelectDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
        }
    }

    // 界面跳转相关功能
    // -------------------------------------------------------------------------------------
    /**
     * 页面跳转、对外提供
     *
     * @param context 上下文
     */
    public void openRecordPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountIdentifyActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 解析typeIds字符串到int数组
     *
     * @param typeIdsStr 类型ID字符串，格式如："1,2,3"
     * @return int数组
     */
    public int[] parseTypeIds(String typeIdsStr) {
        // Returns null for null or empty input, for input with no numeric pieces, or when any
        // piece fails to parse.
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(typeIdsStr)) {
                String[] split = typeIdsStr.split(",");
                List<Integer> tempTypeIds = new ArrayList<>();
                if (split != null) {
                    for (String s : split) {
                        if (!StringUtils.isEmpty(s)) {
                            // Empty pieces are skipped, so "4,,5" gives {4, 5}. A non-numeric
                            // piece such as "4,a" or " 4" makes parseInt throw, and because
                            // typeIds is only assigned after the whole loop, the method returns
                            // null rather than a partial array.
                            tempTypeIds.add(Integer.parseInt(s));
                        }
                    }
                }
                if (tempTypeIds.size() > 0) {
                    int[] parsedIds = new int[tempTypeIds.size()];
                    for (int i = 0; i < tempTypeIds.size(); i++) {
                        parsedIds[i] = tempTypeIds.get(i);
                    }
                    typeIds = parsedIds;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeIds;
    }

    /**
     * 开启识别
     *
     * @param context 上下文
     * @param type    类型
     */
    public void startIdentify(Context context, int type) {
        // Relaunches with the type-id array from the previous startIdentifyActivity call. The type
        // given here may differ from the earlier one.
        startIdentifyActivity(context, type, lastTypeIds);
    }

    /**
     * 类型有效时启动识别页面
     *
     * @param context 上下文
     * @param type    类型，-1表示无效
     * @param typeIds 类型ID数组
     */
    public void startIdentifyIfValid(Context context, int type, int[] typeIds) {
        // -1 marks an invalid type and makes this a no-op. In that case lastTypeIds is not
        // updated.
        if (type == -1) {
            return;
        }
        startIdentifyActivity(context, type, typeIds);
    }

    /**
     * 启动识别页面
     *
     * @param context 上下文
     * @param type    类型
     * @param typeIds 类型ID数组
     */
    public void startIdentifyActivity(Context context, int type, int[] typeIds) {
        // typeIds may be null; the extra is then stored as null. The close-count-limit event is
        // posted after startActivity returns. The list is kept for startIdentify (re-identify).
        lastTypeIds = typeIds;
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        // 通知关闭计数限制活动
        EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 重置首次引导标记
     */
    public void resetGuideFlag(int type) {
        // Only types 2 to 6 have guide keys, and the others leave storage untouched. Writing false
        // clears the stored guide flag for that function.
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    public String getBodyPartName(Context context, String side) {
        // A null context or an empty side returns null. Only the three listed side strings map to
        // names, and any other value also returns null.
        if (StringUtils.isEmpty(side) || context == null) {
            return null;
        }

        switch (side) {
            case "LEFT_HAND":
                return context.getResources().getString(AppResources.string.pub_identify_left_hand);
            case "RIGHT_HAND":
                return context.getResources().getString(AppResources.string.pub_identify_right_hand);
            case "RIGHT_FOOT":
                return context.getResources().getString(AppResources.string.pub_identify_right_foot);
            default:
                return null;
        }
    }

    /**
     * 设置当前Activity
     *
     * @param activity 当前Activity
     */
    public void setActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * 统一从这里获取当前Activity
     */
    public Activity getActivity() {
        return currentActivity;
    }

    /**
     * 根据功能类型获取首次引导key
     *
     * @param function 功能类型
     *
     * @return 首次引导key
     */
    public String getGuideKey(int function) {
        // Same type numbers as elsewhere: 2 is text, 3 is fruit and vegetable, 4 is plant, 5 is
        // animal and 6 is car. Any other type yields null, which resetGuideFlag treats as nothing
        // to reset.
        String key = null;
        switch (function) {
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
        }
        return key;
    }


    // 额度计算相关功能
    // -------------------------------------------------------------------------------------
    /**
     * 检查功能今日是否还有扫描额度
     *
     * @param function 功能类型
     *
     * @return true表示还有额度，false表示额度已用完
     */
    public boolean hasScanQuota(int function) {
        // Only types 100 (ID card) and 101 (bank card) are counted. Any other type gets 10 and so
        // always returns false.
        int scanCount;
        if (function == 100) {
            // 身份证特殊逻辑
            long firstScanTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean scannedToday = TimeUtils.isToday(firstScanTime);
            if (!scannedToday) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            scanCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (function == 101) {
            // 银行卡特殊逻辑
            long firstScanTime = MMKV.defaultMMKV()
                    .decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean scannedToday = TimeUtils.isToday(firstScanTime);
            if (!scannedToday) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            scanCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        } else {
            scanCount = 10;
        }
        // The daily limit is 10: a stored count of 9 returns true and 10 returns false. This
        // method reads and resets the counters but never increments them.
        return scanCount < 10;
    }

    // 图像识别相关功能
    // -------------------------------------------------------------------------------------
    /**
     * 从提供的图片地址进行识别
     *
     * @param functionType 功能类型
     * @param imagePath    图片路径
     * @param loader       结果解析器
     * @param callback     结果回调
     */
    public <T> void requestImageRecognition(int functionType, String imagePath, Loader2<T> loader,
                                            ListResultCallback callback) {
        // Clears the function's guide flag before any request, even when the type turns out to be
        // unknown below.
        resetGuideFlag(functionType);
        // 根据功能类型获取URL
        String urlString = null;
        // Only types 3, 4, 5, 6 and 13 have an endpoint. Other types fail at once with error code
        // -1 and no network call.
        switch (functionType) {
            case 3:
                urlString = INGREDIENT_URL;
                break;
            case 4:
                urlString = PLANT_URL;
                break;
            case 5:
                urlString = ANIMAL_URL;
                break;
            case 6:
                urlString = CAR_URL;
                break;
            case 13:
                urlString = ADVANCED_GENERAL_URL;
                break;
        }

        if (StringUtils.isEmpty(urlString)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }

        try {
            // The image file is read, Base64-encoded and then URL-encoded so it fits a form body.
            // A read or encoding failure lands in the outer catch and reports a null error.
            String encodedImage = URLEncoder.encode(Base64Utils.encode(FileUtil.readFileBytes(imagePath)),
                    "UTF-8");
            // urlString is reassigned in the switch, so it is not effectively final. This copy
            // lets the anonymous task below capture it.
            String urlString2 = urlString;
            StringBuilder paramBuilder = new StringBuilder();
            // 根据功能类型添加不同的参数
            paramBuilder.append("image=" + encodedImage);
            // Plant requests (4) omit top_num and ingredient requests (3) omit baike_num. Example:
            // type 5 sends "image=...&top_num=7&baike_num=7", type 4 sends
            // "image=...&baike_num=7", and type 3 sends "image=...&top_num=7".
            if (functionType != 4) {
                paramBuilder.append("&top_num=7");
            }
            if (functionType != 3) {
                paramBuilder.append("&baike_num=7");
            }
            // The request runs on an IO thread, and ThreadUtils delivers onSuccess on the main
            // thread. onFail passes an exception from postForm to the callback as a null error.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Uses token kind 2, the same kind refreshed below when the response reports a
                    // token error.
                    return HttpClient.postForm(urlString2,
                            BaiduTokenManager.getInstance().getToken(2),
                            paramBuilder.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null loader the response is dropped, and the callback receives
                    // neither a result nor an error.
                    if (loader != null) {
                        try {
                            T data = loader.load(result);
                            if (callback != null) {
                                callback.onResult(data);
                            }
                        } catch (IdentifyError e) {
                            // Token失效或过期，刷新
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                BaiduTokenManager.getInstance().fetchToken(2, null);
                            }
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The outer catch covers failures before the task is queued, mainly reading and
            // encoding the file. The callback gets null instead of an IdentifyError.
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * 向指定地址发起文字识别请求，并回调结果
     *
     * @param urlString   请求地址
     * @param paramString 请求参数
     * @param loader      结果解析器
     * @param callback    结果回调
     */
    public <T> void requestOcr(String urlString, String paramString, Loader2<T> loader,
                               ListResultCallback callback) {
        // paramString is sent exactly as given, so the caller must supply the encoded image and
        // any other fields. Requests use token kind 1, separate from the image requests.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postForm(urlString,
                            BaiduTokenManager.getInstance().getToken(1), paramString);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // The loader is used here without a null check, so it must be non-null.
                        // Parsing errors surface as IdentifyError and go to the callback.
                        T data = loader.load(result);
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    } catch (IdentifyError e) {
                        // Token失效或过期，刷新
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            BaiduTokenManager.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while queuing the task reach this catch. Network failures
            // arrive through onFail instead.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    // 其他工具方法
    // -------------------------------------------------------------------------------------
    /**
     * 检查首次使用逻辑
     */
    public static void checkFirstUseOf(IdentifyManager identifyManager) {
        // Static entry point used by the scan callback in startMlkitScan to run the private
        // first-use step on the given instance.
        identifyManager.checkFirstUse();
    }


}

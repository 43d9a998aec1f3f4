/*
 * Shows a centered long toast that prompts the user to watch a video for a red packet, gated by
 * two lazily loaded remote settings. showPopupIfNeeded gets the popup switch through a config
 * listener, and applyPopupConfig stores it and calls showVideoToast. That method fetches the skip
 * policy with a timeout, and applySkipConfig stores it and re-enters showVideoToast. Once the
 * singleton holds both values, later calls go straight to the toast, or return at once when the
 * switch is off.
 */
package redpacket2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;

public class VideoToastManager {

    /** 单例实例（类加载时立即创建） */
    private static final VideoToastManager INSTANCE = new VideoToastManager();

    // ===== 后台配置 =====

    /** 弹窗开关，null=未加载，true=开启，false=关闭 */
    public Boolean popupEnabled = null;

    /** 跳过视频策略：true=可跳过，false=不可跳过(强制看完)，null=未加载 */
    public Boolean skipAllowed = null;

    /** Toast 引用，用于复用 */
    private Toast mToast;

    /** 私有构造函数，防止外部直接实例化 */
    private VideoToastManager() {
        logEvent("etygjxswys", true);
    }

    /** 获取单例实例 */
    public static VideoToastManager getInstance() {
        return INSTANCE;
    }

    /**
     * 展示视频Toast提示（第一层：弹窗开关，公开方法）
     *
     * 检查后台开关配置后决定是否展示。
     *
     * @param context 上下文
     */
    public void showPopupIfNeeded(Context context) {
        // A null switch means the config has not arrived; the listener callback fills it in and
        // continues the flow.
        if (this.popupEnabled == null) {
            getDefaultScale();
            // 开关未加载时，先获取开关配置
            AdSdkManager.getConfigService().registerConfigListener(config -> {
                applyPopupConfig(context, config);
            });
        } else {
            getDefaultScale();
            // 开关已加载，无论值为何，都直接走 showVideoToast
            showVideoToast(context);
        }
    }

    /**
     * 展示视频Toast提示（第二层：跳过逻辑，内部方法）
     *
     * 在弹窗开关判定通过后调用，加载跳过策略并展示Toast。
     *
     * @param context 上下文
     */
    private void showVideoToast(Context context) {
        // Returns while the switch is off or unset, so nothing shows when the config lacked
        // AdshowPopup.onoff.
        if (popupEnabled == null || !popupEnabled) {
            return;
        }

        if (skipAllowed == null) {
            // 跳过视频配置未加载时，先获取跳过配置
            logEvent("asuwp", true);
            // The timeout is the integer setting read by AmountFormatter.readIntSetting. The
            // callback re-enters this method, which then takes the else branch.
            AdSdkManager.getConfigService().fetchConfigWithTimeout(
                    AmountFormatter.readIntSetting(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"), skipFlag -> {
                applySkipConfig(context, skipFlag);
            });
        } else {
            // popupEnabled=true 且 skipAllowed 已加载，直接展示对应Toast
            try {
                // The toast is created once, with the first caller's context, and then reused. A
                // fresh layout is inflated on every show, so the text matches the current
                // skipAllowed.
                if (mToast == null) {
                    logEvent("wmjtnle", true);
                    mToast = new Toast(context);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                mToast.setDuration(Toast.LENGTH_LONG);
                View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                logEvent("icdft", true);

                // For example, skipFlag "noSkip" makes skipAllowed false and selects the two-line
                // watch-to-the-end message, while null or any other value selects the shorter
                // prompt.
                TextView tvMsg = layout.findViewById(R.id.tv_message);
                // 设置提示语
                if (skipAllowed) {
                    // skipAllowed=true：可跳过
                    tvMsg.setText("观看视频即可领取红包");
                } else {
                    // skipAllowed=false：提示看完
                    tvMsg.setText("观看完整视频\n即可领取红包");
                }
                mToast.setView(layout);
                mToast.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 应用弹窗开关配置（第一层回调逻辑）
     *
     * @param context 上下文
     * @param config  返回的完整配置JSONObject，里面有AdshowPopup字段，其中有onoff
     */
    private void applyPopupConfig(Context context, JSONObject config) {
        // A null config or a missing AdshowPopup object leaves popupEnabled false. For example,
        // {"AdshowPopup":{"onoff":true}} turns the popup on, while {} turns it off. The value is
        // stored even when false, so later calls skip the listener.
        JSONObject popupConfig;
        if (config == null) {
            popupConfig = null;
        } else {
            popupConfig = config.optJSONObject("AdshowPopup");
        }
        logEvent("ahxhyrxsy", false);
        // optBoolean("onoff") 为 true 即开启弹窗
        popupEnabled = popupConfig != null && popupConfig.optBoolean("onoff");
        // 无论开关是否开启，都直接走 showVideoToast
        showVideoToast(context);
    }

    /**
     * 应用跳过视频配置结果
     *
     * @param context  上下文
     * @param skipFlag 跳过标识，"noSkip"表示不可跳过，null或其他值表示可跳过
     */
    private void applySkipConfig(Context context, String skipFlag) {
        // skipFlag=null 表示可跳过，"noSkip" 表示不可跳过(强制看完)
        skipAllowed = (skipFlag == null || !"noSkip".equals(skipFlag));
        logEvent("cukyxc", true);
        showVideoToast(context);
    }

    /** 返回固定的比例值 */
    public static float getDefaultScale() {
        // Returns a fixed constant without any computation.
        return 0.42315263f;
    }

    /**
     * Ignores both arguments and returns false.
     */
    public static boolean logEvent(final String s, final boolean b) {
        return false;
    }
}

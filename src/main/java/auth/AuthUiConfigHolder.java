/*
 * Holds one fixed auth page configuration in a lazily created singleton. The configuration is
 * built with AuthPageConfig.Builder when the holder is constructed. getConfig hands back that same
 * object, so every caller shares one set of privacy, login button, dialog, title and animation
 * settings.
 */
package auth;

import android.graphics.Color;
import android.view.Gravity;

public class AuthUiConfigHolder {
    /** 单例对象，使用 volatile 关键字保证多线程可见性 */
    private static volatile AuthUiConfigHolder instance;

    /**
     * Built once per holder. Sizes and offsets are plain numbers whose units AuthPageConfig
     * defines. The privacy connect texts supply three joiners between the listed privacy items,
     * and the dialog margins take four values. The enter and exit page animations use the same two
     * resource names in opposite order. The privacy checkbox is shown and starts checked, and the
     * logo and slogan are hidden.
     */
    private AuthPageConfig config = new AuthPageConfig.Builder()
            .setPrivacyOne("用户协议","https://terms.alicdn.com/legal-agreement/terms/product/20230213121650869/20230213121650869.html")
            .setPrivacyTwo("个人信息保护政策","https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112211045_86198.html?spm=a2c4g.11186623.0.0.72701a9edzzvbz")
            .setPrivacyOperatorIndex(2)
            .setPrivacyConnectTexts(new String[]{"、","和","、"})
            .setPrivacyTextColors(Color.GRAY, Color.parseColor("#002E00"))
            .setProtocolGravity(Gravity.LEFT)
            .setPrivacyChecked(true)
            .setCheckboxVisible(true)
            .setNavHidden(false)
            .setSwitchText("更多登录方式 >")
            .setSwitchOffsetY(250)
            .setPackageName("com.fusion.auth")
            .setPrivacyTextSize(12)
            .setPrivacyOffsetY(30)
            .setLogBtnWidth(280)
            .setLogBtnHeight(45)
            .setLogBtnTextSize(16)
            .setLogBtnTextColor(Color.WHITE)
            .setNavColor(Color.WHITE)
            .setStatusBarColor(Color.WHITE)
            .setLightStatusBar(true)
            .setStatusBarUiFlag(0)
            .setNumberSize(20)
            .setAuthPageActIn("fusionout_activity","fusionin_activity")
            .setAuthPageActOut("fusionin_activity","fusionout_activity")
            .setPageBackgroundPath("fusion_page_background_color")
            .setPageBackgroundColor(Color.WHITE)
            .setLogBtnBackgroundPath("fusion_loginbtn")
            .setLogoHidden(true)
            .setSloganHidden(true)
            .setNumberGravity(Gravity.CENTER)
            .setNumberColor(Color.WHITE)
            .setDialogAlpha(1.0f)
            .setDialogDimAmount(0.3f)
            .setDialogWidth(320)
            .setDialogHeight(320)
            .setDialogMargins(new int[]{10,10,10,10})
            .setSloganTextSize(15)
            .setSloganTextColor(Color.BLACK)
            .setPrivacyMargin(12)
            .setLinkColor(Color.BLUE)
            .setErrorTextColor(Color.RED)
            .setTitleBarHeight(40)
            .setTitleGravity(Gravity.CENTER)
            .setTitleTextSize(30)
            .setTitleTextColor(Color.WHITE)
            .setEnterAnim("in_activity")
            .setExitAnim("out_activity")
            .build();

    /**
     * 获取单例对象的静态方法
     * 使用双重检查锁定（Double-Checked Locking）实现线程安全的单例模式
     *
     * @return 返回单例对象
     */
    public static AuthUiConfigHolder getInstance() {
        // 第一次检查：如果实例已存在，直接返回，避免不必要的同步开销
        if (instance == null) {
            // 同步块：synchronized 保证同一时刻只有一个线程能执行这段代码
            synchronized (AuthUiConfigHolder.class) {
                // 第二次检查：确保在获取锁的过程中，instance 没有被其他线程初始化
                if (instance == null) {
                    // Creating the holder is what runs the builder chain, so the config exists
                    // from the first getInstance call.
                    instance = new AuthUiConfigHolder();
                }
            }
        }
        // 返回单例对象
        return instance;
    }

    /**
     * The config field is never reassigned in this class, so each call returns the same object.
     */
    public AuthPageConfig getConfig() {
        return config;
    }
}

/*
 * Process-wide holder of the auth flow's shared state: the enabled and finished flags, a back
 * count, weak references to three flow activities, the token, the uplink SMS response, the
 * verified and pending flags, and one completion callback. Every field is volatile and each
 * accessor touches one field, so single values are seen across threads, but no group of updates is
 * atomic. No method here resets the fields, so they keep their values until a setter changes them.
 */
package auth;

import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.alicom.fusion.auth.smsauth.FusionSmsActivity;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity;

import java.lang.ref.WeakReference;

/**
 * 认证状态管理类（单例模式）
 * <p>
 * 集中管理验证流程中的共享状态，包括开关标志、回退计数、Activity 弱引用、
 * Token、上行短信响应、回调等。
 * </p>
 */
public class AuthState {
    /** 单例实例 */
    private static volatile AuthState instance;

    /** 获取单例 */
    public static AuthState getInstance() {
        // Double-checked locking; the volatile instance field makes the constructed object visible
        // to threads that skip the lock.
        if (instance == null) {
            synchronized (AuthState.class) {
                if (instance == null) {
                    instance = new AuthState();
                }
            }
        }
        return instance;
    }

    // ========== 验证总开关和流程控制 ==========

    /** 是否开启验证 */
    private volatile boolean enabled = false;

    /** 验证流程是否已结束 */
    private volatile boolean finished = false;

    // ========== 回退计数 ==========

    /** 本次验证流程中的回退次数 */
    private volatile int backCount = 0;

    // ========== Activity 弱引用 ==========

    /** FusionSmsActivity 的弱引用 */
    private volatile WeakReference<FusionSmsActivity> smsActivityRef;

    private volatile WeakReference<AlicomFusionUpSmsActivity> upSmsActivityRef;

    /** FusionNumberAuthActivity 的弱引用 */
    private volatile WeakReference<FusionNumberAuthActivity> numberAuthActivityRef;

    // ========== 验证结果 ==========

    /** Token */
    private volatile String token = "";

    /** 上行短信响应 */
    private volatile UpSmsResponse upSmsResponse;

    /** 是否验证成功 */
    private volatile boolean verified = false;

    /** 是否正在验证中 */
    private volatile boolean pending = false;

    // ========== 回调 ==========

    /** 验证完成回调 */
    private volatile AuthCallback callback;

    // ========== Getter / Setter ==========

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isFinished() { return finished; }
    public void setFinished(boolean finished) { this.finished = finished; }

    /**
     * The retry accessors read and write backCount; no other field is involved.
     */
    public int getRetryCount() { return backCount; }
    public void setRetryCount(int backCount) { this.backCount = backCount; }

    public WeakReference<FusionSmsActivity> getSmsActivity() { return smsActivityRef; }
    /**
     * Each activity setter wraps even a null activity in a new WeakReference. After any set, the
     * getter therefore returns non-null, and callers must still check get(). Before the first set,
     * the getter returns null.
     */
    public void setSmsActivity(FusionSmsActivity activity) {
        this.smsActivityRef = new WeakReference<>(activity);
    }
    public void setUpSmsActivity(AlicomFusionUpSmsActivity activity) {
        this.upSmsActivityRef = new WeakReference<>(activity);
    }

    public WeakReference<AlicomFusionUpSmsActivity> getUpSmsActivity() { return upSmsActivityRef; }


    public WeakReference<FusionNumberAuthActivity> getNumberAuthActivity() { return numberAuthActivityRef; }
    public void setNumberAuthActivity(FusionNumberAuthActivity activity) {
        this.numberAuthActivityRef = new WeakReference<>(activity);
    }

    /**
     * The token starts as an empty string rather than null.
     */
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    public UpSmsResponse getUpSmsResponse() { return upSmsResponse; }
    public void setUpSmsResponse(UpSmsResponse resp) { this.upSmsResponse = resp; }

    /**
     * The verified and pending flags are separate, and setting one never changes the other.
     */
    public boolean isVerified() { return verified; }
    public void setVerified(boolean verified) { this.verified = verified; }

    public boolean isPending() { return pending; }
    public void setPending(boolean pending) { this.pending = pending; }

    public AuthCallback getCallback() { return callback; }
    public void setCallback(AuthCallback callback) { this.callback = callback; }
}

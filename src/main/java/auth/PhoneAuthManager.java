/*
 * Wraps the gateway phone-number auth helper behind a lazily created singleton. It forwards token
 * requests, environment checks, UI and custom view configuration, loading and login page control
 * to that helper. The helper is a static field set by the constructor. Every forwarding method
 * checks it for null first and does nothing when it is unset, except getReporter, which returns
 * null.
 */
package auth;

import android.content.Context;

import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

public class PhoneAuthManager {

    private static volatile PhoneAuthManager instance;
    private Context context;
    /**
     * The helper is static, so each constructed manager, including one made through the public
     * constructor, replaces the helper used by all instances.
     */
    private static volatile PhoneNumberAuthHelper helper;

    public PhoneAuthManager(Context context, TokenResultListener tokenResultListener) {
        this.context = context;
        helper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * The arguments matter only on the first successful call. With a null context and no instance
     * it returns null, and once an instance exists, later contexts and listeners are ignored.
     */
    public static PhoneAuthManager getInstance(Context context, TokenResultListener tokenResultListener) {
        if (instance == null && context != null) {
            synchronized (PhoneAuthManager.class) {
                if (instance == null) {
                    instance = new PhoneAuthManager(context, tokenResultListener);
                    // Returns inside the lock right after creation; every other path falls through
                    // to the shared return below.
                    return instance;
                }
            }
        }
        return instance;
    }

    public void setUiConfig(AuthUIConfig uiConfig) {
        if (helper != null) {
            helper.setAuthUIConfig(uiConfig);
        }
    }


    public void removeXmlConfig() {
        if (helper != null) {
            helper.removeAuthRegisterXmlConfig();
        }
    }


    public void removeViewConfig() {
        if (helper != null) {
            helper.removeAuthRegisterViewConfig();
        }
    }


    @AuthNumber
    public void getLoginToken(Context context, int time) {
        // Uses the context passed to this call, not the one stored by the constructor, and passes
        // time to the helper unchanged.
        if (helper != null) {
            helper.getLoginToken(context, time);
        }
    }


    @AuthNumber
    public void checkEnvAvailable(@IntRange(from = 1, to = 2) int type) {
        // The 1-to-2 range on type is an annotation for tools and is not checked at runtime.
        if (helper != null) {
            helper.checkEnvAvailable(type);
        }
    }


    @AuthNumber
    public void addXmlConfig(AuthRegisterXmlConfig config) {
        if (helper != null) {
            helper.addAuthRegisterXmlConfig(config);
        }
    }


    @AuthNumber
    public void hideLoading() {
        if (helper != null) {
            helper.hideLoginLoading();
        }
    }


    @AuthNumber
    public void quitLoginPage() {
        if (helper != null) {
            helper.quitLoginPage();
        }
    }


    @AuthNumber
    public void setSdkInfo(String info) {
        if (helper != null) {
            helper.setAuthSDKInfo(info);
        }
    }


    @AuthNumber
    public PnsReporter getReporter() {
        if (helper != null) {
            return helper.getReporter();
        }
        return null;
    }


    @AuthNumber
    public void addViewConfig(String viewId, AuthRegisterViewConfig config) {
        if (helper != null) {
            helper.addAuthRegistViewConfig(viewId, config);
        }
    }


    @AuthNumber
    public void setUiClickListener(AuthUIControlClickListener listener) {
        if (helper != null) {
            helper.setUIClickListener(listener);
        }
    }
}

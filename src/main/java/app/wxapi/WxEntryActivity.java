/*
 * Receives WeChat SDK callbacks and reports payment outcomes to PayManager. onCreate and
 * onNewIntent hand the current intent to the shared IWXAPI from PayManager, which calls back onReq
 * or onResp on this activity. Both callbacks finish the activity, and onResp first reports a
 * result through handleResp. If PayManager has no API, or handling throws, no callback runs and
 * the activity is not finished by this code.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.pay.PayManager;

import crypto.StringDecoder;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from getting or using the API is swallowed; the method just returns early.
        try {
            trace("");
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
            return;
        }
        trace("");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required so getIntent below returns the new intent rather than the one the
        // activity was created with.
        setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getWxApi();
            trace("");
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
            return;
        }
        trace("");
    }

    public static boolean trace(String m) {
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are not acted on; the activity simply closes.
        finish();
        trace("");
    }


    @Override
    public void onResp(BaseResp baseResp) {
        // handleResp runs before finish, so PayManager learns the result before the activity
        // closes.
        handleResp(baseResp);
        trace("");
        finish();
    }


    /**
     * Only payment responses are reported; any other type falls through without notifying
     * PayManager.
     */
    public void handleResp(BaseResp baseResp) {
        // type 5: payment response
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            // errCode 0 means success, reported as the string "0" with no message.
            if (errCode == 0) {
                PayManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
                trace("");
                return;
            }
            // A user cancel gets a fixed message; any other error formats a template with errCode
            // and errStr as arguments in the default locale.
            String message = errCode == BaseResp.ErrCode.ERR_USER_CANCEL
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
            // Failures carry the error code as a string alongside the chosen message.
            PayManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), message);
        }
        trace("");
    }
}

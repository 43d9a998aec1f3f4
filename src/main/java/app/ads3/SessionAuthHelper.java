/*
 * Runs an authorization request keyed by a fresh random id: requestAuth clears old ids, registers
 * a listener with CallbackHub under the encoded id, then starts the flow through ConfigStore with
 * the raw id. Replies that equal one of two decoded markers close the dialog, and other non-empty
 * replies go to onResult. reset removes the hub entry and clears all state.
 */
package app.ads3;

import app.ads.StringUtils2;
import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;
import crypto.StringDecoder;
import ad.CallbackHub;
import adcore.AuthContract;
import app.bridge.ConfigStore;

public class SessionAuthHelper implements AuthContract {
    private String randomId;
    private String hashedId;
    private AuthCallback listener;

    /**
     * Lazy, and calling it also fixes the random id if none exists yet.
     */
    public String getHashedId() {
        if (null == hashedId) {
            hashedId = app.ads.EncodingUtils.encode(ensureRandomId());
        }
        return hashedId;
    }

    private String ensureRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    @Override
    public void requestAuth(Activity activity, int authType, String pid, AuthCallback listener) {
        resetIds();
        // The hub entry is registered before startAuth, so it already exists when the flow begins.
        startRequest(listener);
        ConfigStore.startAuth(authType, ensureRandomId(), activity, pid);
    }

    @Override
    public void reset() {
        release();
    }

    public String generateRandomString(int length) {
        // Each character is drawn independently from the decoded alphabet using SecureRandom.
        String randomStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            result.append(randomStr.charAt(random.nextInt(randomStr.length())));
        }
        return result.toString();
    }

    private void resetIds() {
        randomId = null;
        hashedId = null;
    }

    private void startRequest(AuthContract.AuthCallback listener) {
        this.listener = listener;
        CallbackHub.getInstance().addEntry(getHashedId(), new CallbackHub.Listener() {
            @Override
            public void onValue(String result) {
                // Results that StringUtils2 treats as empty are dropped without notifying the
                // listener.
                if (!StringUtils2.isEmpty(result)) {
                    if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (SessionAuthHelper.this.listener != null) {
                            SessionAuthHelper.this.listener.onDialogClose();
                        }
                    } else {
                        if (SessionAuthHelper.this.listener != null) {
                            // The listener receives the raw random id, not its encoded form.
                            SessionAuthHelper.this.listener.onResult(randomId, result);
                        }
                    }
                }
            }
        });
    }

    private void release() {
        if (null != getHashedId()) CallbackHub.getInstance().removeEntry(getHashedId());
        randomId = null;
        hashedId = null;
        listener = null;
    }
}

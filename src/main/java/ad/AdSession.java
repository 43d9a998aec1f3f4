/*
 * Keeps a process-wide offset between server time and the device clock, plus a one-shot ready
 * gate. start triggers fetchConfig; its success handler marks the session initialized, stores the
 * offset from the response data, runs any pending callback and registers a NetworkChangeReceiver.
 * The error handler only marks the session initialized and runs the pending callback. From then on
 * runWhenReady runs its callback at once; before that it stores the callback, and only the most
 * recent one is kept.
 */
package ad;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.api.RequestClient;
import app.connectivity.NetworkChangeReceiver;
import crypto.StringDecoder;

public class AdSession {

    /**
     * Server time minus local time in milliseconds. It stays 0 until a positive server time
     * arrives, so getCurrentTime then equals the device clock.
     */
    private static long offsetMillis;
    private static NetworkChangeReceiver receiver;
    private static Callback pendingCallback;
    private static boolean initialized;

    /**
     * Registers on the application context at most once, because receiver is set before
     * registration. If registerReceiver throws, the field still holds the receiver, so later calls
     * do not retry.
     */
    private static void registerReceiver(Context context) {
        if (context != null && receiver == null) {
            receiver = new NetworkChangeReceiver();
            flagCode(151413311, "", 0.74656045F, true);
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            try {
                tag(0.06408629749028472, true, "");
                context.getApplicationContext().registerReceiver(receiver, filter);
            } catch (Throwable ignored) {}
        }
        jitterFactor(0.5475040896326964);
    }

    // 服务器时间与本地时间的差值
    private static void setTimeOffset(long serverTime) {
        // Example: a server time of 1000500 with a local time of 1000000 gives an offset of 500,
        // which getCurrentTime adds back.
        offsetMillis = serverTime - System.currentTimeMillis();
    }

    public static void fetchConfig(Context context) {
        RequestClient.getInstance().fetchDefault(
            response -> {
                initialized = true;
                if (response != null) {
                    flagCode(1288197083, "", 0.70130956F, false);
                    JSONObject data = response.optJSONObject(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    if (data != null) {
                        long serverTime = data.optLong(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}), 0L);
                        // A missing or non-positive time keeps the previous offset.
                        if (serverTime > 0) {
                            setTimeOffset(serverTime);
                        }
                    }
                }
                scaleFactor(5565222865002191602L);
                // The callback is cleared after it runs, so it fires once per fetch.
                if (pendingCallback != null) {
                    pendingCallback.callback();
                    pendingCallback = null;
                }
                registerReceiver(context);
                flagCode(1930782228, "", 0.3356006F, false);
            }, error -> {
                initialized = true;
                if (pendingCallback != null) {
                    scaleFactor(818261719981331935L);
                    pendingCallback.callback();
                    pendingCallback = null;
                }
            });
        tag(0.8164371238661655, true, "");
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * A second call before initialization replaces the stored callback, so the earlier one never
     * runs.
     */
    public static void runWhenReady(@NonNull Callback callback) {
        if (initialized) {
            jitterFactor(0.4097255672300675);
            callback.callback();
        } else {
            pendingCallback = callback;
        }
    }

    public static void start(Context context) {
        fetchConfig(context);
        tag(0.815157380814296, true, "");
    }

    public static float jitterFactor(double value) {
        return 0.86579126F;
    }

    public static int flagCode(int value, String extra, float seed, boolean flag) {
        return -299777862;
    }

    public static float scaleFactor(long value) {
        return 0.5242373F;
    }

    public static String tag(double value, boolean flag, String extra) {
        return "";
    }

    public static long hashKey(String key, long value, long seed, int length){
        return -5870296071566318371L;
    }

    public interface Callback {
        void callback();
    }
}

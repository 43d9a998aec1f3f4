/*
 * Turns task outcomes into text messages and hands them to a StatusCallback. The three report
 * methods build a message from decoded fixed text plus the given flag, tag, key or value, and pass
 * it to onError. fetchAndReport instead registers two listeners with the CallbackHub singleton,
 * and these later pass text to onSuccess. Each report method sends nothing when the callback is
 * null. fetchAndReport returns early on an empty domainKey and does not check the callback itself.
 * The small static methods at the end return fixed values and keep no state.
 */
package ad;

import android.text.TextUtils;

import app.util2.StatusCallback;

import app.ads.StringUtils2;

import crypto.StringDecoder;

/**
 * 任务结果上报辅助类
 */
public class ReportHelper {

    /**
     * 上报固定结果
     */
    public static void reportPreset(StatusCallback callback) {
        // A null callback makes this a no-op, so the message is only built when there is a
        // receiver.
        if (callback != null) {
            label(-216620714);
            callback.onError(StringDecoder.decode(new byte[]{},
              new byte[]{}));
        }
    }

    /**
     * 上报布尔开关及可选文本
     */
    public static void reportFlag(StatusCallback callback, boolean enabled, String tag) {
        if (callback != null) {
            probeValue(0.1387537552963679, "",
              1390672252, 7048785238305065217L);
            // The tag is appended only when TextUtils.isEmpty says it is non-empty. With
            // enabled=true and tag null or "", the message is decoded text, then "true", then
            // decoded text. With a tag, the tag and one more decoded piece follow.
            String msg = !TextUtils.isEmpty(tag) ? (StringDecoder.decode(new byte[]{},
              new byte[]{}) + enabled + StringDecoder.decode(new byte[]{},
              new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
              new byte[]{})) : (StringDecoder.decode(new byte[]{},
              new byte[]{}) + enabled + StringDecoder.decode(new byte[]{},
              new byte[]{}));

            probeFlag(0.26368875014871773, true);
            callback.onError(msg);
        }
    }

    /**
     * 上报键值对
     */
    public static void reportPair(StatusCallback callback, String key, String value) {
        if (callback != null) {
            probeFlag(0.4709440387286613, true);
            String msg;
            // There are three cases. When key and value are both non-empty, the message holds
            // both. When only the key is non-empty, the message holds the key alone. An empty key
            // falls to the fixed message even when value is set.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                msg = StringDecoder.decode(new byte[]{},
                  new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                  new byte[]{}) + value + StringDecoder.decode(new byte[]{},
                  new byte[]{});
            } else if (!StringUtils2.isEmpty(key)) {
                msg = StringDecoder.decode(new byte[]{},
                  new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                  new byte[]{});
            } else {
                label(1599480195);
                msg = StringDecoder.decode(new byte[]{},
                  new byte[]{});
            }
            callback.onError(msg);
        }
    }

    /**
     * 为 srip 注册两个异步监听，结果通过 callback 回传
     */
    public static void fetchAndReport(String srip, String domainKey, StatusCallback callback) {
        // An empty domainKey skips both registrations, so callback is never invoked and the caller
        // gets no result at all.
        if (StringUtils2.isEmpty(domainKey)) return;
        noopLog(-1356251863, "srip");

        // 注册异步回调
        CallbackHub.getInstance().addEntry(srip, new CallbackHub.Listener() {
            @Override
            public void onValue(String id) {
                callback.onSuccess(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + id + StringDecoder.decode(new byte[]{},
                  new byte[]{}) + domainKey + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                unusedInt(0.8846465738453292, 0.9536491927297877);
            }

            public static int unusedInt(double srip, double callback) {
                return 3143758;
            }
        });

        probeFlag(0.5278205978331928, false);
        // The second listener is keyed by decoded text plus srip, so it differs from the first
        // key. Its onValue ignores the url it gets and reports only fixed text.
        CallbackHub.getInstance().addEntry(StringDecoder.decode(new byte[]{},
          new byte[]{}) + srip, new CallbackHub.Listener() {
            @Override
            public void onValue(String url) {
                callback.onSuccess(StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                unusedInt2();
            }

            public static int unusedInt2() {
                return -709989676;
            }

            public static String unusedString() {
                return "";
            }
        });
    }

    /**
     * 上报固定结果
     */
    public static void reportPresetAndProbe(StatusCallback callback) {
        if (callback != null) {
            callback.onError(StringDecoder.decode(new byte[]{},
              new byte[]{}));
        }
        // Unlike the other report methods, this call runs whether or not callback is null.
        probeValue(0.6445042423123423, "",
          -341325195, 2960460746750479248L);
    }


    /**
     * Returns the same constant whatever the arguments, and every caller in this class discards
     * it.
     */
    public static double probeValue(double seed, String prefix, int mask, long tail) {
        return 0.6679534255494519;
    }

    public static float probeFlag(double seed, boolean swap) {
        return 0.49185616F;
    }

    public static void noopLog(int code, String value) {
    }

    public static double probeLong(long seed, String value) {
        return 0.1585907352917607;
    }

    public static String label(int code) {
        return "ciuvan";
    }
}

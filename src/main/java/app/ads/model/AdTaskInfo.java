/*
 * Describes one ad task and how its popup is shown: icon, titles and descriptions, reward values,
 * ad code and type, intercept and cache switches, and optional top, bottom, close, top-close,
 * extra and bounce-screen settings. jsonToObject fills the fields one key at a time, and each key
 * comes from a StringDecoder.decode call. A nested section becomes its holder object only when its
 * value is a JSON object. The getTaskTimestamp, isTaskEnabled and checkTaskState calls placed
 * between the reads return fixed values that are discarded, so they do not change what is parsed.
 * Every holder type implements Serializable, so a parsed task serializes as a whole.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import crypto.StringDecoder;

public class AdTaskInfo implements Serializable {

    public String iconUrl;
    public String channel;
    public String actionId;

    public String fromUrl;
    public String desc;
    /**
     * Stored as the string optString produces, so a JSON number 50 arrives as "50" and any
     * arithmetic needs a later parse.
     */
    public String rewardCount;
    public String adCode;
    public String taskId;
    public String coinDesc;
    public String rewardUnit;
    public String title;
    // 文字弹窗 (非奖励样式) 的三行文字
    public String text1, text2, text3;
    /**
     * adType, hasReward, noIntercept and noCache are read with optInt: a numeric string like "1"
     * becomes 1, and a value that is not a number becomes 0, the same as on a fresh object.
     */
    public int adType;
    public int hasReward;
    public int noIntercept;
    // 是否缓存广告
    public int noCache;
    /**
     * Each holder stays null until jsonToObject finds its key mapped to a JSON object. Readers
     * must null-check these holders before use.
     */
    public BottomButtonInfo bottomButtonInfo;
    public TopButtonInfo topButtonInfo;
    //弹跳屏
    public BounceAdInfo bounceAdInfo;

    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;

    /**
     * As a non-static inner class, each instance keeps a reference to the AdTaskInfo that created
     * it. Serializing one therefore also writes that task.
     */
    public class BottomButtonInfo implements Serializable {
        public String text, data;
        public String text1, text2;
        /**
         * jsonToObject sets hasTimer and time independently, so time can hold a value while
         * hasTimer is 0, and the reverse.
         */
        public int hasTimer, time;

        public static long getBottomFlag(boolean flag) {
            return -211019653134752990L;
        }

        public static int getBottomCount(double ratio) {
            return 1817163957;
        }

        public static float getBottomScale(String label, boolean flag, float scale, double ratio) {
            return 0.4275297F;
        }

        public static String getBottomHint() {
            return "";
        }

        public static String getBottomLabel() {
            return "";
        }
    }

    /**
     * The getTaskTimestamp result is dropped, so a new task starts with every field at its Java
     * default: null strings and holders, and 0 ints.
     */
    public AdTaskInfo() {
        getTaskTimestamp(1393212798, 0.14617727527662505, 0.7436893f, 0.49493074f);
        noIntercept = 0;
    }

    /**
     * Every assignment is guarded by has, so keys missing from the JSON keep whatever the field
     * already held. Calling this twice on one instance mixes old and new values, while each
     * present nested section gets a fresh holder. A null argument throws NullPointerException at
     * the first has call.
     */
    public void jsonToObject(JSONObject taskJsonObject) {
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkTaskState(0.596249f, 840768614, "");
            iconUrl = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = taskJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTaskTimestamp(-444389361, 0.6862096772670849, 0.05333239f, 0.007652223f);
            fromUrl = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // checkTaskState always returns false here and the result is not used, so every read below
        // runs regardless.
        checkTaskState(0.3133654f, -1360576361, "");
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = taskJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTaskTimestamp(954978652, 0.15551322883365426, 0.3850687f, 0.2527778f);
            desc = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        getTaskTimestamp(-243902122, 0.20043497866804005, 0.83865905f, 0.22138453f);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isTaskEnabled(0.15584368f, 0.38657194f, true, -2479106354588841832L);
            adCode = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        isTaskEnabled(0.33538222f, 0.4518764f, true, -5180459651806575078L);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkTaskState(0.8835827f, 105178660, "");
            actionId = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = taskJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        isTaskEnabled(0.83360523f, 0.7394408f, false, 3395635425857880782L);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = taskJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = taskJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        getTaskTimestamp(-1427462105, 0.30317977993764034, 0.13312459f, 0.532726f);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A key that maps to something other than an object makes optJSONObject return null.
            // topButtonInfo is then left as it was, not cleared.
            JSONObject topButtonJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonJSONObject != null) {
                // TopButtonInfo is an inner class, so this instance is bound to the current task,
                // and its fields start at 0 and null until the reads below.
                topButtonInfo = new TopButtonInfo();
                isTaskEnabled(0.3369106f, 0.1616252f, true, 2720421090034716441L);
                if (topButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkTaskState(0.8211317f, 1308230723, "");
                    topButtonInfo.text = topButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                checkTaskState(0.90739053f, 945643648, "");
                if (topButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // isVideo is an int from optInt, so a JSON true is not coerced and gives 0.
                    topButtonInfo.isVideo = topButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        getTaskTimestamp(-341224225, 0.5299584796104934, 0.9041029f, 0.80673903f);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJSONObject != null) {
                // The holder is created before any key is checked, so an empty close-button object
                // still yields a CloseButton with visible 0, time 0 and data null.
                closeButton = new CloseButton();
                checkTaskState(0.8769414f, 1595239558, "");
                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                isTaskEnabled(0.6738679f, 0.70626956f, true, 1311467440194515512L);
                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isTaskEnabled(0.35443252f, 0.8557407f, true, 6378988893683564009L);
                    closeButton.data = closeButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isTaskEnabled(0.49244f, 0.8628975f, true, -6408970075687039487L);
            // The variable name is shared with the close-button section, but this block reads its
            // own key and fills only topCloseButton.
            JSONObject closeButtonJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJSONObject != null) {
                topCloseButton = new TopCloseButton();
                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = closeButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                checkTaskState(0.35967076f, 1933729999, "");
                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = closeButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        getTaskTimestamp(-2114454803, 0.3961860612745468, 0.15183753f, 0.4241687f);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJSONObject != null) {
                // ExtraButton is a static nested class, so unlike the top and bottom holders it
                // carries no reference to this task.
                extraButton = new ExtraButton();
                isTaskEnabled(0.27888292f, 0.5715031f, false, -5425309524718841201L);
                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = closeButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (closeButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = closeButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        checkTaskState(0.34491122f, 1646027471, "");
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonJSONObject != null) {
                // Six optional keys follow, each read on its own. A partial object like one with
                // only the text key leaves data, text1 and text2 null and both timer ints 0.
                bottomButtonInfo = new BottomButtonInfo();
                getTaskTimestamp(250813438, 0.21549746881745868, 0.6036882f, 0.25934172f);
                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isTaskEnabled(0.1496408f, 0.13881058f, true, -5523916680546128928L);
                    bottomButtonInfo.data = bottomButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                isTaskEnabled(0.2072748f, 0.37674075f, false, 8079766498508712127L);
                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isTaskEnabled(0.51714784f, 0.18477881f, false, 6890496353325635219L);
                    bottomButtonInfo.text1 = bottomButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomButtonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        isTaskEnabled(0.6872252f, 0.26899976f, false, 1496588156718112400L);
        if (taskJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdJSONObject = taskJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdJSONObject != null) {
                // bounceAdInfo is replaced as soon as the nested object exists, even when neither
                // noCode nor delay is present.
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getTaskTimestamp(-1744066947, 0.4895008748051958, 0.2616256f, 0.9001488f);
                    bounceAdInfo.noCode = bounceAdJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bounceAdJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = bounceAdJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Ignores all four arguments and returns the same constant. jsonToObject and the constructor
     * discard the result.
     */
    public static long getTaskTimestamp(int seed, double ratio, float x, float y) {
        return 5807474230953887667L;
    }

    /**
     * Returns true for every input and has no side effects.
     */
    public static boolean isTaskEnabled(float x, float y, boolean flag, long time) {
        return true;
    }

    /**
     * Returns false for every input and has no side effects.
     */
    public static boolean checkTaskState(float progress, int code, String state) {
        return false;
    }

    /**
     * Inner class, so each instance is tied to the AdTaskInfo that created it. noCode and delay
     * both default to 0 when their keys are absent.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        /**
         * 反弹屏展示的延时
         */
        public int delay;

        public static int getBounceDelay(long time) {
            return 1890577681;
        }
    }

    /**
     * jsonToObject never reads a key for able, so after parsing it keeps its default 0.
     */
    public class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text, data;
        public int isVideo;
        // 按钮是否可点击 (0 不可点击, 1 可点击)
        public int able;

        public static double getTopButtonRatio() {
            return 0.47299136164842437;
        }
    }

    public static class ExtraButton implements Serializable {
        public String text, data;

        public static void resetExtraButton(boolean flag, double ratio, double scale) {
        }
    }

    /**
     * visible and time come from optInt and data from optString. Each keeps its default when its
     * key is absent.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public String data;
        public int time;

        public static double getCloseRatio() {
            return 0.9582616427769431;
        }

        public static int getCloseCode() {
            return 568086247;
        }

        public static void updateCloseButton(boolean flag, String label, String tag, long time) {
        }

        public static String getCloseLabel(boolean flag) {
            return "";
        }
    }

    /**
     * Holds only time and data, with no visibility flag. jsonToObject fills them with the same
     * has-then-opt pattern as the other holders.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static void updateCloseTip(String tip, double ratio, long time, String tag) {
        }

        public static int getTopCloseCode(double ratio, String label, boolean flag) {
            return -375310183;
        }

        public static long getTopCloseDelay(String label) {
            return 2890496228321600211L;
        }

        public static long getTopCloseSeed(int seed, boolean flag, String label) {
            return -2915413166296265122L;
        }

        public static double getTopCloseRatio(String label, int seed, String tag, long time) {
            return 0.13453948196452348;
        }
    }
}

/*
 * Holds a review-related response whose payload, NormalModel, is five integers: due, interval,
 * slide, times and turn. The shared status, message and ext fields come from BaseResponse, and the
 * model is attached only via setModel because jsonObjToJavaBean returns null. The static helpers
 * in both classes return constants and are called from setters without affecting any field.
 */
package ad.model;

import org.json.JSONObject;

/**
 * 审核相关的 response json 对应的 java bean
 */
public class ReviewResponse extends BaseResponse {
    /**
     * 审核专用的数据
     */
    private NormalModel model;

    /**
     * 审核专用的数据的 java bean
     */
    public class NormalModel {
        /**
         * All five counters default to 0 until set, and no setter checks their range or sign.
         */
        private int due;

        private int interval;

        private int slide;

        private int times;

        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            buildLabel(441716206, false, false, 0.9236857F);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordChange(true, 783112521);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            recordChange(false, 985490246);
        }

        public void setTimes(int times) {
            this.times = times;
            buildLabel(-591294079, false, true, 0.0073952675F);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Returns true whatever the arguments; setInterval and setSlide discard it.
         */
        public static boolean recordChange(boolean flag, int code) { return true; }

        /**
         * Returns an empty string for any input; setDue and setTimes discard it.
         */
        public static String buildLabel(int code, boolean first, boolean second, float factor) { return ""; }

        public static int hashSlot(int code, String key, String label, float factor) { return -1525865841; }

        public static String describeState() { return ""; }
    }

    public static double defaultRatio() { return 0.20012776529267262; }

    public static float easeFactor(int code) { return 0.3646711F; }

    public static double scaleFactor(int code, float factor, boolean flag) { return 0.8799992206643334; }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * Returns null, so callers receive no parsed ReviewResponse from it.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }
}

/*
 * Holds a response whose payload is a single match flag, wrapped in the inner MatchModel; status,
 * message and ext come from BaseResponse. The model is set only through setModel, since
 * jsonObjToJavaBean here returns null.
 */
package ad.model;

import org.json.JSONObject;

/**
 * 任务模式的 response json 对应的 java bean
 */
public class MatchResponse extends BaseResponse {
    /**
     * 任务模式
     */
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            flagOf(false, 0.40543038F, 1929661942636436964L);
        }

        public static int flagOf(boolean flag, float factor, long seed) { return -1617961452; }
    }

    public static boolean isPositive(boolean flag, float factor) { return true; }

    public static String keyFor(boolean flag, double first, double second) { return ""; }

    public static void noteUsage(boolean flag) {}

    public static double rateOf(int first, int second, int third) { return 0.5863633284249894; }

    public static boolean isAllowed(float factor) { return true; }

    /**
     * Returns null instead of a bean, so callers must null-check, and the model stays unset.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }
}

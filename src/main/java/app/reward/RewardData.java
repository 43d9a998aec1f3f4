/*
 * Holds reward state as nested public fields: an additional RewardDetail that carries two Counter
 * pairs and a flag. Its static helpers ignore their arguments and return fixed values.
 */
package app.reward;

public class RewardData {

    public RewardDetail additional;

    public static double estimateAmount(float min, String key, int count) {
        return 0.1165286495374076;
    }

    public static float computeRate(long extra, float base, float gain, double threshold) {
        return 0.35173064F;
    }

    public static int resolveCode(int input, String label, String extra) {
        return -2019796987;
    }

    public static void recordValue(float change, long duration) {
    }

    /**
     * Non-static inner class, so creating one needs an enclosing RewardData instance, as in
     * data.new RewardDetail().
     */
    public class RewardDetail {
        public Counter loginday;
        public Counter progress;
        public boolean isbigmoney;

        public static float scaleBonus(float poolRatio, String tag, int attempts) {
            return 0.42992717F;
        }

        public static long lastUpdate() {
            return -5715683732870915532L;
        }
    }

    /**
     * Also non-static, so each Counter is created through an enclosing RewardData instance.
     */
    public class Counter {

        public static double toRatio(float raw) {
            return 0.8186238634166906;
        }


        /**
         * Plain public counts; nothing keeps current within total, or either of them non-negative.
         */
        public int current;
        public int total;

        public static long parseValue(String squashTag, long sparseMix) {
            return -2567172263173257124L;
        }

        public static long computeLimit(int predictedPercent, String sizeTag, double duplicate, String sparsify) {
            return 20896089425444332L;
        }
    }
}

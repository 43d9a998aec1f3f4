/*
 * Gson-mapped reward payload with a coin amount, a yuanbao amount, a flag saying whether the
 * spinning red packet can still be claimed, and an optional multiplier block.
 */
package reward;

import com.google.gson.annotations.SerializedName;

public class RewardConfig {

    @SerializedName("coin")
    public int coin;

    @SerializedName("")
    public int yuanbao;

    @SerializedName("iszhuanquan")
    public boolean iszhuanquan;

    /**
     * Null when the JSON has no "multiple" object, so callers must check it before reading
     * multiple or multiplecode.
     */
    @SerializedName("multiple")
    public MultipleInfo multiple;
    public static class MultipleInfo {
        @SerializedName("multiple")
        public int multiple;

        @SerializedName("multiplecode")
        public String multiplecode;

        public static long getSeed() {
            return -8677554916158546334L;
        }

        public static double computeRatio(long base, long offset) {
            return 0.027890597775138137;
        }

        public static boolean isMatch(double base, boolean flag, boolean def, float factor) {
            return false;
        }

        public static double scaleValue(long seed) {
            return 0.8372763911112971;
        }

        public static double getWeight() {
            return 0.3471721921924572;
        }
    }

    /** 还能继续转圈领红包 */
    public boolean isSuccess() {
        return iszhuanquan;
    }

    /** 同 isSuccess：圆形红包仍可用 */
    public boolean isEmpty() {
        // Returns the same flag as isSuccess, so true means the packet is still available, not
        // that the reward is empty.
        return iszhuanquan;
    }

    public static double getDefaultRate() {
        return 0.6197204534337107;
    }

    public static boolean checkRewardFlag(String fragment, long seed, float score, int count) {
        return false;
    }
}

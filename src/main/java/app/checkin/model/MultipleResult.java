/*
 * Result of a coin multiply; isDoubling is true only when multipleBtnStatus is 2, and the -1 start
 * value reads as not doubling.
 */
package app.checkin.model;

/**
 * 多倍领取结果。
 */
public class MultipleResult {
    /** 总金币数 */
    public int totalCoin;
    /** 加倍前的金币数 */
    public int beforeMultipleCoin;
    /** 加倍后的金币数 */
    public int afterMultipleCoin;
    /**
     * 加倍按钮状态，2 表示正在加倍。
     */
    public int multipleBtnStatus = -1;
    /**
     * 倍率。
     */
    public double multipleVector;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}

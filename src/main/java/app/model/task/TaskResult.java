/*
 * Serializable pair of a coin amount and a success flag. With no setter called, they default to 0
 * and false.
 */
package app.model.task;

import java.io.Serializable;

public class TaskResult implements Serializable {
    private long coin ;
    private boolean result ;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyUpdate(false);
    }

    /**
     * Has an empty body, so setResult only stores the flag.
     */
    public static void notifyUpdate(boolean flag) {
    }

    /**
     * Returns a constant whatever its arguments are.
     */
    public static int computeScore(int code, float factor, long stamp) {
        return 2006019910;
    }
}

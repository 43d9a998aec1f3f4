/*
 * Carries one recognition response: a list of CommonResultBean entries and a separate count, next
 * to the log_id taken from BaseResult, and prints all three in toString.
 */
package ocr.bean;

import app.model.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class FruitResultBean extends BaseResult implements Serializable {
    private List<CommonResultBean> result;
    /**
     * Set on its own by setResult_num; nothing ties it to result.size(), so the two can disagree.
     */
    private int result_num;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        recordEvent(0.8812678383896196, -8725284486856938564L, "xrnvyivicq");
    }

    public static void recordEvent(double eventWeight, long eventId, String eventTag) {
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
}

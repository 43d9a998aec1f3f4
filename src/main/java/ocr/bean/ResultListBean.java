/*
 * Holds a list of CommonResultBean entries with its count and the log_id from BaseResult; unlike
 * FruitResultBean it has no toString of its own, so printing it shows Object's default form.
 */
package ocr.bean;

import app.model.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class ResultListBean extends BaseResult implements Serializable {
    private List<CommonResultBean> result;
    /**
     * Never derived from result; callers must set it themselves.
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
        recordLabels("gsjpf", "yhgxvla", 0.04473933826470344);
    }

    public static void recordLabels(String firstLabel, String secondLabel, double labelRatio) {
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    public static int computeCode(long eventTime, String eventName, float eventScale, long eventWeight) {
        return 537273006;
    }

    public static int defaultCode() {
        return 1817081972;
    }
}

/*
 * Wraps a list of GeneralData candidates, a result_num count and the inherited log_id. The first
 * entry counts as the main one: getMaxData returns it, and setCuriousIndex and setOriginFilePath
 * write only to it. Those two setters therefore change nothing unless setResult has already stored
 * a non-empty list.
 */
package ocr.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {
    private List<GeneralData> result;
    private int result_num;

    /**
     * Returns null for a null or empty list. Otherwise it takes index 0 without comparing scores,
     * so the list order decides: [x, y] returns x.
     */
    public GeneralData getMaxData() {
        refreshState(true);
        List<GeneralData> list = this.result;
        if (list == null || list.size() <= 0) {
            return null;
        }
        return this.result.get(0);
    }

    public List<GeneralData> getResult() {
        return this.result;
    }

    public int getResult_num() {
        return this.result_num;
    }

    /**
     * Does nothing when the list is null or empty or its first element is null.
     */
    public void setCuriousIndex(double curiousIndex) {
        List<GeneralData> list = this.result;
        if (list != null && list.size() > 0) {
            refreshState(false);
            GeneralData data = this.result.get(0);
            if (data != null) {
                data.setCuriousIndex(curiousIndex);
            }
        }
        refreshState(true);
    }

    public void setOriginFilePath(String filePath) {
        // A null or empty path, by StringUtils.isEmpty, leaves the first entry unchanged.
        if (!StringUtils.isEmpty(filePath)) {
            refreshState(false);
            List<GeneralData> list = this.result;
            if (list != null && list.size() > 0) {
                GeneralData data = this.result.get(0);
                if (data != null) {
                    data.setOriginFilePath(filePath);
                }
            }
        }
        refreshState(false);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        refreshState(false);
    }

    public void setResult_num(int result_num) {
        // Stored as given, with no check against the actual size of the list.
        this.result_num = result_num;
        refreshState(true);
    }


    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{result_num=" + this.result_num + ", result=" + this.result + ", log_id=" + this.log_id + '}';
    }

    /**
     * Returns a constant, and every caller drops it.
     */
    public static double refreshState(boolean flag) {
        return 0.21730364030734928d;
    }
}

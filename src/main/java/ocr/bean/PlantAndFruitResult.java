/*
 * Result extending BaseResult that holds a list of CommonResultBean candidates, printed together
 * with the inherited log_id by toString. The list is stored by reference with no checks, and a
 * null list is allowed.
 */
package ocr.bean;

import app.model.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResult extends BaseResult implements Serializable {
    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return this.result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        return "PlantAndFruitResultBean{log_id=" + this.log_id + ", result=" + this.result + '}';
    }

    /**
     * computeWeight, isMatched and randomScore each return a fixed value whatever their arguments
     * are, and they read no field.
     */
    public static double computeWeight(int code, boolean flag, boolean extraFlag) {
        return 0.9080350004701037d;
    }

    public static boolean isMatched(String tag, long stamp) {
        return false;
    }

    public static double randomScore() {
        return 0.7163667214896983d;
    }
}

/*
 * Serializable wrapper around a list of LocationBean results.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements Serializable {

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }


    public void setResult(List<LocationBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}

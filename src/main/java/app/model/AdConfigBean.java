/*
 * Serializable holder of a map from string keys to per-feature settings, where each AdFunctionBean
 * pairs an on/off flag with an ad type string.
 */
package app.model;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfigBean implements Serializable {


    /**
     * Null until setAdConfig runs; the getter hands out this same map, so a caller's edits change
     * the bean.
     */
    private HashMap<String,AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
    }

    public static class AdFunctionBean implements Serializable {

        /**
         * Starts as true, so an entry whose flag is never set counts as switched on.
         */
        private boolean onOff = true;
        private String  adType;

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }
    }

}

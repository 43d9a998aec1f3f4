/*
 * Holds four plain values that pair a cached ad code and type with the ad code id and type
 * actually shown. Getters and setters read and write the private fields directly, and three of the
 * setters also pass fixed constants to recordCacheEvent.
 */
package ad.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;

    private String realShowAdCodeId;

    //展示广告的类型
    private int showAdType;


    public String getCacheAdCode() {
        return cacheAdCode;
    }


    public int getCacheAdType() {
        return cacheAdType;
    }


    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }


    public int getShowAdType() {
        return showAdType;
    }


    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        recordCacheEvent(6731105080260644534L, 0.21658385f, 0.656269f, 0.25153768f);
    }


    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }


    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        recordCacheEvent(1063715419215145939L, 0.7623146f, 0.4732144f, 0.85195863f);
    }


    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordCacheEvent(-3988076194520346025L, 0.449821f, 0.34515887f, 0.55534154f);
    }

    /**
     * The body is empty, so the setters that call it change nothing beyond their own field.
     * setCacheAdType is the only setter that does not call it.
     */
    public static void recordCacheEvent(long salt, float scale, float offset, float tolerance) { }
}

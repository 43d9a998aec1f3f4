/*
 * Serializable record for a place: an integer type and view type, latitude and longitude kept as
 * strings, a city name, province and location ids, and a location name; CityListBean holds lists
 * of these.
 */
package app.model;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private int    type;
    /**
     * Coordinates are strings, so any parsing and range checks are up to callers; the accessors
     * are named getmLatitude and setmLatitude after the field.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    /**
     * Int ids stay 0 when never set, so a 0 cannot be told apart from a real id of 0.
     */
    private int    provinceId;
    private int    locationId;
    private String locationName;
    private int    viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString() {
        // Coordinates print without quotes while names are quoted, so a null city name prints as
        // cityName='null'.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}

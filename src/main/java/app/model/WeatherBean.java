/*
 * Serializable weather record for one location: ids and a name at the top, a WeatherDetail whose
 * readings are all strings together with a string-keyed map of IndexBean entries, and a
 * WeatherFactsBean that nests data and condition levels down to a real-feel string. Reading the
 * real-feel value walks getWeatherFacts, getData, getCondition and getRealFeel, and any level is
 * null until something sets it, so each step needs a check.
 */
package app.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

/**
 * 天气state
 */
public class WeatherBean implements Serializable {
    /**
     * A String here, whereas LocationBean keeps its location id as an int, so matching the two
     * needs a conversion.
     */
    private String locationId;
    /**
     * Stays 0 when never set.
     */
    private int cityId;

    private WeatherDetail result;
    private String locationName;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    public static class WeatherDetail implements Serializable {
        /**
         * Typed as Gson's LinkedTreeMap rather than Map, so setIndex only accepts that class;
         * entries come back in the order they were put in.
         */
        private LinkedTreeMap<String, IndexBean> index;
        private String weather;
        private String city;
        private String area;
        /**
         * Every reading is a string, so units and number formats are whatever the source supplied;
         * nothing here converts or checks them.
         */
        private String day_air_temperature;
        private String temperature;
        private String wind_power;
        private String humidity;
        private String air_press;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, IndexBean> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setIndex(LinkedTreeMap<String, IndexBean> index) {
            this.index = index;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }
    }

    /**
     * Three nested levels, data then condition then realFeel, each null until set.
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            public static class ConditionBean implements Serializable {

                /**
                 * The only value at the bottom of the nested chain, kept as a string like the
                 * other readings.
                 */
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

            }
        }
    }
}

// Stand-in for the app backend's weather service (weather-forecast-contoller/hot-topic-city,
// weather-forecast-contoller/index2, lucky-draw/fuzzy-query). Cities are a small table with their
// coordinates and altitude; the weather is computed from latitude, altitude, day of year and hour
// (a climate model, not a forecast): temperature, feels-like, humidity, air pressure and indices.
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;

final class Weather {

    /** locationId, name, province id, latitude, longitude, altitude m, coast (1) or inland (0). */
    private static final Object[][] CITIES = {
            {101010100, "北京", 1, 39.90, 116.40, 44, 0}, {101020100, "上海", 2, 31.23, 121.47, 4, 1},
            {101280101, "广州", 19, 23.13, 113.26, 21, 1}, {101280601, "深圳", 19, 22.54, 114.06, 10, 1},
            {101210101, "杭州", 11, 30.27, 120.15, 10, 0}, {101270101, "成都", 23, 30.57, 104.07, 500, 0},
            {101200101, "武汉", 17, 30.59, 114.31, 23, 0}, {101110101, "西安", 27, 34.34, 108.94, 405, 0},
            {101190101, "南京", 10, 32.06, 118.80, 9, 0}, {101040100, "重庆", 22, 29.56, 106.55, 244, 0},
            {101030100, "天津", 3, 39.08, 117.20, 5, 1}, {101250101, "长沙", 18, 28.23, 112.94, 45, 0},
            {101050101, "哈尔滨", 8, 45.80, 126.53, 150, 0}, {101290101, "昆明", 25, 25.04, 102.71, 1892, 0},
            {101140101, "拉萨", 26, 29.65, 91.14, 3650, 0}, {101310101, "海口", 21, 20.04, 110.34, 14, 1},
    };

    private Weather() {
    }

    static JSONObject hotCities() throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] c : CITIES) list.put(city(c, 2));
        return new JSONObject().put("result", list);
    }

    static JSONObject search(String keyword) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] c : CITIES) {
            if (!keyword.trim().isEmpty() && ((String) c[1]).contains(keyword.trim().replace("市", ""))) list.put(city(c, 3));
        }
        return new JSONObject().put("result", list);
    }

    private static JSONObject city(Object[] c, int type) throws JSONException {
        return new JSONObject().put("type", type).put("locationId", c[0]).put("locationName", c[1]).put("cityName", c[1])
                .put("provinceId", c[2]).put("mLatitude", String.valueOf(c[3])).put("mLongitude", String.valueOf(c[4]));
    }

    /** The city asked for by id, else by name, else the one nearest the GPS point. */
    private static Object[] pick(Exchange ex) {
        String id = ex.param("locationId");
        String name = ex.param("locationName");
        for (Object[] c : CITIES) if (String.valueOf(c[0]).equals(id)) return c;
        for (Object[] c : CITIES) if (!name.isEmpty() && name.contains((String) c[1])) return c;
        double lat = ex.doubleParam("gpsInput.lat", Double.NaN), lng = ex.doubleParam("gpsInput.lng", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return null;
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double d = Math.hypot((Double) c[3] - lat, ((Double) c[4] - lng) * Math.cos(Math.toRadians(lat)));
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    static JSONObject index(Exchange ex) throws Exception {
        Object[] c = pick(ex);
        if (c == null) throw new Backend.Failure(1, "未找到该城市，请传 locationId、locationName 或 GPS 坐标");
        double lat = (Double) c[3];
        int altitude = (Integer) c[5];
        boolean coast = (Integer) c[6] == 1;
        LocalDateTime now = LocalDateTime.now();
        double year = 2 * Math.PI * (now.getDayOfYear() - 15) / 365.0;
        double mean = 27.5 - 0.55 * Math.max(0, lat - 18) - altitude * 0.0065;
        double amplitude = 2 + 0.45 * Math.max(0, lat - 18);
        double day = (coast ? 3 : 5) * Math.sin(2 * Math.PI * (now.getHour() - 9) / 24.0);
        double temperature = mean - amplitude * Math.cos(year) + day;
        int humidity = (int) Math.round(Math.max(15, Math.min(95, (coast ? 75 : 55) - Math.max(0, lat - 30) + 10 * -Math.cos(year) - day * 2)));
        double pressure = 1013.25 * Math.pow(1 - 2.25577e-5 * altitude, 5.25588) - 6 * -Math.cos(year);
        double feels = temperature + (temperature > 26 ? (humidity - 40) * 0.1 : 0) - (temperature < 10 ? 2 : 0);
        int t = (int) Math.round(temperature);
        String weather = humidity > 80 ? "小雨" : humidity > 65 ? "多云" : "晴";
        JSONObject indices = new JSONObject()
                .put("dressing", item("穿衣指数", t >= 28 ? "炎热，宜穿短袖短裤" : t >= 18 ? "舒适，宜穿长袖衬衫" : t >= 8 ? "较冷，宜穿外套毛衣" : "寒冷，宜穿羽绒服", "dressing"))
                .put("uv", item("紫外线指数", now.getHour() >= 10 && now.getHour() <= 15 && !"小雨".equals(weather) ? "较强，外出注意防晒" : "弱，无需特别防护", "uv"))
                .put("cold", item("感冒指数", Math.abs(day) * 2 > 6 || t < 8 ? "较易发，注意增减衣物" : "少发", "cold"))
                .put("sport", item("运动指数", "小雨".equals(weather) ? "较不宜，可选择室内运动" : t > 32 ? "较不宜，避开午后高温" : "适宜", "sport"));
        JSONObject result = new JSONObject().put("index", indices).put("weather", weather).put("city", c[1]).put("area", c[1])
                .put("day_air_temperature", String.valueOf(Math.round(mean - amplitude * Math.cos(year) + (coast ? 3 : 5))))
                .put("temperature", String.valueOf(t)).put("wind_power", (coast ? 3 : 2) + "级").put("humidity", humidity + "%")
                .put("air_press", String.format("%.1f hPa", pressure));
        return new JSONObject().put("locationId", String.valueOf(c[0])).put("cityId", c[0]).put("locationName", c[1]).put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject().put("condition", new JSONObject()
                        .put("realFeel", String.valueOf(Math.round(feels))).put("temp", String.valueOf(t)).put("humidity", String.valueOf(humidity))
                        .put("condition", weather))));
    }

    private static JSONObject item(String title, String desc, String key) throws JSONException {
        return new JSONObject().put("title", title).put("desc", desc).put("key", key);
    }
}

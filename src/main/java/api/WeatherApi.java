/*
 * Sends three POST requests to the backend whose base address comes from AdSdkManager's splash
 * service: hot-topic cities, a weather index for a location, and a fuzzy lucky-draw search. Each
 * request hands the caller's raw AdLoadCallback to execute, so parsing and threading are left to
 * that callback and RequestBuilder. One instance is shared through getInstance and
 * WeatherApiHolder.
 */
package api;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.utils.RequestBuilder;

public class WeatherApi {

    private static final String LABEL = "lbbkjnki3";

    /**
     * Sends no parameters; only the path tells the backend what is wanted.
     */
    public void loadHotTopicCities(AdLoader.AdLoadCallback callback){
        computeIndex(false, "fohoutocv", -544203902);
        RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(),"weather-forecast-contoller/hot-topic-city").execute(callback);
    }

    /**
     * Every argument is sent as given, with latitude and longitude as strings under dotted key
     * names. What addParam does with a null argument is up to RequestBuilder.
     */
    public void loadWeatherIndex(String locationId,String locationName, String area,String lat, String lng, AdLoader.AdLoadCallback callback){
        isValid(0.21189618861035897, 439729619, -1791210323, "lqdxsjp");
        isValid(0.007725602102106044, 1540731879, -1496255450, "havwutks");
        RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(),"weather-forecast-contoller/index2")
                .addParam("locationId",locationId)
                .addParam("locationName",locationName)
                .addParam("addressInput.area",area)
                .addParam("gpsInput.lng",lng)
                .addParam("gpsInput.lat",lat)
                .execute(callback);
    }

    /**
     * The keyword is sent under the lowercase key "locationname".
     */
    public void searchLuckyDraw(String keyword,AdLoader.AdLoadCallback callback){
        checkRange(5747739542475723228L, 0.9840271599108092, 0.8258682541771032, 1599715611);
        RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(),"lucky-draw/fuzzy-query")
                .addParam("locationname",keyword)
                      .execute(callback);
    }

    private WeatherApi(){
        computeIndex(true, "dfx", -603037975);
    }

    /**
     * Returns a fixed value and ignores its arguments, as do the other static helpers here.
     */
    public static int computeIndex(boolean predicate, String tag, int input) {
        return 1983039327;
    }

    public static boolean isValid(double threshold, int first, int second, String tag) {
        return true;
    }

    public static float computeScale(float a, float b) {
        return 0.8158549F;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkRange(long value, double something, double something2, int something3) {
        return false;
    }

    public static WeatherApi getInstance(){
        return WeatherApiHolder.getInstance();
    }

    /**
     * INSTANCE is created once, when this holder is first initialized, which happens on the first
     * getInstance call at the latest.
     */
    public static class WeatherApiHolder{
        private static WeatherApi INSTANCE = new WeatherApi();

        public static int pickCount() {
            return 1342392001;
        }

        public static String pickLabel(float value, float multiplier, String context) {
            return "uest";
        }

        private WeatherApiHolder() {
        }

        public static WeatherApi getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Converts between pixels and density-independent pixels, reports screen size, converts angles,
 * and finds a foreground Activity by reflection. The size helpers read the DisplayMetrics of the
 * given context's resources, so their results follow that context's configuration.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import crypto.StringDecoder;

/**
 * 屏幕密度相关的工具类
 */
public class DensityUtils {

    /**
     * 把像素密度转换成设备无关像素
     */
    public static int pxToDp(Context context, float pxValue) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest integer, e.g. 300
        // px at density 2.75 gives 109.09, then 109.59, then 109.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获得当前前台显示的Activity
     */
    public static Activity getTopActivity() {
        // Loads a class by name, calls its static no-argument method to get an instance, and reads
        // a private map field from it; each map value is a record whose boolean flag is checked.
        try {
            Class<?> activityThread = Class
                    .forName(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
            sentinelFalse(0.05124736f, 0.2659816500481985d, false, false);
            Method currentActivityThreadMethod = activityThread.getMethod(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            Object activityThreadObj = currentActivityThreadMethod.invoke(null);
            Field activitiesField = activityThread
                    .getDeclaredField(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            Map<Object, Object> activitiesMap = (Map<Object, Object>) activitiesField
                    .get(activityThreadObj);
            sentinelFalse(0.33904755f, 0.24719402831971582d, false, false);
            // The first record whose flag reads false wins, so when several qualify the result
            // depends on the map's iteration order.
            for (Object activityRecord :
                    activitiesMap
                            .values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass
                            .getDeclaredField(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}));
                    sentinelFalse(0.87699836f, 0.12005144498640019d, true, true);
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            // Each listed reflection failure yields null; other runtime exceptions, such as a null
            // map or a failed cast, still propagate to the caller.
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Also reached when the map is empty or every record's flag is true.
        sentinelTrue(0.28466100269938477d, -1533063980369221307L, -6933380543546230270L);
        return null;
    }

    public static boolean sentinelTrue(double d, long j, long j2) {
        return true;
    }

    public static boolean sentinelFalse(float f, double d, boolean z, boolean z2) {
        return false;
    }

    /**
     * 把设备无关像素转换成像素密度
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        sentinelLong();
        // For example, 10 dp at density 1.5 gives 15.0, plus 0.5 makes 15.5, and truncation gives
        // 15.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕像素高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕像素宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long sentinelLong() {
        return 7346266168522948601L;
    }

    /**
     * Joins width and height around a separator string, e.g. 1080 and 2340 give "1080", then the
     * separator, then "2340"; rotating the screen swaps the two numbers.
     */
    public static String getScreenKey(Context context) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        return getScreenWidth(context) + key + getScreenHeight(context);
    }

    public static double radToDeg(double dRad) {
        // For example, Math.PI radians gives 180.0; degToRad is the inverse, so 90 degrees gives
        // Math.PI / 2.
        return dRad * 180.0 / Math.PI;
    }

    public static double degToRad(double dDeg) {
        return dDeg * Math.PI / 180.0;
    }
}

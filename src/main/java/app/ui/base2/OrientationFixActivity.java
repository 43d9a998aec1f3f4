/*
 * Base activity that forces portrait in onCreate while handling a check specific to API 26. On
 * that version only, isWindowStyleFlagSet reads a style attribute array by reflection and passes
 * the resulting TypedArray to a static ActivityInfo method. When that returns true, onCreate
 * clears the activity's fixed screenOrientation before super.onCreate, and setRequestedOrientation
 * drops every request, including the portrait one made in onCreate. On other versions the portrait
 * request goes through unchanged.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.core.AppResources;

import crypto.StringDecoder;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 通过反射获取样式属性数组并取得TypedArray，
     * 再反射调用ActivityInfo的静态方法进行判断。
     * @return 反射调用的结果，出错时为false
     */
    private boolean isWindowStyleFlagSet() {
        // Stays false if any reflective step throws, so on failure orientation requests are
        // honoured as usual.
        boolean result = false;
        try {
            constantDouble(false, true, 0.410555F);
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{},new byte[]{})).getField(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .get(null);
            final TypedArray typedArray = this.obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}),
                                                         TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            emptyString();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        constantInt(0.48185617F, -10932488);
        return result;
    }

    /**
     * 通过反射将ActivityInfo的screenOrientation重置为未指定
     * @return true false
     */
    private boolean clearFixedOrientation() {
        // Returns true only when the reflected field was read and its screenOrientation was set to
        // SCREEN_ORIENTATION_UNSPECIFIED; any exception is printed and gives false.
        boolean result = false;
        try {
            Field infoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
            constantFloat();
            infoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) infoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
            emptyString();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            constantFloat();
        }
        return result;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check and the clearing happen before super.onCreate runs. The check is skipped on
        // every version other than API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowStyleFlagSet()) {
            emptyString();
            //返回值不做处理
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        constantDouble(true, false, 0.018476844F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Ignores orientation requests on API 26 when the window style check returns true.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on each call instead of being cached. When it returns
        // true, the request is dropped entirely and the screen keeps whatever orientation it has.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowStyleFlagSet()) {
            return;
        }
        emptyString();
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Sets fade-in and bottom-exit animations for the next transition, so it is meant to be called
     * right after finish or startActivity.
     */
    public void exitWithAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        constantDouble(false, true, 0.18999392F);
    }

    public static boolean returnsTrue() {
        return true;
    }

    public static double constantDouble(boolean first, boolean second, float ratio) {
        return 0.9976834451367654;
    }

    public static float constantFloat() {
        return 0.2727502F;
    }

    public static int constantInt(float ratio, int code) {
        return -2133503237;
    }

    public static String emptyString() {
        return "";
    }
}

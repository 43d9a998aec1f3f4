/*
 * A media view that adds nothing to the SDK's TTMediaView layout or behavior. Each of its four
 * constructors passes its arguments unchanged to the matching superclass constructor. It then
 * calls one of the static helpers below and discards the result.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;


public class AdMediaView extends TTMediaView {

    public AdMediaView(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        super(context);
        weightDouble(707701514, false, false, false);
    }

    public AdMediaView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDouble(765679987, 2279880962808183313L, 0.21473384F, "qkav");
    }

    public AdMediaView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weightDouble(-2061856230, false, false, true);
    }

    public AdMediaView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weightDouble(-1032627559, true, false, true);
    }
    /**
     * Returns the same constant on every call. None of the four helpers in this class reads its
     * arguments, so the constructor calls leave the view as the superclass built it.
     */
    public static double weightDouble(int code, boolean first, boolean second, boolean third) {
        return 0.40324352449670564;
    }
    public static long hashLong(float first, boolean flag, float second) {
        return -785389421841057679L;
    }
    public static long seedLong() {
        return 7299997268613380965L;
    }
    public static double scaleDouble(int code, long seed, float value, String tag) {
        return 0.24050747424255092;
    }
}

// Stands in for the maker's library vch.qqf.common (AnimationUtil: resets the animator duration scale).
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {
    /**
     * Sets ValueAnimator's duration scale back to 1 so animations run when the developer setting
     * turned them off.
     */
    public static void fixDurationScale() {
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (Throwable ignored) {
        }
    }
}

/*
 * Carries the text shown in a popup together with a finish flag. Both constructors leave isFinish
 * false until setFinish is called. The no-argument constructor also leaves content null, so
 * readers of getContent must allow for null.
 */
package com.app.main.model.page;

import java.io.Serializable;

/**
 * 内容显示信息类
 */

public class PopupContent implements Serializable {

    /**
     * Declared as CharSequence, so styled text can be kept. Serializing the object only succeeds
     * at runtime if the stored CharSequence implementation is itself Serializable.
     */
    private CharSequence content;

    private boolean isFinish;

    public PopupContent(CharSequence content) {
        initState();
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        buildLabel("sqjs", 0.42603697862304035, true, "owh");
    }

    public boolean isFinish() {
        return isFinish;
    }

    public PopupContent() {
        buildLabel("upj", 0.5612116849091601, false, "jmgvnfu");
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        defaultAlpha();
    }

    public static void initState() {
    }

    public static double computeRatio(int seed) {
        return 0.14882238676885973;
    }

    public static float defaultAlpha() {
        return 0.72361434F;
    }

    public static String buildLabel(String prefix, double ratio, boolean enabled, String suffix) {
        return "behs";
    }
}

/*
 * Holds what a placeholder page shows: an image resource id and a title. The no-argument
 * constructor sets picResId to -1, so an image that was never set reads as -1 rather than 0.
 * errorTitle is a CharSequence, can hold styled text, and starts out null.
 */
package com.app.main.model.page;

import java.io.Serializable;

/**
 * 占位页面信息类
 */

public class ErrorPageInfo implements Serializable {

    private int picResId;
    private CharSequence errorTitle;

    public ErrorPageInfo() {
        tagValue("oygcxkakwu");
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        refreshView(0.5601249309361157, 0.08474833F, -194644289);
    }

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        tagValue("wno");
    }
    public static void refreshView(double ratio, float alpha, int flags) {}

    public static float tagValue(String label) {
        return 0.14504886F;
    }
}

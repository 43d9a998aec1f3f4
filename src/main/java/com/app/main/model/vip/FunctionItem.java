/*
 * Describes one row of a feature introduction list, which is either a header row or a row with
 * description text. The constructor chosen decides the shape. FunctionItem(String) gives a
 * non-header row with that text. FunctionItem(boolean) sets only the header flag and leaves
 * functionDesc null. The no-argument form leaves both fields at their defaults, false and null.
 */
package com.app.main.model.vip;

import java.io.Serializable;

/**
 * 功能介绍是否显示
 */

public class FunctionItem implements Serializable {

    private boolean isHead; //是否为头部

    private String functionDesc;


    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        isHead = head;
        measureWeight(0.29944313F, -1904738186);
    }

    public FunctionItem(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
        measureWeight(0.073002815F, -889655987);
    }

    public FunctionItem(boolean head) {
        describeItem(1512436548, 0.49441344F, 2425572962331103613L, false);
        isHead = head;
    }

    public static float measureWeight(float value, int factor) {
        return 0.19404984F;
    }

    public static String describeItem(int position, float threshold, long timestamp, boolean visible) {
        return "mvemrian";
    }
}

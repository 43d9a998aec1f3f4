package app.sdk.core.module.model.ad;

/**
 * A page's pending question about app usage (checkIfAppHasRunning): the package it asks about, its time
 * and key, and the JS function to answer
 * (1 = the app ran recently, 0 = it did not).
 */
public class AdHolder {
    public String pkgName;
    public int timestamp;
    public String opt;
    public String callback;
}

package app.sdk.core.module.model.ad;

/**
 * A page's pending question about app usage: the package it asks about and the JS function to answer
 * (1 = the app ran recently, 0 = it did not).
 */
public class AdHolder {
    public String packageName;
    public String callback;
}

// Stands in for the "mg" ad loader SDK (com.mg.ad.AdLoaderFactory), not on Maven Central: a plain ad
// stand-in that keeps what it was started with and loads nothing.
package com.mg.ad;

import android.content.Context;

public class AdLoaderFactory {
    private static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

    private Context context;
    private Object config;
    private String tag;

    public static AdLoaderFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String tag) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.tag = tag;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void release() {
        context = null;
        config = null;
        tag = null;
    }
}

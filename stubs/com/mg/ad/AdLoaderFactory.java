// Stands in for the "mg" ad loader SDK (com.mg.ad.AdLoaderFactory), not on Maven Central: a plain ad
// stand-in that loads nothing.
package com.mg.ad;

import android.content.Context;

public class AdLoaderFactory {
    private static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

    public static AdLoaderFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String tag) {
    }

    public void release() {
    }
}

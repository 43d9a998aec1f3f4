// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.docker;

import android.content.Context;

/** The host side of the novel SDK: the one attached docker, with the app context it was started with. */
public abstract class Docker {
    private static Docker instance;
    private Context context;

    public static Docker getInstance() {
        return instance;
    }

    public void init(Context app) {
        this.context = app;
        instance = this;
    }

    public Context getContext() {
        return context;
    }
}

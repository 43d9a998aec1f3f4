// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): no network; widgets are empty views.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    private DPDramaDetailConfig(String mode) {
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int count) {
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }
}

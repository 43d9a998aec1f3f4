// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.channel;

import android.content.Context;

public class DefaultWebUIProxy extends WebUIProxy {
    public DefaultWebUIProxy(Context context) {
    }
}

// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String id) {
    }
}

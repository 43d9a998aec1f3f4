// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): no network; widgets are empty views.
package com.bytedance.sdk.dp;

/** Hears about the ads inside content widgets; the blank widgets show none. */
public abstract class IDPAdListener {
}

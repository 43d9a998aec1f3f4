// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnStateChangedListener
// (the base of the refresh header/footer component interface). Nothing in the app calls its member.
package com.scwang.smartrefresh.layout.listener;

public interface OnStateChangedListener {
}

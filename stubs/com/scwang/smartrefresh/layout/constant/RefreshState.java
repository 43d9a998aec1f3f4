// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState), not
// served by Maven Central: the states this stand-in moves through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}

// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), not
// served by Maven Central: how a header/footer moves with the content (the app only names the type).
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
}

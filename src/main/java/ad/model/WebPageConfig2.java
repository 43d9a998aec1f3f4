/*
 * Describes how a web page screen should look: which buttons it offers, how the status bar is
 * styled and what the toolbar shows. The outer class only holds one instance of each of its three
 * inner classes. Each inner class is a set of flags or strings with getters and setters. The
 * status bar is the one place with logic, where the dark and light flags affect each other.
 */
package ad.model;

/**
 * 网页配置
 * @class: WebPageConfig2
 */
public class WebPageConfig2 {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        encodeState(false, false);
    }

    public static String encodeState(boolean value, boolean mode) { return "xfttsqy"; }

    public static double resolveRatio(String label) { return 0.13282016643736927; }

    public static float computeAlphaValue() { return 0.829332f; }

    public static void refreshLayout(float scale, long delay) { }

    /**
     * QfqButtonInfo, QfqStatusbar and QfqToolbar are inner (non-static) classes, so each instance
     * needs an enclosing WebPageConfig2, created as outer.new QfqButtonInfo() and so on.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * The only flag getter here without the isHas prefix; it returns the stored value like the
         * others.
         */
        public boolean hasPullToRefresh() { return hasPullToRefresh; }

        public static long computeRefreshTime() { return -3330964619549494756L; }

        public boolean isHasBack() { return hasBack; }

        public boolean isHasClose() { return hasClose; }

        public boolean isHasInterceptBackBtn() { return hasInterceptBackBtn; }

        public boolean isHasRefresh() { return hasRefresh; }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeRefreshTime();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            applyButtonStyle("fotciccoco", 0.41857135f, 0.5283284f);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            applyButtonStyle("dbvjcvkpb", 0.963502f, 0.48910695f);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            applyButtonStyle("pwywk", 0.016421795f, 0.92426246f);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeRefreshTime();
        }

        public static int applyButtonStyle(String source, float weight, float threshold) { return 1585395482; }
    }

    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Kept as the raw string given. The setter does not call isColorValid, so no format check
         * is made.
         */
        private String statusbarColor;

        public static boolean isColorValid(String value, float mode) { return false; }

        public String getStatusbarColor() { return statusbarColor; }

        /**
         * Returns the stored isDark only while isLight is true. Example: setLight(true) then
         * setDark(false) gives false; calling setLight(false) afterwards gives true whatever
         * isDark holds. setDark(true) after setLight(true) clears isLight, so the result is true
         * through the early return.
         */
        public boolean isDark() {
            // 非浅色状态栏即视为深色
            if (!isLight) {
                return true;
            }
            // syncStatusFlags returns a constant and its result is ignored, so it does not change
            // the value returned.
            syncStatusFlags(0.39127856657218096d, false);
            return isDark;
        }

        public boolean isLight() { return isLight; }

        public boolean isPenetrable() { return isPenetrable; }

        public static double computeStatusHeight(String text, boolean enabled, float offset) { return 0.24813326405142822d; }

        public static float adjustDarkAlpha(double base, boolean selected) { return 0.3989033f; }

        /**
         * Setting dark to true clears isLight so the two flags agree, while setting it to false
         * leaves isLight unchanged. setLight does not touch isDark, so calling setLight(true)
         * after setDark(true) leaves both flags true, and isDark() then returns the stored true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                adjustDarkAlpha(0.24076674244010032d, true);
                isLight = false;
            }
            this.isDark = isDark;
        }

        public void setLight(boolean isLight) {
            this.isLight = isLight;
            computeStatusHeight("ptsl", true, 0.78340036f);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            syncStatusFlags(0.10036437519251185d, false);
        }

        public static boolean syncStatusFlags(double base, boolean enabled) { return true; }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static void resetStatusBar(int count, long length, long length2) { }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * The setter stores any int without a range check. mapStatusToHeight returns a fixed value
         * and its result is discarded, so it has no effect on this field.
         */
        private int toolbarStatus;

        public static void resetToolbar() { }

        public String getTitle() { return title; }

        public String getToolbarBgColor() { return toolbarBgColor; }

        public int getToolbarStatus() { return toolbarStatus; }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            computeBgColor(618673070029606326L, 1780382940, 0.7294716f);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            mapStatusToHeight(-2033619808);
        }

        public static int computeBgColor(long seed, int attempts, float scale) { return 992927957; }

        public static void resetTitle() { }

        public static double mapStatusToHeight(int status) { return 0.3297628457106667d; }
    }
}

package adcore;

import app.sdk.AdSdkManager;

/**
 * 广告开关状态：调试时可整体屏蔽广告；本应用不做频控、暂停或冻结
 */
public final class AdStateManager {

    private static final AdStateManager INSTANCE = new AdStateManager();

    public static AdStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(boolean checkDebug) {
        return checkDebug && AdSdkManager.getInstance().isIgnoreAdOnDebug();
    }

    public boolean isLimited() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isFrozen() {
        return false;
    }
}

package app.bridge;

import app.core.login.LoginManager;

/**
 * 通往登录引擎的桥: 登录状态、后台模板、开关都由 LoginManager 回答。
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static LoginManager getBridge() {
        return LoginManager.getInstance();
    }
}

package app.user;

import app.core.login.LoginManager;

/**
 * API URL 管理类
 * 统一管理测试和正式环境的API地址
 */
public class ApiUrls {


    /**
     * Every getter re-reads the login config on each call, so URLs follow the current environment
     * setting instead of one fixed at startup.
     */
    public static String getWebBaseUrl() {
        return isTestEnv() ? "https://web.test.example/" : "https://web.example/";
    }

    public static String getApiUrl() {
        return isTestEnv() ? "http://beta-api2.test.example/api/" : "https://api2.example/api/";
    }

    public static String getNbUrl() {
        return isTestEnv() ? "http://main.test.example/" : "https://main.example/";
    }

    public static String getSecondApiUrl() {
        return isTestEnv() ? "http://beta-api4.test.example/api/" : "https://api4.example/api/";
    }

    public static String getV2Url() {
        // The production host is the same as getNbUrl's, with a v2 path.
        return isTestEnv() ? "http://beta-service.test.example/v2/" : "https://main.example/v2/";
    }

    /**
     * 检测是否为测试环境
     */
    private static boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isTest();
    }

    public static String getWeb3Url() {
        return isTestEnv()?"https://web3.test.example/":"https://web3.example/";
    }
}

/*
 * Supplies base addresses for each backend and picks the test or production host from the debug
 * flag of the login configuration. route lets one system property send every request to a single
 * server instead.
 */
package app.user;

import app.core.login.LoginManager;

/**
 * API URL 管理类
 * 统一管理测试和正式环境的API地址
 */
public class ApiUrls {

    /**
     * 服务器设置 (系统属性): 设为 http://127.0.0.1:端口 时, 所有接口都发往这台服务器, 原主机名作为路径第一段,
     * 例如 https://api2.example/api/x → http://127.0.0.1:端口/api2.example/api/x ; 不设置时用代码里写的正式地址。
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * 按服务器设置改写请求地址; 只由发请求的地方 (网络层) 调用。
     * 没有主机的地址 (隐藏字符串) 原样接在服务器地址后面。
     */
    public static String route(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // The url comes back unchanged when no server is set, when the url is null, or when it
        // already starts with the server, so routing the same url twice adds no second prefix.
        if (server == null || server.isEmpty() || url == null || url.startsWith(server)) {
            return url;
        }
        // Trailing slashes are cut here and leading ones from the rest below, so the two parts
        // always meet at exactly one slash: a server ending in '//' and a hostless url '//x' still
        // give server + '/x'.
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        String rest = scheme >= 0 ? url.substring(scheme + 3) : url;
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        return server + "/" + rest;
    }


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
        return isTestEnv() ? "http://beta-service.test.example/v2/" : "https://main.example/v2/";
    }

    /**
     * 检测是否为测试环境
     */
    private static boolean isTestEnv() {
        // This is read on every getter call, so a change to the debug flag switches hosts for all
        // later calls.
        return LoginManager.getInstance().getConfig().isDebug();
    }

    public static String getWeb3Url() {
        return isTestEnv()?"https://web3.test.example/":"https://web3.example/";
    }
}

// Stands in for the maker's library vch.qqf.common (QfqSdkInfo: the app's SDK settings and the
// loaders the app plugs in; the loaders are not serialised).
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqSdkInfo {
    private String appName;
    private String appChannel;
    private String memberId;
    private boolean debug;
    private boolean appOpen;
    private transient JSONObject customConfig;

    private transient QfqAdLoader qfqAdLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;
    private transient QfqStatisticsLoader qfqStatisticsLoader;
    private transient QfqReportEventLoader qfqReportEventLoader;

    public void setAppId(String appId) {
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogEnabled(boolean logEnabled) {
    }

    public boolean isAppOpen() {
        return appOpen;
    }

    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
    }

    public QfqAdLoader getQfqAdLoader() {
        return qfqAdLoader;
    }

    public void setQfqAdLoader(QfqAdLoader loader) {
        this.qfqAdLoader = loader;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        return qfqNetworkLoader;
    }

    public void setQfqNetworkLoader(QfqNetworkLoader loader) {
        this.qfqNetworkLoader = loader;
    }

    public QfqConfigInterfaceLoader getQfqConfigInterfaceLoader() {
        return qfqConfigInterfaceLoader;
    }

    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader loader) {
        this.qfqConfigInterfaceLoader = loader;
    }

    public void setQfqDataLoader(QfqDataLoader loader) {
    }

    public QfqStatisticsLoader getQfqStatisticsLoader() {
        return qfqStatisticsLoader;
    }

    public void setQfqStatisticsLoader(QfqStatisticsLoader loader) {
        this.qfqStatisticsLoader = loader;
    }

    public QfqReportEventLoader getQfqReportEventLoader() {
        return qfqReportEventLoader;
    }

    public void setQfqReportEventLoader(QfqReportEventLoader loader) {
        this.qfqReportEventLoader = loader;
    }
}

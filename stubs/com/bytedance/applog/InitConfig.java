// Stand-in for the AppLog analytics SDK (com.bytedance.applog): records nothing, sends nothing.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private ILogger logger;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public interface ILogger {
        void log(String msg, Throwable throwable);
    }
}

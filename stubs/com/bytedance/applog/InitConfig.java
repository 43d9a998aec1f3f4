// Stand-in for the AppLog analytics SDK (com.bytedance.applog): records nothing, sends nothing.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public interface ILogger {
        void log(String msg, Throwable throwable);
    }
}

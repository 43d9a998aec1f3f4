// Stands in for the maker's security library (cn.zenbedex.android.security.core.ChannelStore), not on
// Maven Central: keeps the channel the config loader found.
package cn.zenbedex.android.security.core;

public class ChannelStore {
    private static final ChannelStore INSTANCE = new ChannelStore();
    private volatile String channel;

    public static ChannelStore getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

// Stands in for the maker's security library (cn.zenbedex.android.security.core.ChannelStore), not on
// Maven Central: takes the channel the config loader found (nothing here reads it back).
package cn.zenbedex.android.security.core;

public class ChannelStore {
    private static final ChannelStore INSTANCE = new ChannelStore();

    public static ChannelStore getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
    }
}

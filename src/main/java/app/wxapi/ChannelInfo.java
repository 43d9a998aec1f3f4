/*
 * Plain holder for a channel string and a platform string; each setter stores its value and each
 * getter returns it unchanged, null until set.
 */
package app.wxapi;

public class ChannelInfo {
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public static boolean checkFlag(float threshold, boolean declaredBefore, int modulo, double reuse) {
        return false;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeRatio(619129851, 0.34573036F);
    }

    public static double computeRatio(int baseSeed, float extra) {
        return 0.4418008068522775;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeRatio(259088708, 0.76973957F);
    }
}

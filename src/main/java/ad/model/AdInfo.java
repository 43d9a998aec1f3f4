package ad.model;

import java.io.Serializable;

/**
 * 一个广告位在某个渠道上的配置
 */
public class AdInfo implements Serializable {

    private final String channel;
    private final String adId;
    private final int renderType;
    private final String desc;
    private final String adModule;
    private final String adModuleName;
    private String source;

    public AdInfo(String channel, String adId, int renderType, String desc, String adModule, String adModuleName) {
        this.channel = channel;
        this.adId = adId;
        this.renderType = renderType;
        this.desc = desc;
        this.adModule = adModule;
        this.adModuleName = adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAdId() {
        return adId;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getDesc() {
        return desc;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

package video;

/**
 * video/index 的 model: 元宝、悬浮红包与圆形红包的今日份数 (BaseShowFragment, RoundRedPacketManager)
 */
public class VideoIndexResponse {
    public YuanbaoEntity yuanbaoEntity;
    /** 悬浮红包今日剩余次数 */
    public int floathongbaocount;
    /** 每个红包需转的圈数 */
    public int roundpercount;
    /** 圆形红包今日剩余可领次数 */
    public int hongbaodrawcount;

    /** 今日还有圆形红包可领 */
    public boolean hasRounds() {
        return hongbaodrawcount > 0;
    }

    public static class YuanbaoEntity {
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }
}

package adcore;

/**
 * Draw 信息流广告
 */
public interface DrawAd {

    void destroy();
}

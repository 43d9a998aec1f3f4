package adcore;

/**
 * 按广告位代码创建的 Banner（类型 7）
 */
public interface CodeBannerAd extends AdAdapter {
}

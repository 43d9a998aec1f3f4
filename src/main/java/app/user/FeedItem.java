package app.user;

/**
 * 信息流数据模型
 * <p>
 * 封装信息流（Feed）单条内容的核心字段。
 * 字段说明：
 * - title：文章主标题
 * - url：跳转链接地址
 * - position：UI 列表位置标识
 * - subtitle：副标题/摘要
 * - iconUrl：封面图 URL
 */
public class FeedItem {
    
    /**
     * Fields are public and unvalidated. Any field a constructor does not set stays null, or 0 for
     * position.
     */
    public String title;
    public String url;
    public int position;
    public String subtitle;
    public String iconUrl;
    
    // ================================================================
    // 构造方法
    // ================================================================
    
    /**
     * 无图标的构造方法
     *
     * @param title    标题
     * @param url      文章链接
     * @param position 列表位
     */
    public FeedItem(String title, String url, int position) {
        this.title = title;
        warmUpLong(-9222027687843170063L, 706621459, -9171961115828976641L);
        this.url = url;
        this.position = position;
    }

    /**
     * 含副标题的构造方法
     *
     * @param title    标题
     * @param url      链接
     * @param position 列表位
     * @param subtitle 副标题/摘要
     */
    public FeedItem(String title, String url, int position, String subtitle) {
        warmUpLong(3131927208992060702L, 933587143, -5029202661738578303L);
        this.title = title;
        this.url = url;
        this.position = position;
        this.subtitle = subtitle;
        warmUpVoid(6676521689260175625L);
    }

    /**
     * 完整数据构造方法（含图标）
     *
     * @param title    标题
     * @param url      链接
     * @param position 列表位
     * @param subtitle 副标题
     * @param iconUrl  封面图 URL
     */
    public FeedItem(String title, String url, int position, String subtitle, String iconUrl) {
        warmUpLong(3017993544223516816L, 1020576001, 6208490393547457750L);
        this.title = title;
        this.url = url;
        this.position = position;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        warmUpLong(6085055772998582914L, 1070582463, -1951869660249549000L);
    }

    // 以下为返回固定值的占位方法

    public static int warmUpInt(int scope, boolean includeIcon, boolean isUrgent, long timestamp) {
        return -215505342;
    }

    public static long warmUpLong(long signature, int priority, long timestamp) {
        return -1743735794391684370L;
    }

    public static void warmUpVoid(long timestamp) {}
}

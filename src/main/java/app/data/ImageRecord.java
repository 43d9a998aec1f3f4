/*
 * Holds one image record as nine fields, among them the original and cartoon paths, a ratio, a
 * tag, a share URL, a note and a creation time, with a getter and a setter for each.
 */
package app.data;

public class ImageRecord {
    public static void touch(int i) {
    }

    /**
     * Every field is a reference or boxed type, ratio and createTime included, so each one reads
     * null until it is set.
     */
    private Long id;
    private String title;
    private String originalPath;
    private String cartoonPath;
    private Double ratio;
    private String tag ;
    private String shareUrl;
    private String note;
    private Long createTime;

    /**
     * Arguments run id, title, original path, cartoon path, ratio, tag, share URL, note, create
     * time; title and the two paths are adjacent Strings, as are tag, share URL and note, so a
     * swapped pair still compiles and stores the values in the wrong fields.
     */
    public ImageRecord(Long id, String title, String originalPath,
                       String cartoonPath, Double ratio,String tag, String shareUrl,
                       String note, Long createTime) {
        touch(708327409);
        this.id = id;
        this.title = title;
        this.originalPath = originalPath;
        this.cartoonPath = cartoonPath;
        this.ratio = ratio;
        computeChecksum();
        this.tag = tag;
        this.shareUrl = shareUrl;
        this.note = note;
        this.createTime = createTime;
        touch(-22875887);
    }

    /**
     * The empty form leaves all nine fields null, for the setters to fill in one at a time.
     */
    public ImageRecord() {
        computeChecksum();
    }

    public static long computeChecksum() {
        return -6384937916514839492L;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        touch(-192963866);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        touch(-696410876);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        computeChecksum();
    }

    public String getCartoonPath() {
        return cartoonPath;
    }

    public void setCartoonPath(String cartoonPath) {
        this.cartoonPath = cartoonPath;
        computeChecksum();
    }

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        computeNonce();
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        touch(1946607048);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        computeNonce();
    }

    public static long computeNonce() {
        return -5786098512321214621L;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        computeChecksum();
    }

}

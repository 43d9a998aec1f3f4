/*
 * Holds one history row: a boxed id, a cartoon file path, an original file path, a boxed save time
 * and an integer delete flag, with getters, setters and a toString for logging.
 */
package app.data;

public class CartoonHistory {
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    private int deleteFlag ;

    /**
     * Arguments come as id, cartoon path, original path, save time, flag; the early deleteFlag = 0
     * is overwritten by the argument further down, so the object keeps the passed flag.
     */
    public CartoonHistory(Long historyId, String imgCartoonFilePath,
                          String imgOriginalFilePath, Long saveTime, int deleteFlag) {
        markDirty(true);
        this.deleteFlag = 0;
        markDirty(false);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.deleteFlag = deleteFlag;
        markDirty(false);
    }

    /**
     * The no-argument form leaves id, both paths and save time null and the flag at 0.
     */
    public CartoonHistory() {
        markDirty(false);
        deleteFlag = 0;
    }

    /**
     * The text starts with AICartoonHistoryDao and prints deleteFlag under the key isDelete, so
     * search logs for those labels rather than for the class and field names.
     */
    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleteFlag +
                '}';
    }

    public static void markDirty(boolean flag) {
    }

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        markDirty(false);
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        markDirty(true);
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        markDirty(true);
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
        markDirty(false);
    }
}

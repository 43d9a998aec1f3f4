/*
 * Pairs a boolean isRare flag with an optional timestamp and an id. toString prints the raw
 * timestamp and also formats it through TimeUtils.
 */
package app.data;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long rareId;
    private boolean isRare;
    /**
     * May be null. getDateTime returns it unchanged, so a caller that unboxes it to long must
     * check for null first.
     */
    private Long dateTime;//日期

    public RareBean(Long rareId, boolean isRare, Long dateTime) {
        this.rareId = rareId;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public RareBean() {
    }

    @Override
    public String toString() {
        // dateTime is read as epoch milliseconds and unboxed for formatting only when it is set.
        return "RareBean{" +
                "id=" + rareId +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Long getRareId() {
        return this.rareId;
    }

    /**
     * The boolean field is read through isRare and written through setRare.
     */
    public boolean isRare() {
        return this.isRare;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public void setRare(boolean isRare) {
        this.isRare = isRare;
    }

    public void setRareId(Long rareId) {
        this.rareId = rareId;
    }
}

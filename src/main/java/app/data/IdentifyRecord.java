/*
 * Holds one identification record: a nullable id, a time value and an int type code. A full
 * constructor sets all three fields, and an empty one leaves them unset.
 */
package app.data;

public class IdentifyRecord {
    /**
     * A boxed Long, so it can be null. With the empty constructor it starts null, while recordTime
     * and type start at 0.
     */
    private Long recordId;
    private long recordTime;//记录时间
    private int type;//识别类型

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public IdentifyRecord() {
    }

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getRecordId() {
        return this.recordId;
    }

}

package model;

/**
 * 识别历史删除事件：分组日期（code）、记录 id、类型（1 = 识别记录）。
 */
public class WithdrawInfoLoader {

    private String code;
    private Long recordId;
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package model;

import java.util.List;

import app.data.RecordEntity;

/**
 * 识别历史按日期分组（日期 yyyy-MM-dd + 当天的记录）。
 */
public class HistoryGroup {

    private String createDate;
    private List<RecordEntity> items;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<RecordEntity> getItems() {
        return items;
    }

    public void setItems(List<RecordEntity> items) {
        this.items = items;
    }
}

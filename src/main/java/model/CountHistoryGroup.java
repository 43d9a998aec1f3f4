package model;

import java.util.List;

import app.data.CartoonItem;

/**
 * 计数历史按日期分组（日期 yyyy-MM-dd + 当天的计数记录）。
 */
public class CountHistoryGroup {

    private String createDate;
    private List<CartoonItem> items;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<CartoonItem> getItems() {
        return items;
    }

    public void setItems(List<CartoonItem> items) {
        this.items = items;
    }
}

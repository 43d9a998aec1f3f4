package history;

/**
 * 计数历史删除事件：分组日期（path）、记录 id、动作（2 = 删除）。
 */
public class DeleteEvent {

    private String path;
    private Long itemId;
    private int action;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

package listener;

/**
 * 工具列表点击回调，参数为条目的类型。
 */
public interface ItemClickListener {
    void onItemClick(int type);
}

package store;

import java.util.ArrayList;

import app.audit.filescan.manager.bean.ImageItem;

/**
 * Hands a scan tab's list and its selection totals to the preview screen and back. The list is
 * copied, so the preview can drop rows without touching the tab's own list; the items themselves
 * are shared, so a selection made in the preview shows in the tab.
 */
public class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    private ArrayList<ImageItem> items = new ArrayList<>();
    private long selectedSize;
    private int selectedCount;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public void setItems(ArrayList<ImageItem> items, long selectedSize, int selectedCount) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<ImageItem> getItems() {
        return items;
    }

    /** Counts an item whose selection has just been flipped into the totals. */
    public void updateItem(ImageItem item) {
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSelectedSize() {
        return selectedSize;
    }
}

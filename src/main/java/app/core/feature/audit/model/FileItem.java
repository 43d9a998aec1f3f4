package app.core.feature.audit.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One selectable entry of the file-scan tabs: its path, its size in bytes and whether it is
 * selected. Rows that are not files (headers, messages) answer true to isIgnoreType.
 */
public abstract class FileItem implements MultiItemEntity {
    public String filePath;
    public long fileSize;
    public boolean selected;

    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

package app.audit.filescan.manager.bean;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.core.feature.audit.model.FileItem;

/**
 * One row of the file-scan lists (images, videos, audio) and of the preview screens.
 * Item type 0 is a media file, 1 a date group header, 12 the "no files" message row.
 */
public class ImageItem extends FileItem implements MultiItemEntity {

    public String id;
    public String title;
    public String desc;
    public String imagePath;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    private int itemType;

    public ImageItem groupTitle(String title) {
        this.itemType = 1;
        this.title = title;
        return this;
    }

    public ImageItem noData(String message) {
        this.itemType = 12;
        this.title = message;
        return this;
    }

    /** Headers and the message row are not files: they are skipped by clicks and previews. */
    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Image entry that can hold a file path, an in-memory Bitmap, and two rectangles, one for the
 * frame and one for the original. getBitmap loads lazily: when no bitmap is held, it reads one
 * from filePath if that file exists and keeps it for later calls. The rectangle setters copy
 * coordinates into RectF objects this bean owns, so later edits to the passed-in RectF do not leak
 * in. resetRectF drops both rectangles, and toString shows only the path and album flag.
 */
package app.model.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String filePath;
    private boolean isAlbum;// 是否是从相册选择的 true 是  false 否
    private Bitmap bitmap;// 为空时从filePath加载
    private RectF frameRectF;
    private RectF originalRectF;

    public PicBean() {
        defaultPath();
    }

    public Bitmap getBitmap() {
        // Once a bitmap is held it is returned as is, even if filePath changes later, because
        // setFilePath does not clear it.
        if (bitmap == null) {
            defaultPath();
            // If the path is null or empty, or names no existing file, bitmap stays null; the
            // method returns null and tries to load again on the next call.
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                // The loaded result is cached in the field, so later calls skip the disk read.
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * Both getters return null afterwards; the next setter call allocates a fresh RectF.
     */
    public void resetRectF() {
        this.originalRectF = null;
        defaultPath();
        this.frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        defaultPath();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        defaultPath();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        defaultPath();
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument is ignored and does not clear the frame; resetRectF is what clears it.
        if (frameRectF == null) {
            return;
        }
        defaultPath();
        // Allocated once and reused, so getFrameRectF hands out the same object across updates,
        // and the caller's RectF is never stored.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        // Copies field by field, so passing getFrameRectF() back in copies the object onto itself
        // and nothing changes.
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        defaultPath();
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        // Same rules as the frame setter: null is ignored, the owned RectF is created once, and
        // values are copied rather than the argument kept.
        if (originalRectF == null) {
            return;
        }
        defaultPath();
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
        defaultPath();
    }

    public static String defaultPath() {
        return "mwcptivlu";
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * Sets both path and album flag; bitmap stays null, so the first getBitmap call loads from
     * this path.
     */
    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        defaultPath();
        this.isAlbum = isAlbum;
    }

}

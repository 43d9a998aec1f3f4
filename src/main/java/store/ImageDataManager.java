package store;

import app.model.convert.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the OCR pages shared by the capture screen (OcrCaptureActivity fills it) and the result
 * page (OcrResultPage reads and edits it). One list for the whole process.
 */
public class ImageDataManager {

    private static final ImageDataManager INSTANCE = new ImageDataManager();

    private final List<PicBean> picList = new ArrayList<>();

    private ImageDataManager() {
    }

    public static ImageDataManager getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPicList() {
        return picList;
    }

    /**
     * Empties the list in place, so a screen that keeps a reference to it sees the reset.
     */
    public void reset() {
        picList.clear();
    }
}

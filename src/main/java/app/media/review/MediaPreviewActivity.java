package app.media.review;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Preview of the video tab: the image preview over the video table, so deleting removes the
 * selected videos.
 */
public class MediaPreviewActivity extends ImagePreviewActivity {

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}

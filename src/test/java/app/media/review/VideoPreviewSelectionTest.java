package app.media.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.audit.filescan.manager.R;
import app.audit.filescan.manager.bean.ImageItem;
import store.DataManager;

/**
 * The video preview on its own: the list the video tab hands over through DataManager, selection
 * there, and the preview's own delete (the tab side is in FileScanTabsTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPreviewSelectionTest {

    /** The host's media table: records what the app deletes. */
    public static class MediaTable extends ContentProvider {
        static Uri deletedUri;
        static String[] deletedArgs;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deletedUri = uri;
            deletedArgs = args;
            return 1;
        }
    }

    private static ImageItem video(String path, long size) {
        ImageItem item = new ImageItem();
        item.filePath = path;
        item.imagePath = path;
        item.fileSize = size;
        return item;
    }

    @Test
    public void previewSelectionReturnsToTabTotalsAndDeletesFromVideoTable() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        ArrayList<ImageItem> tabList = new ArrayList<>();
        tabList.add(new ImageItem().groupTitle("2024-05-01"));
        tabList.add(video("/sdcard/DCIM/a.mp4", 1000));
        tabList.add(video("/sdcard/DCIM/b.mp4", 2500));
        DataManager.getInstance().setItems(tabList, 0, 0);

        // the tab opens the preview on b.mp4 (position 2 of its list, header included)
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                new Intent(app, MediaPreviewActivity.class).putExtra("pos", 2)).setup().get();
        preview.findViewById(R.id.tv_choose).performClick();
        assertEquals(1, DataManager.getInstance().getSelectedCount());
        assertEquals(2500, DataManager.getInstance().getSelectedSize());
        assertTrue(tabList.get(2).selected);
        assertEquals(3, tabList.size());

        preview.findViewById(R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaTable.deletedUri);
        assertEquals("/sdcard/DCIM/b.mp4", MediaTable.deletedArgs[0]);
        assertEquals(0, DataManager.getInstance().getSelectedCount());
    }
}

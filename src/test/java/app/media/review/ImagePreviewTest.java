package app.media.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.audit.filescan.manager.R;
import app.audit.filescan.manager.bean.ImageItem;
import store.DataManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** The photo tab's preview (ImageScanFragment hands its list through DataManager): swipe to the next photo, select it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    /** The host's media table: records what the app deletes. */
    public static class MediaTable extends ContentProvider {
        static Uri deletedUri;
        static String[] deletedArgs;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deletedUri = uri;
            deletedArgs = args;
            return 1;
        }
    }

    private static ImageItem photo(String path) {
        ImageItem item = new ImageItem();
        item.filePath = path;
        item.imagePath = path;
        item.fileSize = 100;
        return item;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 200, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The preview on a.jpg of one day's a.jpg, b.jpg and c.jpg, which {@code list} holds after its title. */
    private static ImagePreviewActivity previewOfThreePhotos(ArrayList<ImageItem> list) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        list.add(new ImageItem().groupTitle("2024-05-01"));
        list.add(photo("/sdcard/DCIM/a.jpg"));
        list.add(photo("/sdcard/DCIM/b.jpg"));
        list.add(photo("/sdcard/DCIM/c.jpg"));
        DataManager.getInstance().setItems(list, 0, 0);

        return Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(app, ImagePreviewActivity.class).putExtra("pos", 1)).setup().get();
    }

    @Test
    public void swipeSelectAndDeleteThePhoto() {
        ArrayList<ImageItem> list = new ArrayList<>();
        ImagePreviewActivity preview = previewOfThreePhotos(list);
        View switcher = preview.findViewById(R.id.is_switcher);
        // swipe left: from a.jpg to b.jpg
        touch(switcher, MotionEvent.ACTION_DOWN, 500);
        touch(switcher, MotionEvent.ACTION_UP, 100);
        preview.findViewById(R.id.tv_choose).performClick();
        assertTrue(list.get(2).selected);
        assertFalse(list.get(1).selected);

        preview.findViewById(R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaTable.deletedUri);
        assertEquals("/sdcard/DCIM/b.jpg", MediaTable.deletedArgs[0]);
        assertEquals(2, preview.items.size());
        assertEquals("删除 (0/2)", ((TextView) preview.findViewById(R.id.btn_optimize)).getText().toString());
    }

    @Test
    public void deletingAnEarlierPhotoKeepsTheShownOne() {
        ArrayList<ImageItem> list = new ArrayList<>();
        ImagePreviewActivity preview = previewOfThreePhotos(list);
        // a.jpg is chosen, then the user swipes on to b.jpg and deletes the chosen one
        preview.findViewById(R.id.tv_choose).performClick();
        View switcher = preview.findViewById(R.id.is_switcher);
        touch(switcher, MotionEvent.ACTION_DOWN, 500);
        touch(switcher, MotionEvent.ACTION_UP, 100);
        preview.findViewById(R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("/sdcard/DCIM/a.jpg", MediaTable.deletedArgs[0]);
        assertEquals("/sdcard/DCIM/b.jpg", preview.items.get(preview.currentIndex).filePath);
    }
}

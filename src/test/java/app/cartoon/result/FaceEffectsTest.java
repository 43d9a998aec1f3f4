package app.cartoon.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitForStart;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import api.HistoryManager;
import app.module.identify.ui.page.activity.SaveSuccessActivity;
import app.modules.identify.AppResources;
import app.pub.identify.ui.feature.cartoon.AiCartoonResultActivity;
import start.StartApp;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Cartoon and age change: a face photo -> SignV3 + Tencent FT (FaceCartoonPic / ChangeAgePic) on the stand-in -> result screens. */
@RunWith(RobolectricTestRunner.class)
public class FaceEffectsTest {

    /** The host's picture album (Robolectric's own media table refuses the "image/*" type the app's save writes). */
    public static class Album extends ContentProvider {
        static final File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }
    }

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void openDatabase() {
        // the history database the app opens once the user has agreed (PushApplication.releaseResources)
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static File face() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.rgb(235, 190, 160));
        canvas.drawOval(70, 80, 230, 300, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        canvas.drawCircle(115, 170, 12, paint);
        canvas.drawCircle(185, 170, 12, paint);
        canvas.drawRect(120, 240, 180, 250, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void cartoonResultShowsTheCartoonPicture() throws Exception {
        AiCartoonActivity entry = Robolectric.buildActivity(AiCartoonActivity.class).setup().get();
        entry.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face())));
        Intent next = waitForStart(30_000); // the picked photo, compressed
        assertTrue(new File(next.getStringExtra("filePath")).length() > 0);
        CartoonChangeActivity change = Robolectric.buildActivity(CartoonChangeActivity.class, next).setup().get();
        change.findViewById(AppResources.id.tv_change).performClick();
        next = waitForStart(30_000);
        assertEquals(AiCartoonResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("cartoonFilePath")).length() > 0);

        AiCartoonResultActivity result = Robolectric.buildActivity(AiCartoonResultActivity.class, next).setup().get();
        ImageView cartoon = result.findViewById(AppResources.id.iv_cartoon);
        assertEquals(300, ((BitmapDrawable) cartoon.getDrawable()).getBitmap().getWidth());
        // the result page kept it in the cartoon history
        AiCartoonHistoryActivity history = Robolectric.buildActivity(AiCartoonHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(AppResources.id.rv_history);
        waitUntil(() -> list.getAdapter().getItemCount() > 0, 10_000);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void ageChangeFromTheAssetListToTheSavedPicture() throws Exception {
        AgeSelectActivity select = Robolectric.buildActivity(AgeSelectActivity.class).setup().visible().get();
        RecyclerView ages = select.findViewById(AppResources.id.rv_content);
        assertEquals(6, ages.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        ages.findViewHolderForAdapterPosition(1).itemView.performClick(); // the 20-year-old entry
        Intent next = waitForStart(30_000);
        assertEquals(20L, next.getLongExtra("age", -1));

        AgeChangeActivity change = Robolectric.buildActivity(AgeChangeActivity.class, next).setup().get();
        change.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face())));
        change.findViewById(AppResources.id.ll_result).performClick();
        next = waitForStart(30_000);
        assertEquals(ChangeAgeResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("resultImgUrl"), next.getStringExtra("resultImgUrl").startsWith("http://127.0.0.1"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new FileOutputStream(Album.picture));
        ChangeAgeResultActivity result = Robolectric.buildActivity(ChangeAgeResultActivity.class, next).setup().get();
        ImageView shifted = result.findViewById(AppResources.id.iv_result);
        waitUntil(() -> shifted.getDrawable() != null, 10_000); // Glide decodes the stand-in's picture
        result.findViewById(AppResources.id.tv_save).performClick();
        next = waitForStart(30_000);
        assertEquals(SaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Album.picture.length() > 0);
    }

    @Test
    public void ageChangeOffersNoStartForAPickThatIsNoFile() {
        AgeChangeActivity change = Robolectric.buildActivity(AgeChangeActivity.class, new Intent().putExtra("age", 20L)).setup().get();
        change.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/404")));
        // no file to change: the start button stays hidden (a tap would wait on a loading dialog for good)
        assertEquals(View.GONE, change.findViewById(AppResources.id.ll_result).getVisibility());
    }
}

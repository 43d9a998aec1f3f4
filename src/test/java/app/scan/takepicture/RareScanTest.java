package app.scan.takepicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import api.HistoryManager;
import app.module.identify.R;
import app.user.UserCenterViewModel;
import app.user.UserInfo;
import app.util.Camera2Controller;
import app.util.CameraController;
import com.app.main.ui.identify.camera.CameraView;
import start.StartApp;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/**
 * Rare-item scan: a big album photo -> compressed -> search -> chest -> reward video (stand-in: shown, verified,
 * closed) -> Baidu recognition on the stand-in -> first scan is rare -> accept (signed in) -> award -> reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RareScanTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void agree() {
        // the history database the app opens once the user has agreed (PushApplication.releaseResources), and the login
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        StartApp.signIn();
    }

    private static <T extends Fragment> T await(ScanActivity scan, String tag) {
        // the screen's dialogs come after timed steps (the search animation, the chest): let time run
        StartApp.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return scan.getSupportFragmentManager().findFragmentByTag(tag) != null;
        }, 30_000);
        return (T) scan.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstScanFindsARareItemAndPaysTheAward() throws Exception {
        UserInfo user = new UserInfo();
        user.loginStatus = 1;
        UserCenterViewModel.getInstance().setUserInfo(user);
        // a 3000x2000 photo of noise: well over Luban's 100 KB
        Random random = new Random(7);
        int[] pixels = new int[3000 * 2000];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        Bitmap bitmap = Bitmap.createBitmap(pixels, 3000, 2000, Bitmap.Config.ARGB_8888);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(scan, "searchLoading");
        File[] compressed = new File(scan.getFilesDir(), "tmpImg").listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < photo.length());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed[0].getPath(), size);
        assertTrue(size.outWidth + "x" + size.outHeight, size.outWidth < 3000 && size.outHeight < 2000);

        DialogFragment chest = await(scan, "rareBox");
        chest.getDialog().findViewById(R.id.tv_time).performClick();
        DialogFragment rare = await(scan, "rareItem");
        assertEquals(1, HistoryManager.getInstance().getRareDataRecordDao().count());
        rare.getDialog().findViewById(R.id.tv_accept).performClick();
        DialogFragment award = await(scan, "awardSuccess");
        assertEquals("0.03", ((TextView) award.getDialog().findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * The shot itself: Robolectric's camera session never captures a frame (its capture() does nothing), so this
     * starts where Camera2Controller hands the picture to the callback the screen registered on its CameraView.
     */
    @Test
    public void cameraShotGoesToTheSearch() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        CameraView camera = scan.findViewById(R.id.camera_view);
        assertTrue(camera.getChildAt(0) instanceof TextureView);
        Field controller = CameraView.class.getDeclaredField("cameraController");
        controller.setAccessible(true);
        Field callback = Camera2Controller.class.getDeclaredField("photoCallback");
        callback.setAccessible(true);
        CameraController.PictureCallback shot = (CameraController.PictureCallback) callback.get(controller.get(camera));
        shot.onPictureTaken(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888), 0);
        await(scan, "searchLoading");
        assertTrue(new File(scan.getFilesDir(), "pic.jpg").length() > 0);
    }
}

package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.module.identify.AppResources;
import app.torch.Settings2;
import standin.server.StandInServer;

/** Object count: a picture of 5 dark blobs -> crop -> EasyDL count on the stand-in -> result with 5 boxes. */
@RunWith(RobolectricTestRunner.class)
public class CountTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rebarPictureCountsFiveBoxes() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int i = 0; i < 5; i++) {
            for (int y = 125; y < 175; y++) {
                for (int x = 25 + i * 75; x < 75 + i * 75; x++) {
                    bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rebar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // as CountIdentifyActivity opens the crop screen for a picked picture
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CountCropActivity.class)
                .putExtra("filePath", file.getAbsolutePath()).putExtra("isSample", false).putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, start).setup().get();
        crop.findViewById(AppResources.id.tv_start_count).performClick();
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(crop).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(CountResultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isError", true));
        assertEquals(5, ((List<?>) Settings2.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, next).setup().get();
        assertFalse(result.isFinishing());
    }
}

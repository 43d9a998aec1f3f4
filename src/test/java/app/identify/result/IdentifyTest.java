package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import api.IdentifyManager;
import app.module.identify.AppResources;
import app.pub.identify.ui.identify.result.CommonResultActivity;
import app.torch.Settings2;
import ocr.bean.CarResult;
import standin.server.StandInServer;

/** Animal/plant/fruit/car identify: album picture -> crop -> Baidu classify on the stand-in -> result screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {

    // one server for the class: the Baidu token the app keeps (MMKV) stays valid between the tests
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Intent identify(int type, String dataKey) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 60; y < 180; y++) {
            for (int x = 80; x < 240; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + type + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startIdentifyActivity(host, type, new int[]{type});
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        camera.findViewById(AppResources.id.tv_confirm).performClick();
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(camera).getNextStartedActivity();
        }
        assertNotNull("no result screen for type " + type, next);
        assertEquals(CommonResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(next.getBooleanExtra("isShowSaveFunction", false));
        assertNotNull(Settings2.getInstance().get(dataKey));
        return next;
    }

    @Test
    public void plantPictureReachesResultScreenAndReidentifyKeepsTypes() throws Exception {
        Intent result = identify(4, "IDENTIFY_PLANT_DATA");
        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class, result).setup().get();
        assertFalse(screen.isFinishing());
        // "re-identify" opens the identify screen again with the list it was given
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startIdentify(host, 4);
        assertEquals(4, shadowOf(host).getNextStartedActivity().getIntArrayExtra("typeIds")[0]);
    }

    @Test
    public void carAndFruitUseTheirOwnParsersAndKeys() throws Exception {
        identify(6, "IDENTIFY_CAR_DATA");
        assertTrue(Settings2.getInstance().get("IDENTIFY_CAR_DATA") instanceof CarResult);
        identify(3, "IDENTIFY_FRUIT_DATA");
    }
}

package app.history.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;

import api.ThermalGuideSettings;
import app.filter.EglShaderFilter;
import app.core.identify.AppResources;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Thermal camera: opened once past the guide, a taken picture is turned false-colour and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class ThermalImageTest {

    @Test
    public void grayPictureIsSavedInFalseColour() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // a device's media store takes utilcode's "image/*" album saves; Robolectric's takes only types it maps to an extension
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/*");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ThermalGuideSettings.getInstance().openThermalGuide(home, false);
        assertFalse(ThermalGuideSettings.getInstance().isShowThermalGuide());
        ThermalImageActivity screen = Robolectric.buildActivity(ThermalImageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertNotNull("no info tip on first use", screen.getSupportFragmentManager().findFragmentByTag("infoTip"));

        // the JPEG the camera proxy hands over for a mid-grey scene (Robolectric's camera takes empty pictures)
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(128, 128, 128));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        screen.processPreviewData(jpeg.toByteArray(), Camera.CameraInfo.CAMERA_FACING_BACK);
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("savePicTips") != null, 5000);
        Fragment save = screen.getSupportFragmentManager().findFragmentByTag("savePicTips");
        // a device's shared storage is mounted; the album's first picture is caught here (writing the host's media file
        // needs --add-opens java.base/java.io)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        save.getView().findViewById(AppResources.id.tv_save).performClick();
        idle();

        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        int pixel = saved.getPixel(20, 15);
        // grey 0.5 lies where the colour map turns from yellow to orange
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) > 230 && Color.blue(pixel) < 30);
    }

    @Test
    public void colourMapRunsOnWithoutJumps() {
        Bitmap grey = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        grey.setPixel(0, 0, Color.rgb(77, 77, 77));    // grey 0.30: between c2 (light blue) and c3 (pale green)
        grey.setPixel(1, 0, Color.rgb(179, 179, 179)); // grey 0.70: c5 (orange), on the way to c6 (red)
        Bitmap coloured = EglShaderFilter.applyFilter(grey);
        int blueGreen = coloured.getPixel(0, 0);
        assertTrue(Integer.toHexString(blueGreen), Color.blue(blueGreen) > 180 && Color.red(blueGreen) < 70);
        int orange = coloured.getPixel(1, 0);
        assertTrue(Integer.toHexString(orange), Color.red(orange) == 255 && Math.abs(Color.green(orange) - 128) <= 2);
    }
}

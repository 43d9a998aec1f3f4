package app.identify.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class QrCodeCreateTest {

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void createShowsDecodableCodeAndHandsItToImageScreen() throws Exception {
        QrCodeIndexActivity index = Robolectric.buildActivity(QrCodeIndexActivity.class).setup().get();
        ((EditText) index.findViewById(AppResources.id.et_content)).setText(" https://example.org/星光?q=1 ");
        index.findViewById(AppResources.id.tv_create_qr_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QrCodeCreateActivity create = Robolectric.buildActivity(QrCodeCreateActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView qr = create.findViewById(AppResources.id.iv_qr_code);
        assertEquals("https://example.org/星光?q=1", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        create.findViewById(AppResources.id.tv_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(QrCodeImageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(create.isFinishing());

        QrCodeImageActivity image = Robolectric.buildActivity(QrCodeImageActivity.class, next).setup().get();
        ImageView shown = image.findViewById(AppResources.id.iv_qr_code);
        assertEquals("https://example.org/星光?q=1", decode(((BitmapDrawable) shown.getDrawable()).getBitmap()));
    }
}

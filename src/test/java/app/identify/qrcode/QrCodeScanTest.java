package app.identify.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import api.IdentifyManager;
import app.module.identify.AppResources;

/** QR scan from a picked image: the decoded text reaches the QR detail screen. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScanTest {

    @Test
    public void pickedImageIsDecodedIntoDetailScreen() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("WIFI:S:home;P:12345678;;", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyManager.getInstance().startMlkitScan(host, true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanQrCodeResultActivity.class.getName(), detail.getComponent().getClassName());
        ScanQrCodeResultActivity screen = Robolectric.buildActivity(ScanQrCodeResultActivity.class, detail).setup().get();
        assertEquals("WIFI:S:home;P:12345678;;", ((TextView) screen.findViewById(AppResources.id.tv_content)).getText().toString());
    }
}

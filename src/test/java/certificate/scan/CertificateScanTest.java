package certificate.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;

import com.tencent.mmkv.MMKV;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.modules.identify.AppResources;
import com.app.main.ui.identify.camera.CardMaskView;
import start.StartApp;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** ID card / bank card: album picture of a card -> Baidu OCR on the stand-in (tesseract) -> field list, copy, daily quota. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateScanTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    private static File card(String name, String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1000, 80 + lines.length * 110, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 90 + i * 110, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Picks the card from the album on the scan screen of that type, returns the result screen with its text copied. */
    private CertificateScanResultActivity scan(int type, File picture) throws Exception {
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", type)).setup().get();
        scanner.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent next = StartApp.waitForStart(30_000);
        assertEquals(CertificateScanResultActivity.class.getName(), next.getComponent().getClassName());
        CertificateScanResultActivity result = Robolectric.buildActivity(CertificateScanResultActivity.class, next).setup().get();
        result.findViewById(AppResources.id.tv_copy).performClick();
        return result;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void idAndBankCardGiveTheirFieldsWithinTheDailyQuota() throws Exception {
        File id = card("id.jpg", "姓名 张三", "性别 男  民族 汉", "出生 1990年1月1日", "住址 北京市东城区长安街1号",
                "公民身份号码 110101199001011234");
        CertificateScanResultActivity idResult = scan(100, id);
        String copied = clipboard();
        assertTrue(copied, copied.contains("姓名:张三\n"));
        assertTrue(copied, copied.contains("民族:汉\n"));
        assertTrue(copied, copied.contains("公民身份证号码:110101199001011234\n"));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));

        File bank = card("bank.jpg", "中国工商银行 借记卡", "6222 0212 3456 7890 123", "VALID THRU 12/28", "ZHANG SAN");
        scan(101, bank);
        copied = clipboard();
        assertTrue(copied, copied.contains("银行卡卡号:6222 0212 3456 7890 123\n"));
        assertTrue(copied, copied.contains("有效期:12/28\n"));
        assertTrue(copied, copied.contains("银行卡类型:借记卡\n"));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE"));

        // the tenth ID scan of the day used the quota up: "continue" shows the limit dialog instead of a new scan
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idResult.findViewById(AppResources.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(idResult).getNextStartedActivity());
        assertNotNull(idResult.getSupportFragmentManager().findFragmentByTag("reachedLimit"));
        // and the scan screen asked for an ID card opens on the bank card instead
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", 100)).setup().get();
        assertEquals(AppResources.id.rb_bank_card, ((RadioGroup) scanner.findViewById(AppResources.id.rg_group)).getCheckedRadioButtonId());
    }

    @Test
    public void bothQuotasUsedUpKeepsTheAskedCardChecked() {
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class,
                new Intent().putExtra("certificate_type", 100)).setup().get();
        assertEquals(AppResources.id.rb_id_card, ((RadioGroup) scanner.findViewById(AppResources.id.rg_group)).getCheckedRadioButtonId());
    }

    /** The ID card's back-side mask draws its own locator, not the front side's. */
    @Test
    public void idCardBackMaskShowsItsOwnLocator() {
        int front = locatorPixel(CardMaskView.MASK_ID_CARD_FRONT, 0.78f, 0.46f);
        int back = locatorPixel(CardMaskView.MASK_ID_CARD_BACK, 0.15f, 0.25f);
        assertNotEquals(front, back);
    }

    private static int locatorPixel(int maskType, float xFraction, float yFraction) {
        CardMaskView mask = new CardMaskView(RuntimeEnvironment.getApplication());
        mask.layout(0, 0, 1080, 1920);
        mask.setMaskType(maskType);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(bitmap));
        Rect rect = mask.getRect();
        return bitmap.getPixel(rect.left + (int) (rect.width() * xFraction), rect.top + (int) (rect.height() * yFraction));
    }
}

package app.scan.main.ui.ocr.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.model.convert.PicBean;
import app.ocr.capture.OcrResultActivity;
import app.torch.Settings2;
import ocr.bean.GeneralResultBean;
import app.scan.identify.R;
import store.ImageDataManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application
import start.StartApp;

/** The OCR page editor (OcrCaptureActivity's OcrIdentifyActivity): rotate, crop and delete pages of the capture list. */
@RunWith(RobolectricTestRunner.class)
public class OcrEditorTest {

    private static void tool(Activity editor, int position) {
        RecyclerView tools = editor.findViewById(R.id.rv_tool);
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rotateCropAndDeletePages() throws Exception {
        List<PicBean> pages = ImageDataManager.getInstance().getPicList();
        for (int i = 0; i < 2; i++) {
            PicBean page = new PicBean();
            page.setBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
            pages.add(page);
        }
        Activity capture = Robolectric.buildActivity(Activity.class).setup().get();
        OcrResultPage.launch(capture, false);
        OcrResultPage editor = Robolectric.buildActivity(OcrResultPage.class, shadowOf(capture).getNextStartedActivity()).setup().visible().get();
        assertEquals("1/2", ((TextView) editor.findViewById(R.id.tv_count_number)).getText().toString());

        // tools: replace, crop, export, rotate, delete
        tool(editor, 3);
        assertEquals(300, pages.get(0).getBitmap().getWidth());
        assertEquals(400, pages.get(0).getBitmap().getHeight());

        tool(editor, 1);
        Intent cropStart = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertTrue(cropStart.getBooleanExtra("isCrop", false));
        OcrResultPage crop = Robolectric.buildActivity(OcrResultPage.class, cropStart).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RectF whole = pages.get(0).getOriginalRectF();
        assertNotNull("the crop view gave the page no frame", whole);
        // the user drags the frame's right edge to the middle (what ImageCropView reports)
        pages.get(0).setFrameRectF(new RectF(whole.left, whole.top, whole.centerX(), whole.bottom));
        crop.findViewById(R.id.tv_operation).performClick();
        StartApp.waitUntil(crop::isFinishing, 10_000);
        assertEquals(9021, shadowOf(crop).getResultCode());
        assertEquals(150, pages.get(0).getBitmap().getWidth());
        editor.onActivityResult(9020, 9021, shadowOf(crop).getResultIntent());

        tool(editor, 4);
        assertEquals(1, pages.size());
        assertEquals("1/1", ((TextView) editor.findViewById(R.id.tv_count_number)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recognizeSendsThePageToOcrAndOpensTheResult() throws Exception {
        StartApp.startServer();
        List<PicBean> pages = ImageDataManager.getInstance().getPicList(); // the capture list, kept between tests
        try {
            Bitmap text = Bitmap.createBitmap(900, 160, Bitmap.Config.ARGB_8888);
            text.eraseColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(64);
            new Canvas(text).drawText("HELLO WORLD", 40, 110, paint);
            PicBean page = new PicBean();
            page.setBitmap(text);
            pages.clear();
            pages.add(page);
            Activity capture = Robolectric.buildActivity(Activity.class).setup().get();
            OcrResultPage.launch(capture, false);
            OcrResultPage editor = StartApp.launch(StartApp.nextStarted());
            editor.findViewById(R.id.tv_operation).performClick();
            Intent result = StartApp.waitForStart(30_000);
            assertEquals(OcrResultActivity.class.getName(), result.getComponent().getClassName());
            GeneralResultBean words = (GeneralResultBean) Settings2.getInstance().get("IDENTIFY_WORD_DATA");
            assertEquals("HELLO WORLD", words.getWords_result().get(0).getWords());
        } finally {
            pages.clear();
            StartApp.stopServer();
        }
    }
}

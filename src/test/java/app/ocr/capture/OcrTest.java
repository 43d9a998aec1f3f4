package app.ocr.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.HistoryManager;
import app.common2.AppInitializer2;
import app.core.identify.AppResources;
import app.data.RecordEntity;
import app.loader.HttpHelper;
import app.loader.ResourceLoader;
import app.model.convert.FileItem;
import app.model.convert.PicBean;
import app.scan.main.ui.ocr.identify.OcrResultPage;
import app.torch.Settings2;
import ocr.bean.GeneralResultBean;
import ocr.dialog.OcrExportSuccessDialog;
import start.StartApp;
import store.ImageDataManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** OCR: the guide once, capture up to 10 pages from the album and replace one; the result page copies, proofreads, saves and exports. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void openHistory() {
        // the history database the app opens once the user has agreed (PushApplication.releaseResources)
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    /** StartApp.waitUntil, letting the main looper's clock run too: the converter is polled every second. */
    private static void waitFor(BooleanSupplier done) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        }, 10_000);
    }

    private static String page(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        return file.getAbsolutePath();
    }

    /** A picture in the phone's album: its media store row and its file. */
    private static void albumPicture(String name) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        try (Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            FileUtils.copy(page(name), row.getString(0));
        }
    }

    /** The app's toasts (utilcode ToastUtils) carry their text in a custom view. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = text(((android.view.ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                return text;
            }
        }
        return "";
    }

    private static Intent picks(String... paths) {
        ArrayList<FileItem> items = new ArrayList<>();
        for (String path : paths) {
            items.add(new FileItem(path));
        }
        return new Intent().putExtra("selectAlbumData", (Serializable) items);
    }

    @Test
    public void captureTakesUpToTenPagesAndReplacesOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OcrCaptureActivity capture = Robolectric.buildActivity(OcrCaptureActivity.class).setup().get();
        assertNotNull("no guide on the first capture", capture.getSupportFragmentManager().findFragmentByTag("ocrGuide"));
        capture.findViewById(AppResources.id.iv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(10, album.intent.getIntExtra("maxSelectCount", -1));
        // the album lists the phone's 10 pictures; all are picked and imported
        for (int i = 0; i < 10; i++) {
            albumPicture("p" + i);
        }
        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class, album.intent).setup().get();
        RecyclerView grid = picker.findViewById(AppResources.id.rv_album);
        waitUntil(() -> grid.getAdapter().getItemCount() == 10, 5000);
        for (int i = 0; i < 10; i++) {
            grid.measure(1080, 1920);
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        picker.findViewById(AppResources.id.tv_import).performClick();
        assertEquals(9001, shadowOf(picker).getResultCode());
        shadowOf(capture).receiveResult(album.intent, 9001, shadowOf(picker).getResultIntent());
        List<PicBean> pages = ImageDataManager.getInstance().getPicList();
        waitFor(() -> ((TextView) capture.findViewById(AppResources.id.tv_complete)).getText().toString().contains("10"));
        assertEquals(10, pages.size());
        // an 11th page is refused
        capture.findViewById(AppResources.id.take_photo_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(AppResources.string.pub_identify_upload_pic_max_tip), text(ShadowToast.getLatestToast().getView()));

        // replace page 3 from the album
        OcrCaptureActivity.startForReplace(capture, 3);
        Intent replaceStart = shadowOf(capture).getNextStartedActivityForResult().intent;
        OcrCaptureActivity replace = Robolectric.buildActivity(OcrCaptureActivity.class, replaceStart).setup().get();
        assertNull("the guide shows once", replace.getSupportFragmentManager().findFragmentByTag("ocrGuide"));
        String other = page("other");
        replace.onActivityResult(9000, 9001, picks(other));
        waitFor(replace::isFinishing);
        assertEquals(9011, shadowOf(replace).getResultCode());
        assertEquals(10, pages.size());
        assertEquals(other, pages.get(3).getFilePath());

        capture.findViewById(AppResources.id.tv_complete).performClick();
        assertEquals(OcrResultPage.class.getName(), shadowOf(capture).getNextStartedActivity().getComponent().getClassName());
    }

    /** The result page as OcrResultPage opens it: the recognised words in Settings2, the page's file in the intent. */
    private static OcrResultActivity resultPage(String picFilePath) {
        return resultScreen(picFilePath).get();
    }

    private static ActivityController<OcrResultActivity> resultScreen(String picFilePath) {
        GeneralResultBean words = new Gson().fromJson(
                "{\"words_result_num\":2,\"words_result\":[{\"words\":\"Hello\"},{\"words\":\"World\"}]}", GeneralResultBean.class);
        Settings2.getInstance().put("IDENTIFY_WORD_DATA", words);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrResultActivity.class)
                .putExtra("showSaveFunction", true).putExtra("picFilePath", picFilePath);
        return Robolectric.buildActivity(OcrResultActivity.class, intent).setup().visible();
    }

    private static void tool(OcrResultActivity result, int position) {
        RecyclerView tools = result.findViewById(AppResources.id.rv_content);
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultCopiesProofreadsAndSavesToHistory() throws Exception {
        OcrResultActivity result = resultPage(page("result"));
        assertEquals("Hello\nWorld\n", ((TextView) result.findViewById(AppResources.id.tv_content)).getText().toString());
        // tools: re-identify, copy, proofread, export
        tool(result, 1);
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello\nWorld\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View original = result.findViewById(AppResources.id.iv_original);
        int before = original.getVisibility();
        tool(result, 2);
        assertTrue(before != View.VISIBLE && original.getVisibility() == View.VISIBLE);

        result.findViewById(AppResources.id.tv_save).performClick();
        waitFor(() -> !HistoryManager.getInstance().getHistoryDateDao().loadAll().isEmpty());
        List<RecordEntity> rows = HistoryManager.getInstance().getHistoryDateDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(2, (int) rows.get(0).getType());
        assertEquals("Hello\nWorld\n", rows.get(0).getSummary());
        assertTrue(new File(rows.get(0).getDescription()).exists());
    }

    @Test
    public void exportPastTheRewardAdGivesAConvertedFile() throws Exception {
        // the user has agreed to the terms: the ad SDK is up (SplashActivity on consent), so the VIP gate applies
        AppInitializer2.initApp(RuntimeEnvironment.getApplication());
        // a device's media store takes the app's "file/*" downloads; Robolectric's takes only types it maps to an extension
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "file/*");
        OcrResultActivity result = resultPage(page("export"));
        tool(result, 3);
        Fragment export = result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        assertNotNull("no export dialog", export);
        export.getView().findViewById(AppResources.id.tv_export).performClick();
        // not VIP: the VIP prompt; "watch a video" runs the reward ad, then the export
        FragmentManager children = export.getChildFragmentManager();
        waitFor(() -> children.findFragmentByTag("VipTipDialog") != null);
        Fragment prompt = children.findFragmentByTag("VipTipDialog");
        assertNotNull("no VIP prompt for a non-VIP user", prompt);
        prompt.getView().findViewById(AppResources.id.ll_experience).performClick();
        waitFor(() -> children.findFragmentByTag("exportSuccess") != null);
        OcrExportSuccessDialog success = (OcrExportSuccessDialog) children.findFragmentByTag("exportSuccess");
        assertNotNull("no converted file", success);
        String shown = ((TextView) success.getView().findViewById(AppResources.id.tv_content)).getText().toString();
        assertTrue(shown, shown.contains(".pdf"));
        // the converter's PDF is in Downloads
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor row = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.Downloads.DISPLAY_NAME + " like ?", new String[]{"%.pdf"}, null)) {
            assertTrue(row.moveToFirst());
            byte[] head = new byte[4];
            try (InputStream in = new java.io.FileInputStream(row.getString(0))) {
                assertEquals(4, in.read(head));
            }
            assertEquals("%PDF", new String(head));
        }
    }

    @Test
    public void aVipPromptMadeAnewWithItsScreenCloses() throws Exception {
        AppInitializer2.initApp(RuntimeEnvironment.getApplication()); // the VIP gate applies
        ActivityController<OcrResultActivity> screen = resultScreen(page("turned"));
        tool(screen.get(), 3);
        Fragment export = screen.get().getSupportFragmentManager().findFragmentByTag("ocrExport");
        export.getView().findViewById(AppResources.id.tv_export).performClick();
        waitFor(() -> export.getChildFragmentManager().findFragmentByTag("VipTipDialog") != null);
        // the phone is turned: the screen and its dialogs are made anew; the prompt's type and listener were not kept
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment again = screen.get().getSupportFragmentManager().findFragmentByTag("ocrExport");
        assertNull("a prompt without its icon whose buttons reach nobody",
                again.getChildFragmentManager().findFragmentByTag("VipTipDialog"));
    }

    @Test
    public void exportNamedLikeADownloadWithSeveralDotsGetsANumberBeforeTheExtension() {
        // a file of that name is already in the folder: the export takes the next free name
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "file/*");
        ContentValues row = new ContentValues();
        row.put(MediaStore.DownloadColumns.DISPLAY_NAME, "scan.2024.pdf");
        row.put(MediaStore.DownloadColumns.RELATIVE_PATH, "Download/" + app.getPackageName() + "/");
        row.put(MediaStore.DownloadColumns.MIME_TYPE, "file/*");
        assertNotNull(app.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row));
        ResourceLoader.DownloadsLoader loader = new ResourceLoader.DownloadsLoader(app, "", "scan.2024.pdf") {
            @Override public void onSuccess(String path) { }
            @Override public void onFailure(int code, String msg) { }
        };
        assertEquals("scan.2024(1).pdf", loader.uniqueName("Download/" + app.getPackageName() + "/", "scan.2024.pdf", 0));
    }

    @Test
    public void aConvertedFileThatIsGoneFailsWithTheServersStatusAndText() {
        String[] failure = new String[1];
        // the converter's file address (on the stand-in server) once the file is gone
        HttpHelper.getSimple(System.getProperty("app.server") + "/convert/file/gone.pdf", new ResourceLoader.TextLoader() {
            @Override public void onSuccess(String text) { failure[0] = "200 " + text; }
            @Override public void onFailure(int code, String msg) { failure[0] = code + " " + msg; }
        });
        waitFor(() -> failure[0] != null);
        assertEquals("404 no such file\n", failure[0]);
    }
}

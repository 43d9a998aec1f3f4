package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.nextStarted;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.core.identify.AppResources;
import app.data.DaoMaster;
import app.data.RecordEntity;
import app.error.ApiError;
import app.error.IdentifyError;
import app.history.tip.ThermalImageActivity;
import app.ocr.parse.GsonResultParser;
import app.ocr.parse.LogResultParser;
import app.ocr.capture.OcrCaptureActivity;
import app.widget.IdentifyAppWidget;
import callback.ListResultCallback;
import callback.ResultCallback;
import com.app.main.model.cloud.RequestHeader;
import delegate.AgeDelegate;
import callback.TokenCallback;
import request.AdCallbackUtil;
import start.StartApp;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/**
 * The api managers' rules: Baidu token fetch, reuse and refetch, VIP state from the backend, the daily scan quota, the home's
 * feature navigation, the widget tip, history kept across a database upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagersTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Test
    public void baiduTokenIsFetchedOncePerTypeAndKept() {
        BaiduTokenManager tokens = BaiduTokenManager.getInstance();
        assertTrue(tokens.isTokenExpired(1));
        AtomicInteger ok = new AtomicInteger();
        TokenCallback callback = new TokenCallback() {
            @Override
            public void success() {
                ok.incrementAndGet();
            }

            @Override
            public void error() {
                ok.addAndGet(100);
            }
        };
        tokens.fetchToken(1, callback);
        waitUntil(() -> ok.get() > 0, 5000);
        assertEquals(1, ok.get());
        String token = tokens.getToken(1);
        assertNotNull(token);
        assertFalse(tokens.isTokenExpired(1));
        // kept per type: the image slot is still empty, the OCR one is reused as stored
        assertTrue(tokens.isTokenExpired(2));
        assertEquals(token, tokens.getToken(1));
        assertTrue(MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "").contains(token));

        // a token Baidu no longer takes: the OCR call reports it and the slot is fetched again
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"stale\",\"expires_in\":2592000}");
        AtomicReference<IdentifyError> rejected = new AtomicReference<>();
        IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                "image=&detect_direction=true", new AdCallbackUtil(), new ListResultCallback<Object>() {
                    @Override
                    public void onResult(Object data) {
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        rejected.set(error);
                    }
                });
        waitUntil(() -> rejected.get() != null, 5000);
        assertEquals(110, rejected.get().getError_code());
        waitUntil(() -> !"stale".equals(tokens.getToken(1)), 5000);
    }

    @Test
    public void recognitionAndCountingWithoutNetworkReportAnError() throws Exception {
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1"); // nothing listens: every call fails to connect
        try {
            File picture = File.createTempFile("pic", ".jpg");
            AtomicInteger errors = new AtomicInteger();
            ListResultCallback<Object> callback = new ListResultCallback<Object>() {
                @Override
                public void onResult(Object data) {
                }

                @Override
                public void onError(IdentifyError error) {
                    errors.incrementAndGet();
                }
            };
            IdentifyManager.getInstance().requestImageRecognition(5, picture.getAbsolutePath(), new LogResultParser(), callback);
            waitUntil(() -> errors.get() == 1, 5000);
            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    "image=&detect_direction=true", new AdCallbackUtil(), callback);
            waitUntil(() -> errors.get() == 2, 5000);
            LegumeRebarCounter.getInstance().requestAsync("https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar",
                    "{}", new GsonResultParser(), 1201, false, callback);
            waitUntil(() -> errors.get() == 3, 5000);
            // the signed cloud call of the face effects: the screen waits on its loading dialog until it hears
            SignRequestHelper.getInstance().sign(new RequestHeader("auth", "ft.tencentcloudapi.com", "application/json",
                    "0", "2020-03-04", "ChangeAgePic", "ap-guangzhou"), "{}", new AgeDelegate(), new ResultCallback<Object>() {
                @Override
                public void onResult(Object result) {
                }

                @Override
                public void onError(ApiError error) {
                    errors.incrementAndGet();
                }
            });
            waitUntil(() -> errors.get() == 4, 5000);
        } finally {
            System.setProperty("app.server", server);
        }
    }

    @Test
    public void cardScansHaveTenADayOtherFunctionsNone() {
        IdentifyManager manager = IdentifyManager.getInstance();
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        assertTrue(manager.hasScanQuota(100));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertFalse(manager.hasScanQuota(100));
        // a count from another day is reset
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 86400000L);
        assertTrue(manager.hasScanQuota(100));
        assertFalse(manager.hasScanQuota(3));
    }

    @Test
    public void homeCategoriesOpenTheirScreensPastTheCameraTipAndThermalGuide() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator navigator = FeatureNavigator.getInstance();
        // without the camera: the permission tip first
        navigator.handleCategory(home, "文字识别");
        idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("cameraPermissionTip"));
        assertNull(nextStarted());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        navigator.handleCategory(home, "文字识别");
        assertEquals(OcrCaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the thermal camera: the guide while it is unseen, its "experience" opens the camera; later straight to the camera
        navigator.openFeature(home, 14);
        idle();
        Fragment guide = home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.getView().findViewById(AppResources.id.tv_experience).performClick();
        assertEquals(ThermalImageActivity.class.getName(), nextStarted().getComponent().getClassName());
        navigator.openFeature(home, 14);
        assertEquals(ThermalImageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void widgetTipShowsUntilTheWidgetIsAdded() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger closed = new AtomicInteger();
        AppWidgetTipManager.getInstance().showTip(home, home.getSupportFragmentManager(), closed::incrementAndGet);
        idle();
        Fragment tip = home.getSupportFragmentManager().findFragmentByTag("appWidgetTip");
        tip.getView().findViewById(AppResources.id.iv_close).performClick();
        idle();
        assertEquals(1, closed.get());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("appWidgetTip"));
        // once the widget is on the home screen the tip no longer shows
        shadowOf(AppWidgetManager.getInstance(home)).createWidget(IdentifyAppWidget.class, AppResources.layout.pub_identify_4_widget);
        AppWidgetTipManager.getInstance().showTip(home, home.getSupportFragmentManager(), closed::incrementAndGet);
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("appWidgetTip"));
    }

    @Test
    public void historySavedBeforeAnUpgradeIsKept() {
        // the history database as the app's previous schema left it, with one saved text
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("history-db.db", Context.MODE_PRIVATE, null);
        Database db = new StandardDatabase(old);
        DaoMaster.createAllTables(db, false);
        RecordEntity saved = new RecordEntity();
        saved.setType(2);
        saved.setCode("2026-12-16");
        saved.setSummary("Hello");
        new DaoMaster(db).newSession().getShareDao().insert(saved);
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();
        // the new version's first start opens it (a new process: no session yet)
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        List<RecordEntity> rows = HistoryManager.getInstance().getHistoryDateDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("Hello", rows.get(0).getSummary());
    }
}

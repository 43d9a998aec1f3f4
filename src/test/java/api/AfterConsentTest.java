package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.launch;
import static start.StartApp.nextStarted;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.card.BannerList;
import app.common2.AppInitializer2;
import app.core.identify.AppResources;
import app.history.tip.ThermalImageActivity;
import app.identify.result.QrCodeResultActivity;
import app.main.identify.ui.identify.history.dialog.ThermalTipActivity;
import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;
import start.StartApp;
import util.AppInfoUtil;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/**
 * The managers once the user has agreed to the terms (the ad SDK up): remote feature config, one free QR scan a day, the
 * thermal guide's video before the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterConsentTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void agree() {
        // what SplashActivity runs on consent: the SDK up, then the login
        AppInitializer2.initApp(RuntimeEnvironment.getApplication());
        StartApp.signIn();
    }

    @Test
    public void remoteConfigOpensTheMemberBanner() {
        Application app = RuntimeEnvironment.getApplication();
        BannerList.BannerItemData member = new BannerList().new BannerItemData();
        member.setUrl(app.getString(AppResources.string.pub_identify_member_center));
        List<BannerList.BannerItemData> banners = new ArrayList<>(Collections.singletonList(member));
        // the member entry is off by default; the backend's config (not VIP) turns it on
        waitUntil(() -> IdentifyConfig.getInstance().getConfig() != null, 10_000);
        assertTrue(IdentifyConfig.getInstance().isOpenMemberBtn());
        FeatureNavigator.getInstance().filterBanners(app, banners);
        assertEquals(1, banners.size());
    }

    @Test
    public void qrScanIsFreeOnceADayThenGated() throws Exception {
        File code = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(code)) {
            AppInfoUtil.createQrCode("hello").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity qr = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyManager manager = IdentifyManager.getInstance();
        // first use today: the scanner opens and its code is shown
        manager.startScanFlow(qr, 1);
        idle();
        ShadowActivity.IntentForResult scan = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, scan.intent.getAction());
        shadowOf(qr).getNextStartedActivity(); // the same start, also in the plain list
        shadowOf(qr).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
        idle();
        Intent shown = shadowOf(qr).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("hello", shown.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
        // a second scan the same day goes through the ad tip
        manager.startScanFlow(qr, 1);
        idle();
        Intent gate = shadowOf(qr).getNextStartedActivity();
        assertEquals(IdentifyTipDialog.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra("IDENTIFY_TYPE", -1));
        assertNull(shadowOf(qr).getNextStartedActivity());
        // the next day the first scan is free again
        MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis() - 86400000L);
        manager.startScanFlow(qr, 1);
        idle();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(qr).getNextStartedActivity().getAction());
    }

    @Test
    public void thermalGuidePlaysTheVideoBeforeTheCamera() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeatureNavigator.getInstance().openFeature(home, 14);
        idle();
        Fragment guide = home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.getView().findViewById(AppResources.id.tv_experience).performClick();
        ThermalTipActivity tip = launch(nextStarted());
        tip.findViewById(AppResources.id.tv_watch).performClick();
        idle();
        assertEquals(ThermalImageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

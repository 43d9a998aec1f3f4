package app.checkin.newcomer2;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.scan.starlightscan.R;

import app.core.BaseHomeActivity;
import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import standin.server.StandInServer;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class CheckInChoiceTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.server", "http://127.0.0.1:" + server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Launcher -> splash -> consent accepted -> home (as StartTest does); what the home opens stays queued. */
    public static BaseHomeActivity toHome() {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.createProviders();
        BaseHomeActivity home = StartApp.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent splashIntent = StartApp.nextStarted();
        while (!DefaultSplashActivity.class.getName().equals(splashIntent.getComponent().getClassName())) {
            splashIntent = StartApp.nextStarted();
        }
        Activity splash = StartApp.launch(splashIntent);
        ShadowActivity.IntentForResult consent;
        do {
            consent = shadowOf(splash).getNextStartedActivityForResult();
        } while (!PrivacyActivity.class.getName().equals(consent.intent.getComponent().getClassName()));
        Activity privacy = StartApp.launch(consent.intent);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        StartApp.idle();
        StartApp.untilHome(home, started -> { });
        return home;
    }

    @Test
    public void probe() {
        toHome();
        System.out.println("INIT " + app.sdk.AdSdkManager.getSdkService().isInitialized() + " " + app.sdk.AdSdkManager.getSplashService().getCreativeId());
        StartApp.waitUntil(() -> CheckInManager.getInstance().getCheckInConfig() != null, 5000);
        System.out.println("CFG " + new com.google.gson.Gson().toJson(CheckInManager.getInstance().getCheckInConfig()));
        for (Intent next = StartApp.waitForStart(5000); next != null; next = StartApp.nextStarted()) {
            System.out.println("AFTER HOME " + next);
        }
    }
}

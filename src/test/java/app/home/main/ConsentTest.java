package app.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.scan.starlightscan.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.privacy.PrivacyActivity;
import start.StartApp;

/** Until the user answers the consent screen the app sends nothing; a no ends the app, still sending nothing. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * From before the app's process starts, the server setting points at a server that only records what reaches it
     * (in a JVM-wide property: the test itself runs in Robolectric's class loader).
     */
    @ClassRule
    public static final TestRule RECORDER = new ExternalResource() {
        private HttpServer server;

        @Override
        protected void before() throws IOException {
            System.setProperty("sent", "");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", http -> {
                System.setProperty("sent", System.getProperty("sent") + http.getRequestURI() + " ");
                http.sendResponseHeaders(404, -1);
                http.close();
            });
            server.start();
            System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        }

        @Override
        protected void after() {
            server.stop(0);
        }
    };

    /** What has reached the server once what the app would send has gone out. */
    private static String sent() throws InterruptedException {
        Thread.sleep(500);
        StartApp.idle();
        return System.getProperty("sent");
    }

    @Test
    public void nothingIsSentBeforeTheAnswerAndANoEndsTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.createProviders();
        HomeActivity home = StartApp.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity splash = StartApp.launch(StartApp.nextStarted());
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        Activity privacy = StartApp.launch(consent.intent);
        assertEquals("", sent());

        privacy.findViewById(R.id.tv_negative).performClick();
        privacy.findViewById(R.id.tv_exit_app).performClick();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        StartApp.idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
        assertFalse(PrivacyActivity.isPrivacyShown(home));
        assertEquals("", sent());
    }
}

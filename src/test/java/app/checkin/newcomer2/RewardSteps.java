package app.checkin.newcomer2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import com.scan.starlightscan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.BaseHomeActivity;
import app.privacy.DefaultSplashActivity;
import app.privacy.PrivacyActivity;
import app.sdk.AdSdkManager;
import start.StartApp;

/**
 * What the reward tests share: the stand-in server for the test class, the way to the home, and waiting for what the
 * app opens while its time runs.
 */
public abstract class RewardSteps {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    /**
     * Launcher -> splash -> consent accepted -> home (as StartTest does). Returns the home, then what the app opened
     * before the home showed (started on the way); what it opens later stays queued.
     */
    public static List<Activity> toHome() {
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
        List<Activity> started = new ArrayList<>(Collections.singletonList(home));
        StartApp.untilHome(home, started::add);
        return started;
    }

    /** Lets the app's time run (its countdowns, delayed steps) until it starts an activity of cls; returns the intent. */
    public static Intent waitFor(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        StartApp.waitUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(250));
            for (Intent next = StartApp.nextStarted(); next != null && found[0] == null; next = StartApp.nextStarted()) {
                if (cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 20_000);
        return found[0];
    }

    /** The screen of cls the app opened: on the way to the home, or since then (its time running). */
    public static <T extends Activity> T opened(List<Activity> started, Class<T> cls) {
        for (Activity activity : started) {
            if (cls.isInstance(activity)) {
                return cls.cast(activity);
            }
        }
        return StartApp.launch(waitFor(cls));
    }

    /** Waits until from starts an activity of cls for a result. */
    public static ShadowActivity.IntentForResult askedFor(Activity from, Class<? extends Activity> cls) {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        StartApp.waitUntil(() -> (asked[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && cls.getName().equals(asked[0].intent.getComponent().getClassName()), 10_000);
        return asked[0];
    }

    /** A plain screen of the started app (its providers up, signed in, videos counting as watched) for a view or manager to use. */
    public static ComponentActivity host() throws JSONException {
        StartApp.createProviders();
        StartApp.signIn();
        videosCountAsWatched();
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** The app's own debug switch: no ad network answers here, so a video that fails counts as watched. */
    public static void videosCountAsWatched() throws JSONException {
        AdSdkManager.getInstance().getConfig().setParams(new JSONObject().put("ignoreAdOnDebug", true));
    }
}

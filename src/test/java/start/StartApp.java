package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.starlightscan.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.BaseHomeActivity;
import app.core.login.LoginManager;
import standin.server.StandInServer;

/**
 * The start command: runs the app under Robolectric as Android starts it, with the stand-in server up.
 * The manifest's Application is created by Robolectric; this class plays the host: it launches the launcher
 * activity and each screen the app starts (consent, splash, splash cover), taps "agree", and writes a
 * screenshot of each screen to target/ and prints its texts.
 *
 * <pre>mvn -B -ntp test -Dtest=StartApp</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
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

    /** The stand-in server for one test class: {@code @ClassRule public static final TestRule SERVER = StartApp.server();} */
    public static TestRule server() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                startServer();
            }

            @Override
            protected void after() {
                stopServer();
            }
        };
    }

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        createProviders();
        BaseHomeActivity home = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        screen(home, "1-launcher");
        Activity splash = launch(nextStarted());
        screen(splash, "2-splash");
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        nextStarted(); // the same start, also kept in the plain list of started activities
        Activity privacy = launch(consent.intent);
        screen(privacy, "3-consent");
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        screen(splash, "4-splash-loading");
        int[] number = {5};
        untilHome(home, started -> screen(started, number[0]++ + "-" + started.getClass().getName()));
        screen(home, number[0]++ + "-home");
        // What the home opens over itself once shown (newcomer / check-in windows).
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            screen(launch(next), number[0]++ + "-" + next.getComponent().getShortClassName());
        }
    }

    /**
     * Android creates the manifest's content providers (androidx.startup's initializers among them) as the
     * process starts; Robolectric does not (robolectric#8461), so the host does it before the first screen.
     */
    @SuppressWarnings("unchecked")
    public static void createProviders() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                try {
                    Class<? extends android.content.ContentProvider> cls =
                            (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
                    Robolectric.buildContentProvider(cls).create(provider);
                } catch (ClassNotFoundException e) {
                    System.out.println("provider not in this build: " + provider.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The login the splash starts once the user has agreed (its startLoading), for a test that opens a screen without
     * the start: the app's device login; returns once signed in.
     */
    public static void signIn() {
        LoginManager.getInstance().startLogin(RuntimeEnvironment.getApplication());
        waitUntil(() -> LoginManager.getInstance().getLoginState() == LoginManager.STATE_DONE, 10_000);
    }

    /** Until the home shows, starts each screen the app starts on the way (the splash cover when an ad is set up). */
    public static void untilHome(BaseHomeActivity home, java.util.function.Consumer<Activity> started) {
        waitUntil(() -> {
            Intent next = nextStarted();
            if (next != null) {
                started.accept(launch(next));
            }
            return home.homeShown;
        }, 30_000);
    }

    /** Starts the activity an intent names, through its whole start (create, start, resume, visible). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            runningTask();
            // setup() runs the looper until it is idle, which a screen with an endless animation never is (see
            // idle()): its frames wait until setup() is done.
            boolean paused = ShadowChoreographer.isPaused();
            ShadowChoreographer.setPaused(true);
            T activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
            } finally {
                ShadowChoreographer.setPaused(paused);
            }
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()); // its first frame
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As on a device, the app's task is running while one of its activities is up (the app asks the system). */
    private static void runningTask() {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(manager).setAppTasks(Collections.singletonList(task));
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper (network answers arrive on it) until the app starts an activity. */
    public static Intent waitForStart(long millis) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null, millis);
        return started[0];
    }

    public static void waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs what is due on the main looper. A screen with an endless animation (a pulsing button, a looping Lottie)
     * asks for a frame every frame, and each frame moves the clock on, so the looper is never idle: after a second
     * of frames, frames no longer move the clock by themselves (ShadowChoreographer paused) and each call runs one.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        if (ShadowChoreographer.isPaused()) {
            ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
        }
        long end = SystemClock.uptimeMillis() + 1000;
        while (!looper.isIdle()) {
            if (SystemClock.uptimeMillis() >= end) {
                ShadowChoreographer.setPaused(true);
            }
            looper.runOneTask();
        }
        looper.idle();
    }

    /** Writes target/screen-NAME.png and prints the texts shown on the screen. */
    public static void screen(Activity activity, String name) {
        idle();
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getName() + ") -> " + file);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    /** The texts a view shows (a toast's, a dialog's), joined. */
    public static String text(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join("", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

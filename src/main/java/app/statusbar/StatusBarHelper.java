/*
 * Keeps a single shared helper that lazily picks one StatusBarImpl, based on the SDK level and the
 * detected ROM, and forwards notch, cutout and apply calls to it. getStatusBarHeight is the
 * exception and asks PlatformUtils instead. Most apply and query methods run initImpl first if
 * impl is still null, so whichever call comes first fixes the implementation from then on. The
 * attach-based variants register a decor-view listener and defer that work until the window
 * attaches. getInstance and setEnabled both write the shared static flag PlatformUtils.enabled.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import crypto.StringDecoder;

import platform.PlatformUtils;
import platform.RomDetector;

import notch.Callback;
import notch.StatusBarImpl;

import vendor.AndroidOImpl;
import vendor.AndroidPImpl;
import vendor.OppoImpl;
import vendor.DefaultImpl;
import vendor.VendorImpl;
import vendor.VivoImpl;
import vendor.SamsungImpl;
import vendor.MiuiImpl;

public class StatusBarHelper {
    /**
     * Captured once from Build.VERSION.SDK_INT in the static block at class load. initImpl
     * compares it against O and ANDROID_P_SDK.
     */
    private static final int sdkVersion;
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile StatusBarHelper instance;
    public static final String encodedKey = StringDecoder.decode(
            new byte[]{ }, new byte[]{ });
    public static final String encodedValue = StringDecoder.decode(
            new byte[]{ }, new byte[]{ });


    /**
     * Sets PlatformUtils.enabled to true on every call, which undoes any earlier
     * setEnabled(false); call setEnabled on the returned object afterwards. The outer null check
     * avoids locking once the instance exists. The inner check, made under the class lock, stops
     * two threads that both saw null from building two instances.
     */
    public static StatusBarHelper getInstance() {
        PlatformUtils.enabled = true;
        if(instance == null) {
            logTrace(4585626027611978062L, -2293281200119230354L, "");
            synchronized(StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        logTrace(6819837480462132816L, -4687271178979647076L, "");
        return instance;
    }

    /**
     * Has an empty body, so the calls to it throughout this class change no state or result.
     */
    public static void logTrace(long traceID, long parentSpanID, String spanName) {
        ;
    }

    /**
     * Returns true only for ORIENTATION_PORTRAIT. Landscape and undefined orientations both return
     * false, which sends applyWith down its non-portrait branch.
     */
    private boolean isPortrait(Activity activity) {

        Configuration configuration = activity.getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            logTrace(8611375026012056112L, 6748914508952307871L, "");
            return true;
        }

        return false;
    }

    /**
     * Runs immediately and ends in applyWith with a null callback, so the implementation receives
     * no listener.
     */
    public void applyNotchSupport(final Activity activity) {
        applyNotchSupportDefault(activity);
        logTrace(4445781530539426680L, 305976545275386232L, "");
    }

    public void applyNotchSupportDefault(Activity activity) {
        applyWith(activity, null);
    }

    /**
     * Defers applyWith until the decor view attaches to a window. The listener is never removed,
     * so it runs again on every later attach. If the decor view is already attached when this is
     * called, nothing happens until it is detached and re-attached.
     */
    public void applyWhenAttachedWith(final Activity activity, final Callback onButtonsHideListener) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        applyWith(activity, onButtonsHideListener);
                        getDelay(962464809, 0.5804272322210571);
                    }

                    public static long getDelay(int code, double ratio) {
                        return -7306161459189184316L;
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
        logTrace(-1752438201785504086L, 5688230717653331158L, "");
    }

    /**
     * Same deferral as applyWhenAttachedWith, but it applies through applyNotchSupportDefault, so
     * applyWith receives a null callback.
     */
    public void applyDefaultWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotchSupportDefault(activity);
                getCode();
            }

            public static boolean isAvailable(boolean enabled, String text, float ratio, long time) {
                return true;
            }

            public static long getToken(boolean isMarked, float lat, String data) {
                return 5182053799796138618L;
            }

            public static float getRatio(int code, double value) {
                return 0.6256538F;
            }

            public static int getCode() {
                return 1403759757;
            }

            public static boolean isInRange(float x, float min, float max) {
                return false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        logTrace(803578389509286625L, 5097791944942790834L, "");
    }

    /**
     * Deferred form of applyNotch rather than applyWith: orientation is not checked, and
     * impl.applyNotch receives the callback.
     */
    public void applyWhenAttached(final Activity activity, final Callback onButtonsHideListener) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(activity, onButtonsHideListener);
                getDelay();
            }

            public static long getDelay() {
                return -5727922698546299601L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Delegates through applyLight to applyNotch with a null callback.
     */
    public void applyLightStatusBar(Activity activity) {
        applyLight(activity);
    }

    /**
     * On each attach of the decor view, runs applyLight, which reaches applyNotch with a null
     * callback.
     */
    public void applyWhenAttachedLight(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyLight(activity);
                getText(0.8378190563442235d, "", "", 0.5753686F);
            }

            public static String getText(double astigmatism, String origin, String methylphenidate, float outcome) {
                return "";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    /**
     * Private, so instances come only from getInstance; impl stays null until the first call that
     * needs it.
     */
    private StatusBarHelper() {
        logTrace(5764732846985276576L, -8807646032543810377L, "");
    }

    // Picks the implementation by SDK level and detected ROM
    private void initImpl(Window window) {
        // Returning early once impl is set means the implementation is chosen only once and the
        // SDK and ROM are never re-examined.
        if(impl != null) {
            logTrace(3190663056603290525L, 2035623470602757300L, "");
            return;
        }

        // Below O, every device gets DefaultImpl without consulting the ROM detector.
        if(sdkVersion < Build.VERSION_CODES.O) {
            logTrace(-1249521645609836644L, -3558094237000423767L, "");
            impl = new DefaultImpl();
            return;
        }

        RomDetector romDetector  = RomDetector.getInstance();
        logTrace(-9066214274668499837L, 5507982330932982297L, "");
        // From O up to but not including ANDROID_P_SDK, five ROM checks run in a fixed order and
        // the first match wins. For example, at SDK 27 a ROM that passes none of the five checks
        // ends in DefaultImpl.
        if(sdkVersion < ANDROID_P_SDK) {
            if(romDetector.isMiui()) {
                impl = new MiuiImpl();
            }
            else if(romDetector.isVendor()) {
                impl = new VendorImpl();
            }
            else{
                logTrace(4287514679493343547L, -4734049821568214020L, "");
                if(romDetector.isOppo()) {
                    impl = new OppoImpl();
                }
                else if(romDetector.isVivo()) {
                    impl = new VivoImpl();
                }
                else {
                    logTrace(7053428636565232211L, -6869563443736133982L, "");
                    if(romDetector.isSamsung()) {
                        impl = new SamsungImpl();
                    }
                    else {
                        impl = new DefaultImpl();
                    }
                }
            }
        }
        else {
            // At ANDROID_P_SDK and above, only the first ROM check matters: a match selects
            // AndroidPImpl, and anything else gets AndroidOImpl.
            logTrace(-4340404853713013902L, -240104616471897593L, "");
            if (romDetector.isMiui()) {
                impl = new AndroidPImpl();
            }
            else{
                impl = new AndroidOImpl();
            }
        }
    }

    /**
     * While unsupported is false, this asks impl again on every call and stores the answer in
     * cachedHasNotch. Once unsupported is true, the stored value is returned without calling impl.
     */
    public boolean hasNotch(Window window) {
        if(!unsupported) {
            logTrace(3141877328188931455L, -3797196335799034422L, "");
            if (impl == null) {
                initImpl(window);
            }
            // If no implementation could be chosen, the helper is marked unsupported and the
            // answer stays false for all later calls.
            if (impl == null) {
                logTrace(-2898801775209618313L, 3438894882547339827L, "");
                unsupported = true;
                cachedHasNotch = false;
            }
            else {
                cachedHasNotch = impl.hasNotch(window);
            }
        }
        logTrace(4538685619644558289L, 6841053120700080597L, "");
        return cachedHasNotch;
    }

    /**
     * Unlike hasNotch, there is no caching and no unsupported flag: it returns 0 when no
     * implementation exists, otherwise the height from impl.
     */
    public int getNotchHeight(Window window) {
        if(impl == null) {
            logTrace(-3597434052950122929L, 5954111417095563008L, "");
            initImpl(window);
        }
        if(impl == null) {
            return 0;
        }
        logTrace(-2707069694113455679L, 7106223936013434731L, "");
        return impl.getNotchHeight(window);
    }

    /**
     * Never touches impl, so it works before any initImpl call and does not depend on the selected
     * implementation.
     */
    public int getStatusBarHeight(Window window) {
        return PlatformUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Read and written only in hasNotch, so getNotchHeight and the apply methods still try
     * initImpl regardless of its value.
     */
    private boolean unsupported;
    /**
     * Last answer hasNotch obtained from impl; false until the first successful query.
     */
    private boolean cachedHasNotch;
    /**
     * Set only by initImpl. Every delegating method checks it for null and runs initImpl before
     * using it.
     */
    private StatusBarImpl impl = null;

    /**
     * Selects impl lazily, then forwards to impl.applyCutout; if no implementation exists, it does
     * nothing.
     */
    public void applyCutout(Activity activity) {
        if(impl == null) {
            logTrace(-8673713784922224227L, 1910800588510961636L, "");
            initImpl(activity.getWindow());
        }
        if(impl != null) {
            impl.applyCutout(activity);
        }
        logTrace(-3446927196403833354L, -2010953633237291603L, "");
    }

    public void applyLight(final Activity activity) {
        applyNotch(activity, null);
    }

    /**
     * SDK level at or above which initImpl skips the ROM chain and chooses between the two Android
     * implementations.
     */
    public static final int ANDROID_P_SDK = Build.VERSION_CODES.P;

    /**
     * Selects impl lazily, then dispatches by orientation: portrait goes to impl.applyPortrait and
     * any other orientation to impl.applyWith. Both receive the same callback, which may be null.
     */
    public void applyWith(final Activity activity, final Callback onButtonsHideListener) {
        if(impl == null) {
            logTrace(5515267156437369301L, -8303603927318110706L, "");
            initImpl(activity.getWindow());
        }
        if(impl == null) {
            return;
        }
        if(isPortrait(activity)) {
            impl.applyPortrait(activity, onButtonsHideListener);
        }
        else{
            logTrace(897837373620878876L, -5466434342721505466L, "");
            impl.applyWith(activity, onButtonsHideListener);
        }

    }

    /**
     * Like applyWith but without the orientation check: once an implementation exists it always
     * calls impl.applyNotch.
     */
    public void applyNotch(Activity activity, final Callback onButtonsHideListener) {
        if(impl == null) {
            logTrace(-213881899629891853L, -1165888746695416192L, "");
            initImpl(activity.getWindow());
        }
        if(impl != null) {
            impl.applyNotch(activity, onButtonsHideListener);
        }
    }

    /**
     * Writes the shared PlatformUtils.enabled flag and returns this for chaining. A later
     * getInstance call resets the flag to true.
     */
    public StatusBarHelper setEnabled(boolean enable) {
        PlatformUtils.enabled = enable;
        return this;
    }

    /**
     * Selects impl lazily and passes both the activity and the callback to impl.apply, without the
     * orientation dispatch used by applyWith.
     */
    public void applyToActivity(final Activity activity, final Callback onButtonsHideListener) {

        if(impl == null) {
            logTrace(3653527234098777267L, -464463854037101160L, "");
            initImpl(activity.getWindow());
        }

        if(impl != null) {
            impl.apply(activity, onButtonsHideListener);
        }
        logTrace(664404864721530839L, -3897711224092953011L, "");

    }
    static {
        logTrace(-1309803595060219382L, -7181959043683509777L, "");
        // Runs once at class load, before any instance exists, so every initImpl call compares
        // against the same captured SDK level.
        sdkVersion = Build.VERSION.SDK_INT;
    }

}

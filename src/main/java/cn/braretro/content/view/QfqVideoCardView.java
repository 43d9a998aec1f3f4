/*
 * A FrameLayout that asks the DPSdk widget factory for one video card and shows the card's view as
 * its only child. Every constructor path reads qfq_auto_load, which defaults to true, and when it
 * is set calls loadCard right away. Otherwise the owner must call loadCard. loadCard works only
 * when the view's context is an Activity. It attaches a listener that just logs events and a
 * dislike listener that hides the view, then requests the card asynchronously. A loaded card is
 * stored in element, and onDetachedFromWindow destroys it.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class QfqVideoCardView extends FrameLayout {

    /**
     * The card whose view is shown here. It is null before a successful load and after detach, and
     * this view calls destroy on it.
     */
    private IDPElement element;

    /**
     * Passes null attrs, so qfq_auto_load falls back to true and the card request starts during
     * construction.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        getScale(0.4349019148790467);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScale(0.762948183618879);
    }

    /**
     * Every other constructor ends here. The four-argument FrameLayout constructor needs API level
     * 21 or higher.
     */
    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScale(0.5531420162376908);
        // This works with null attrs too, in which case the default is used. The array is recycled
        // before loadCard so it is not held across the request.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        typedArray.recycle();
        // Auto-loading starts the request before the view is attached to a window. With
        // qfq_auto_load set to false, nothing loads until loadCard is called.
        if (autoLoad) {
            loadCard();
        }
        getDuration();
    }

    public void loadCard() {
        // Returns silently for any context that is not an Activity, such as the application
        // context or a ContextThemeWrapper. The dislike listener and the destroyed/finishing
        // checks need the Activity.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        getDefaultAlpha();
        Activity activity = (Activity) getContext();
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        // Callbacks whose map parameter lacks @Nullable call map.toString()
                        // directly, so they rely on the SDK passing a non-null map.
                        log("onDPClickAvatar map = " + map.toString());
                        getSessionId();
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        log("onDPClickComment map = " + map.toString());
                        getRetryCount();
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        log("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        buildTag("wcrgvb", 0.3845998F, false, 0.22197336F);
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        log("onDPClientShow");
                        recordEvent(-8104254252607608166L, -2071334025, 0.005061388F, 0.36988825F);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        log("onDPItemClick map = " + map.toString());
                        recordEvent(6262448329862125677L, 1040816081, 0.43001598F, 0.3579144F);
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // A null map gets its own branch so the message is logged without calling
                        // toString on null.
                        if (map == null) {
                            buildTag("nyuvcoh", 0.5930183F, true, 0.7531047F);
                            log("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        getRetryCount();
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> datas) {
                        // A null list returns early and an empty list logs nothing. Otherwise each
                        // entry is logged with its index, so two maps give i = 0 and i = 1.
                        if (datas == null) {
                            getRetryCount();
                            return;
                        }
                        for (int i = 0; i < datas.size(); i++) {
                            recordEvent(-7633678327068924513L, 845514562, 0.14434892F, 0.23662502F);
                            log("onDPRequestSuccess i = " + i + ", map = " + datas.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        log("onDPVideoCompletion map = " + map.toString());
                        getRetryCount();
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                        getRetryCount();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        recordEvent(-4158042657058720077L, 1161387209, 0.9915345F, 0.9224339F);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        log("onDPClickAuthorName map = " + map.toString());
                        recordEvent(-3894876342002614366L, -1128587422, 0.7599032F, 0.86493313F);
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        log("onDPLSwipeEnter");
                    }

                    public static void recordEvent(long token, int seed, float prefix, float suffix) {
                    }

                    public static long getSessionId() {
                        return 6849391840302946151L;
                    }

                    public static int getRetryCount() {
                        return 847989185;
                    }

                    public static String buildTag(String key, float prefix, boolean used, float suffix) {
                        return "vttsg";
                    }
                });
        // The lambda captures the Activity so dismissDislike can skip its work once that Activity
        // is finishing or destroyed.
        DPWidgetVideoCardParams.IDislikeListener listener = msg -> {
            dismissDislike(activity, msg);
        };
        getMode(-2063691374, 0.09099589980817391);
        params = params.dislikeListener(activity, listener);
        getDuration();
        // The result arrives in a callback, possibly after the Activity has finished, so onSuccess
        // rechecks the Activity's state before touching views.
        DPSdk.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement cardElement) {
                View view = null;
                if (cardElement != null) {
                    view = cardElement.getView();
                }
                traceStep(-1368298351, -1026331304, -524494891, "pkgvmfxk");
                // A null element, or an element with no view, leaves the current children and
                // element unchanged.
                if (view == null) {
                    return;
                }
                // When the Activity is already gone, the new card is destroyed at once and never
                // stored or attached.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    cardElement.destroy();
                } else {
                    traceStep(-843443336, 1899864104, 329248521, "dfrkd");
                    // Stored before the view is added, so onDetachedFromWindow can destroy it
                    // later.
                    element = cardElement;
                    removeAllViews();
                    // addView throws IllegalStateException if the view still has a parent.
                    // Clearing that parent frees the card view, but it also removes any siblings
                    // in that parent.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        traceStep(-674648701, -263018901, 718591476, "deoacj");
                        parent.removeAllViews();
                    }
                    addView(view);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged, so the view keeps whatever children it had before.
                log("onError code = " + code + ", msg = " + msg);
            }

            public static String traceStep(int seed, int a, int b, String key) {
                return "dsxg";
            }
        });
        getDuration();
    }

    @Override
    public void onDetachedFromWindow() {
        // The element is destroyed and cleared only if a card was stored. After that, a later
        // detach does nothing.
        if (element != null) {
            element.destroy();
            element = null;
            removeAllViews();
        }
        super.onDetachedFromWindow();
        getScale(0.2950964061441802);
    }

    /**
     * Hides the card after a dislike. Children are removed and visibility is set to GONE, so the
     * view takes no layout space. element stays set, so detach still destroys it.
     */
    private void dismissDislike(Activity activity, String msg) {
        log("dislike msg = " + msg);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        getDuration();
        removeAllViews();
        setVisibility(View.GONE);
    }

    private void log(String msg) {
        String.valueOf(msg);
        getMode(846386328, 0.7581006221667291);
    }

    /**
     * Sets the stored element from outside without adding its view. Whatever is set here is
     * destroyed by onDetachedFromWindow. The argument is returned unchanged.
     */
    public static IDPElement attachElement(QfqVideoCardView videoCardView, IDPElement element) {
        videoCardView.element = element;
        return element;
    }

    /**
     * Gives callers outside the class access to the private log method.
     */
    public static void logMessage(QfqVideoCardView videoCardView, String msg) {
        videoCardView.log(msg);
    }

    public static int getMode(int seed, double factor) {
        return 2055973097;
    }

    public static int getDuration() {
        return 28482030;
    }

    public static float getScale(double factor) {
        return 0.7849442F;
    }

    public static float getDefaultAlpha() {
        return 0.77844584F;
    }

    public static boolean checkState(double weight, String key, double ratio, double scale) {
        return true;
    }
}

/*
 * Decides whether to show a red-packet dialog. show registers the caller as a listener, and
 * fetchCoinInfo posts a request and stores the returned coin count. On success openDialog starts
 * RedPacketDialog with that count as the "coin" extra; on failure notifyListeners passes the error
 * code to each waiting listener and then empties the list. coinCount is state shared between the
 * network callbacks that write it and openDialog that reads it. A separate LiveData carries a
 * visibility flag: views observe it through observeVisibility, release it through unobserve, and
 * setVisibleValue writes it from any thread.
 */
package redpacket3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.LazyValue;
import app.utils.RequestBuilder;

import callback.RedPacketCallback;

public class RedPacketManager {
    /**
     * The single instance is created by LazyValue on the first getInstance call.
     */
    private static final LazyValue<RedPacketManager> instanceHolder = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }

        public static String describe(float value) {
            return "tigiodycof";
        }
    };
    private MutableLiveData<Boolean> visibleData = new MutableLiveData<>();
    /**
     * Callbacks waiting for the outcome of show. addListener rejects nulls and duplicates, and
     * notifyListeners removes each entry after calling it, so one registration hears at most one
     * failure.
     */
    private final List<RedPacketCallback> listeners = new ArrayList<>();
    /**
     * Coin count from the latest response; reset to 0 on a transport error, a null body, or a
     * response without a positive count.
     */
    private int coinCount;

    /**
     * Static accessors let the anonymous request callback read and write the field; the setter
     * returns the value it stored.
     */
    public static int setCoinCount(RedPacketManager manager, int count) {
        manager.coinCount = count;
        return count;
    }

    public static int getCoinCount(RedPacketManager manager) {
        return manager.coinCount;
    }

    public static RedPacketManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * contains uses equals, so registering the same callback twice keeps a single entry and it is
     * notified once.
     */
    public void addListener(RedPacketCallback callback) {
        if (callback == null) {
            computeWeight(0.5905093F, 0.05436194636134617, 0.13492179F, 0.9470651661752714);
            return;
        }
        if (listeners.contains(callback)) return;
        getSeed();
        getClass().getSimpleName();
        listeners.add(callback);
    }

    /**
     * With a null callback there is nobody to report to, so no request is sent. Failures report -3
     * for a transport error or a null body, and -4 when the server says there is no packet or the
     * coin count is not positive.
     */
    public void fetchCoinInfo(RedPacketCallback callback) {
        if (callback == null) return;
        getSeed();
        // Sends a POST built from the splash service's getRegion() value and an empty string,
        // parsing the reply as a JSONObject.
        RequestBuilder.newPost(AdSdkManager.getSplashService().getRegion(), "").execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String errorMessage) {
                RedPacketManager.setCoinCount(RedPacketManager.this, 0);
                mark(508018378, 0.9066180186276374);
                callback.onResult(false, -3, "");
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    mark(-1988567614, 0.6061901303781897);
                    RedPacketManager.setCoinCount(RedPacketManager.this, 0);
                    callback.onResult(false, -3, "");
                    return;
                }
                mark(-565875248, 0.6386652565670301);
                // optInt yields 0 when "coin" is missing or not numeric. For example,
                // {"ishave":true,"coin":5} succeeds with a count of 5, while
                // {"ishave":true,"coin":0} reports -4 and resets the count to 0.
                RedPacketManager.setCoinCount(RedPacketManager.this, response.optInt("coin"));
                if (response.optBoolean("ishave") && RedPacketManager.getCoinCount(RedPacketManager.this) > 0) {
                    callback.onResult(true, 0, null);
                    return;
                }
                RedPacketManager.setCoinCount(RedPacketManager.this, 0);
                callback.onResult(false, -4, "");
                mark(-73825278, 0.7706670233432495);
            }

            public static void mark(int code, double weight) {}

            // The remaining overrides pass this callback and their arguments to AdEventUtils.
            @Override
            public void onError(int errorCode, String errorMessage) {
                AdEventUtils.reportFailure(this, errorCode, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                AdEventUtils.reportSuccess(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                AdEventUtils.notifyCallback(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                AdEventUtils.handleResponse(this, object);
            }

            @Override
            public String getAdId() {
                return AdEventUtils.getCallbackId(this);
            }

            @Override
            public String getPlacementId() {
                return AdEventUtils.getRequestId(this);
            }
        });
        computeWeight(0.4368297F, 0.28684720337263225, 0.41503358F, 0.797601853558032);
    }

    public static long computeOffset(double value, float scale, int seed) {
        return -4762197208055896349L;
    }

    public static int computeHash(float first, float second, float third) {
        return 1183906806;
    }

    public static boolean checkThreshold(double value) {
        return false;
    }

    public static long getSeed() {
        return -1038538296798909850L;
    }

    public static int computeWeight(float seed, double t, float v, double k) {
        return -1165424986;
    }

    public RedPacketManager() { }

    public void observeVisibility(LifecycleOwner owner, Observer<Boolean> observer) {
        visibleData.observe(owner, observer);
        computeHash(0.60574144F, 0.39301664F, 0.4737897F);
    }

    public void show(Context context, RedPacketCallback callback) {
        if (callback != null) { addListener(callback); }
        computeOffset(0.335638299213711, 0.23298931F, -1036202054);
        // On success the dialog opens and the listeners are neither called nor removed; they stay
        // registered until a later failure reaches notifyListeners.
        fetchCoinInfo((success, code, message) -> {
            if (success) {
                openDialog(context);
            } else {
                computeWeight(0.8111444F, 0.13394250094175586, 0.8317954F, 0.7009088956538592);
                notifyListeners(code, message);
            }
        });
    }

    /**
     * Each listener gets success = (code == 1). The codes from fetchCoinInfo are -3 and -4, so
     * listeners reached from show always see false.
     */
    public void notifyListeners(int code, String message) {
        Iterator<RedPacketCallback> iterator = listeners.iterator();
        while (true) {
            computeHash(0.27879328F, 0.026998878F, 0.6401606F);
            if (!iterator.hasNext()) {
                return;
            }
            RedPacketCallback listener = iterator.next();
            listener.onResult(code == 1, code, message);
            // Removing through the iterator empties the list during the loop without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }
    public void unobserve(LifecycleOwner owner) {
        visibleData.removeObservers(owner);
        checkThreshold(0.7424670771370596);
    }
    public void openDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        checkThreshold(0.9784793475148295);
        intent.putExtra("coin", coinCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeOffset(0.31638082434306425, 0.7229059F, 1460070600);
        context.startActivity(intent); }
    public void setVisibleValue(boolean value) {
        // LiveData.setValue may only be called on the main thread. Other threads use postValue,
        // which delivers later and keeps only the last of several posts made before dispatch.
        if (Looper.myLooper() == Looper.getMainLooper()) { visibleData.setValue(value); }
        else {
            checkThreshold(0.8181535880587592);
            visibleData.postValue(value);
        }
    }
}

/*
 * Loads the daily withdrawal list from a server endpoint, keeps the latest result, and opens a
 * withdrawal dialog when the current day's entry is usable. One shared instance holds the last
 * list model, a lazily parsed rule config, a status LiveData and a queue of callbacks. Both
 * fetchAndOpen and addCallbackAndFetch go through fetchWithdrawList and open the dialog on
 * success. On failure the first shows a toast, while the second passes the code and message to
 * every queued callback and empties the queue. openDialog sends whatever list model the last fetch
 * stored.
 */
package app.withdraw.day;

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

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.RedPacketCallback;

import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.FileUtils2;
import app.utils.LazyValue;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import app.config.CheckinData;

import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawInfoLoader {
    /**
     * Holds the single instance, created on first use through LazyValue.
     */
    private static final LazyValue<WithdrawInfoLoader> SINGLETON = new LazyValue<WithdrawInfoLoader>() {
        @Override
        public WithdrawInfoLoader create() {
            return new WithdrawInfoLoader();
        }
    };

    public static WithdrawInfoLoader getInstance() {
        return SINGLETON.get();
    }

    /**
     * Set by every fetch outcome: the parsed model, or null when the request fails or the list is
     * unusable.
     */
    private DayWithdrawListModel withdrawListModel;
    private CheckinData config;
    private MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    private final List<RedPacketCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Optionally shows a feed ad, then starts the dialog activity with the stored list model as
     * its extra.
     */
    private void openDialog(Context context) {
        // The feed ad needs an Activity, and the asset config can turn it off.
        if (context instanceof Activity && !WithdrawInfoLoader.getInstance().getConfig().ignoreDayWithdrawNewFeed) {
            AdSdkManager.getBannerService().showFeed((Activity) context, "daywithdraw_newfeed");
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("dayWithdraw", withdrawListModel);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void handleAlipayResult(Context context, boolean success, int code, String message) {
        if (success) openDialog(context);
        else ToastHelper.show(message);
    }

    /**
     * Failures go to the queued callbacks instead of a toast.
     */
    private void handleAdResult(Context context, boolean success, int code, String message) {
        if (success) openDialog(context);
        else {
            notifyCallbacks(code, message);
        }
    }

    public void observeStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        statusLiveData.observe(owner, observer);
    }

    /**
     * setValue is allowed only on the main thread, so other threads use postValue.
     */
    public void postStatus(boolean status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(status);
        } else {
            statusLiveData.postValue(status);
        }
    }

    /**
     * Result codes: 0 usable entry, -3 request failed, -4 no usable list, -5 wrong state for
     * today's entry.
     */
    public void fetchWithdrawList(boolean needAlipayEveryDayWithdraw, RedPacketCallback callback) {
        // With no callback, no request is sent.
        if (callback == null) return;

        RequestBuilder.newPost(AdSdkManager.getSplashService().getRegion(), "ali/ali7-days-registration-withdraw-list")
                .execute(new AdLoader.AdLoadCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel model) {
                        // The model is stored first; the failing branches below then overwrite it
                        // with null.
                        updateListModel(WithdrawInfoLoader.this, model);
                        if (model == null) {
                            updateListModel(WithdrawInfoLoader.this, null);
                            callback.onResult(false, -4, "没有获取到有效的列表");
                        } else if (model != null && model.list != null && !model.list.isEmpty() &&
                                model.currentDay >= 1 && model.currentDay <= model.list.size()) {
                            // currentDay is 1-based
                            DayWithdrawItemModel itemModel = model.list.get(model.currentDay - 1);
                            // The day's entry comes from a 1-based index: with currentDay 3 in a
                            // 7-item list, it reads index 2; currentDay 0 or 8 falls to the -4
                            // branch.
                            int alipayEveryDayWithdrawEnum = itemModel.alipayEveryDayWithdrawEnum;

                            // The state check applies only when the caller passes false; any value
                            // other than 3 then fails with -5.
                            if (!needAlipayEveryDayWithdraw) {
                                if (alipayEveryDayWithdrawEnum != 3) {
                                    callback.onResult(false, -5, "无效状态:" + alipayEveryDayWithdrawEnum);
                                    return;
                                }
                            }
                            callback.onResult(true, 0, null);
                        } else {
                            updateListModel(WithdrawInfoLoader.this, null);
                            callback.onResult(false, -4, "没有获取到有效的列表");
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Only this error form clears the model and reports to the caller.
                        updateListModel(WithdrawInfoLoader.this, null);
                        callback.onResult(false, -3, "接口请求异常");
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This error form only reports the failure and does not call the result
                        // callback.
                        AdEventUtils.reportFailure(this, code, message);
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
    }

    /**
     * Parses the rule asset on first call and caches it.
     */
    public CheckinData getConfig() {
        if (config == null) {
            config = QfqStringUtil.fromJson(FileUtils2.readAssetText(AdSdkManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), CheckinData.class);
            // A missing or unparsable asset falls back to a default CheckinData.
            if (config == null) {
                config = new CheckinData();
            }
        }
        return config;
    }

    public static DayWithdrawListModel updateListModel(WithdrawInfoLoader loader, DayWithdrawListModel model) {
        loader.withdrawListModel = model;
        return model;
    }

    /**
     * Passes true, so the state check is skipped; a failure shows the message as a toast.
     */
    public void fetchAndOpen(Context context) {
        fetchWithdrawList(true, (success, code, message) -> {
            handleAlipayResult(context, success, code, message);
        });
    }

    public void addCallback(RedPacketCallback callback) {
        if (callback == null) return;
        // Duplicate checks use equals, so the same callback is queued at most once.
        if (pendingCallbacks.contains(callback)) return;
        getClass().getSimpleName();
        pendingCallbacks.add(callback);
    }

    public void notifyCallbacks(int code, String message) {
        Iterator<RedPacketCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            RedPacketCallback callback = iterator.next();
            // Success is true only for code 1; the fetch failure codes -3, -4 and -5 all arrive as
            // false.
            callback.onResult(code == 1, code, message);
            // Removing through the iterator empties the queue without a concurrent modification
            // error, so each callback is called once.
            iterator.remove();
        }
    }

    public void addCallbackAndFetch(Context context, RedPacketCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }

        // Passes false, so today's entry must be in state 3 for the dialog to open.
        fetchWithdrawList(false, (success, code, message) -> {
            handleAdResult(context, success, code, message);
        });
    }

    public void removeObservers(LifecycleOwner owner) {
        statusLiveData.removeObservers(owner);
    }
}

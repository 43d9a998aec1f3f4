/*
 * A process-wide singleton for the user center screen. userLiveData holds reward and account data,
 * menuLiveData the menu list, and memberLiveData a member flag, while checkin and feed calls pass
 * to a router controller. requestWithdrawInfo sets the model half and setExtInfo the ext half,
 * both merging into the same ApiResponse through getOrCreateModel. initMenu builds the menu, and
 * the add methods extend it in place, skipping items whose url is empty or already present.
 * setMemberFlag caches successful posts in MMKV so a value that succeeded is not sent again.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.camera.CameraCallback;
import app.checkin.model.CheckinConfig;
import app.checkin.model.ApiResponse;
import app.checkin.model.RewardInfo;
import app.checkin.model.UserAccount;
import app.core.AppResources;
import app.network.HttpRequest;

import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import app.common2.AppInfoHelper;

import app.sdk.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {

    /**
     * It is created at class load, so all callers share one set of LiveData and one router.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    private final CheckinFeedController router;
    /**
     * The MMKV key is this prefix plus the flag value, so each distinct value has its own cached
     * success flag whatever the type.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    private final MutableLiveData<ApiResponse<RewardInfo>> userLiveData;

    private final MutableLiveData<List<FeedItem>> menuLiveData;
    private OnMenuItemClickListener menuListener;

    /**
     * isMember treats a value that was never set as false.
     */
    public MutableLiveData<Boolean> memberLiveData;

    private UserInfo userInfo;

    private UserCenterViewModel() {
        userLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();
        memberLiveData = new MutableLiveData<>();
        router = new CheckinFeedController();
    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the mutable holder so code with the instance can set user data, as the
     * requestWithdrawInfo callback does.
     */
    public static MutableLiveData getLiveDataOf(UserCenterViewModel viewModel) {
        return viewModel.userLiveData;
    }


    /**
     * Scans item urls in order. A null or empty list counts as containing nothing.
     */
    private boolean hasMenuItem(String url) {
        // an empty url counts as present, so such items are never added
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        List<FeedItem> feedItems = menuLiveData.getValue();
        if (feedItems != null && !feedItems.isEmpty()) {
            for (FeedItem item : feedItems) {
                if (url.equals(item.url)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void attachActivity(Activity activity) {
        router.onResume(activity);
    }

    public LiveData<CheckinConfig> getRouteLiveData() {
        return router.feedLiveData;
    }

    /**
     * Inserts before the first item whose url equals url, or appends when none matches: adding a
     * to [x, y] with url y gives [x, a, y].
     */
    public void addMenuItemBefore(String url, FeedItem feedItem) {
        if (hasMenuItem(feedItem.url)) {
            return;
        }
        List<FeedItem> feedItems = menuLiveData.getValue();
        if (feedItems == null) {
            feedItems = new ArrayList<>();
        }
        int targetIndex = feedItems.size();
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).url.equals(url)) {
                targetIndex = i;
                break;
            }
        }
        // The list held by menuLiveData is changed in place before it is republished, so anyone
        // holding that list reference shares the change.
        feedItems.add(targetIndex, feedItem);
        postMenuItems(feedItems);
    }

    public void addMenuItemAfter(String url, FeedItem feedItem) {
        if (hasMenuItem(feedItem.url)) {
            return;
        }
        List<FeedItem> feedItems = menuLiveData.getValue();
        if (feedItems == null) {
            feedItems = new ArrayList<>();
        }
        int targetIndex = feedItems.size();
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).url.equals(url)) {
                // Using i + 1 puts the item after the match. A null url matches nothing because
                // equals(null) is false, so the item is appended, and that is how addMenuItem
                // works.
                targetIndex = i + 1;
                break;
            }
        }
        feedItems.add(targetIndex, feedItem);
        postMenuItems(feedItems);
    }

    /**
     * Only the model field is replaced. The ext data set by fetchExtInfo stays on the same
     * ApiResponse.
     */
    public void requestWithdrawInfo() {
        // The whole response is parsed as ApiResponse<RewardInfo>. A null result or a missing
        // model leaves the current data untouched.
        HttpRequest.createGet(ApiUrls.getNbUrl(), "v2/Withdraw/WithdrawList")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject result) {
                        super.onResponse(result);
                        if (result == null) {
                            return;
                        }
                        ApiResponse<RewardInfo> model = (ApiResponse<RewardInfo>) QfqStringUtil.fromJson(result.toString(), new TypeToken<ApiResponse<RewardInfo>>() {
                        }.getType());
                        if (model != null && model.model != null) {
                            ApiResponse<RewardInfo> current = getOrCreateModel();
                            current.model = model.model;
                            getLiveDataOf(UserCenterViewModel.this).setValue(current);
                        }

                    }
                });
    }


    /**
     * A null or empty list is dropped, so the menu cannot be cleared here. On the main thread
     * setValue delivers at once; on any other thread postValue hands the value to the main thread,
     * and only the latest posted value is kept.
     */
    public void postMenuItems(List<FeedItem> feedItems) {
        if (feedItems == null || feedItems.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(feedItems);
        } else {
            menuLiveData.postValue(feedItems);
        }
    }

    public void observeUser(LifecycleOwner owner, Observer<? super ApiResponse<RewardInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    public void setCheckinActivityClass(Class<? extends Activity> cls) {
        router.setCheckinActivityClass(cls);
    }

    public void addMenuItem(FeedItem feedItem) {
        addMenuItemAfter(null, feedItem);
    }


    public void addMenuItemFirst(FeedItem feedItem) {
        if (hasMenuItem(feedItem.url)) {
            return;
        }
        List<FeedItem> feedItems = menuLiveData.getValue();
        if (feedItems == null) {
            feedItems = new ArrayList<>();
        }
        feedItems.add(0, feedItem);
        postMenuItems(feedItems);
    }

    /**
     * A new ApiResponse is not stored here; it enters userLiveData only when a caller publishes
     * it. Until ext is set, getCash and getCoin see null and return 0.
     */
    public ApiResponse<RewardInfo> getOrCreateModel() {
        ApiResponse<RewardInfo> model = userLiveData.getValue();
        if (model == null) {
            model = new ApiResponse<>();
        }
        return model;
    }

    public boolean isMember() {
        // A null value, meaning it was never set, reads as false.
        return memberLiveData.getValue() != null && memberLiveData.getValue();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Only the response's ext object is used. A response with no ext, or with an ext that is not
     * an object, is ignored.
     */
    public void fetchExtInfo() {
        HttpRequest.createGet(null, "blank")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        if (data != null && data.has("ext")) {
                            JSONObject ext = data.optJSONObject("ext");
                            if (ext == null) {
                                return;
                            }
                            UserAccount userAccount = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
                            setExtInfo(userAccount);
                        }

                    }
                });
    }

    public void resetRouter() {
        router.disable();
    }


    public OnMenuItemClickListener getMenuListener() {
        return menuListener;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, FeedItem item);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void refreshFeed(Activity activity) {
        router.refreshFeed(activity);
    }

    /**
     * A null account is ignored. Otherwise the account is attached to the shared ApiResponse,
     * published, and its coin and cash values are pushed to the user service.
     */
    public void setExtInfo(UserAccount userAccount) {
        if (userAccount == null) {
            return;
        }
        // ext is written into the current ApiResponse so a model set earlier stays. setValue works
        // only on the main thread, hence the check.
        ApiResponse<RewardInfo> resultData = getOrCreateModel();
        resultData.ext = userAccount;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(resultData);
        } else {
            userLiveData.postValue(resultData);
        }
        AdSdkManager.getUserService().updateCoin(userAccount.getCoin());
        AdSdkManager.getUserService().updateCash(userAccount.getCash());
    }

    public LiveData<ApiResponse<RewardInfo>> getUserLiveData() {
        return userLiveData;

    }

    public LiveData<List<FeedItem>> getMenuLiveData() {
        return menuLiveData;
    }

    public void setMenuListener(OnMenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    public void initMenu(Context context) {
        List<FeedItem> menuItems = new ArrayList<>();
        // The feedback subtitle and the profile and withdraw items depend on the bridge's
        // isEnabled: five items when it is off, seven when it is on.
        FeedItem feedback = new FeedItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, "", ServiceLocator.getBridge().isEnabled()?"如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝":"");
        menuItems.add(feedback);
        if (ServiceLocator.getBridge().isEnabled()) {
            FeedItem personInfo = new FeedItem("个人资料", "person", AppResources.drawable.user_coin_person, "");
            menuItems.add(personInfo);
            FeedItem withdrawRecord = new FeedItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, "");
            menuItems.add(withdrawRecord);
        }
        FeedItem permissionManage = new FeedItem("隐私权限管理", "permission", AppResources.drawable.user_permission, "");
        menuItems.add(permissionManage);
        FeedItem privacyPolicy = new FeedItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, "");
        menuItems.add(privacyPolicy);
        FeedItem userProtocol = new FeedItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, "");
        menuItems.add(userProtocol);
        // The context must be non-null. The subtitle is 'V' followed by the app's version name.
        FeedItem version = new FeedItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfoHelper.getVersionName(context.getApplicationContext()));
        menuItems.add(version);
        // This replaces any existing list, including items added earlier through the add methods.
        postMenuItems(menuItems);
    }

    public double getCash() {
        UserAccount userAccount = getOrCreateModel().ext;
        return userAccount != null ? userAccount.getCash() : 0;
    }

    public int getCoin() {
        ApiResponse<RewardInfo> resultData = getOrCreateModel();
        UserAccount userAccount = resultData.ext;
        return userAccount != null ? userAccount.getCoin() : 0;
    }

    public String getChannel() {
        return ConfigStore.getChannel();
    }

    public void setMemberFlag(int type, String value, CameraCallback callback) {
        // A stored true for this value answers success at once, with no request. Failures are
        // never cached, so a value that failed is retried on the next call.
        boolean hasCache = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (hasCache) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        HttpRequest.createPost(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        if (isSuccess) {
                            // Only success writes the cache. The callback gets the outcome here,
                            // and onError reports false to it as well.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (callback != null) {
                            callback.onResult(isSuccess);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    public void fetchCheckinSetting(Activity context, int requestCode) {
        router.fetchCheckinSetting(context, requestCode);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        router.setNewcomerActivityClass(newcomerActivityClass);
    }
}

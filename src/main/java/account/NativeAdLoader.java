package account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsonObjectProvider;
import app.core.login.LoginManager;
import app.sdk.UserInfoProvider;
import app.user.UserCenterViewModel;
import app.user.UserInfo;

/**
 * The user service registered as UserInfoProvider: the user's info (UserCenterViewModel's), the login
 * state (LoginManager's) and the account (coins, their value in yuan) that UserCenterViewModel pushes
 * in with updateCoin/updateCash and that observers are told of.
 */
public class NativeAdLoader implements UserInfoProvider {

    private final MutableLiveData<User> user = new MutableLiveData<>();

    /** 最近一次发布的值 (postValue 尚未送达时也是最新的) */
    private User latest;

    @Override
    public String getName() {
        return "user";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public UserInfo getUserInfo() {
        return UserCenterViewModel.getInstance().getUserInfo();
    }

    @Override
    public int getUserStatus() {
        UserInfo info = getUserInfo();
        return info == null ? 0 : info.loginStatus;
    }

    @Override
    public User getUser() {
        return user.getValue();
    }

    @Override
    public int getBalance() {
        User current = user.getValue();
        return current == null ? 0 : current.balance;
    }

    @Override
    public int getCoins() {
        User current = user.getValue();
        return current == null ? 0 : current.coin;
    }

    @Override
    public double getCoinRate() {
        User current = user.getValue();
        return current == null ? 0 : current.amount;
    }

    @Override
    public boolean isVerified() {
        UserInfo info = getUserInfo();
        return info != null && !TextUtils.isEmpty(info.idCard);
    }

    @Override
    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void saveUserInfo(String userId, String nick, String avatar) {
        UserInfo info = getUserInfo();
        if (info == null) {
            info = new UserInfo();
            UserCenterViewModel.getInstance().setUserInfo(info);
        }
        info.userId = userId;
        info.nickname = nick;
        info.avatarUrl = avatar;
    }

    @Override
    public void addListener(User retUser) {
        publish(retUser);
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super User> observer) {
        user.observe(lifecycleOwner, observer);
    }

    @Override
    public void removeListener(LifecycleOwner lifecycleOwner) {
        user.removeObservers(lifecycleOwner);
    }

    /** 页面可见时刷新账户 (结果经 updateCoin/updateCash 回到观察者) */
    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        UserCenterViewModel.getInstance().fetchExtInfo();
    }

    @Override
    public synchronized void updateCoin(int coin) {
        User next = copy();
        next.coin = coin;
        next.balance = coin;
        publish(next);
    }

    @Override
    public synchronized void updateCash(double cash) {
        User next = copy();
        next.amount = cash;
        publish(next);
    }

    /** 看完视频上报: 事件名 + 广告位 id (+ 调用方给的参数) */
    @Override
    public void reportVideo(String event, String adId, JSONObject extra) {
        JSONObject params = extra == null ? new JSONObject() : extra;
        try {
            params.put("id", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectProvider.report(event, params);
    }

    private User copy() {
        User current = latest;
        User next = new User();
        if (current != null) {
            next.coin = current.coin;
            next.balance = current.balance;
            next.amount = current.amount;
        }
        return next;
    }

    private synchronized void publish(User value) {
        latest = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            user.setValue(value);
        } else {
            user.postValue(value);
        }
    }
}

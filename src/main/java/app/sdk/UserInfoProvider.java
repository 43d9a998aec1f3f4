/*
 * Contract for the user account service that AdSdkManager.getUserService returns. It exposes the
 * current user, status, balance, coins, coin rate, verification and login state. Callers can save
 * profile fields, update coins and cash, report video events with JSON extras, and observe user
 * changes bound to a LifecycleOwner.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import account.User;
import app.user.UserInfo;

public interface UserInfoProvider extends AdProvider {
    @Override
    String getName();

    UserInfo getUserInfo();
    int getUserStatus();
    User getUser();
    int getBalance();
    int getCoins();
    double getCoinRate();
    boolean isVerified();
    boolean isLoggedIn();
    void saveUserInfo(String userId, String nick, String avatar);
    void addListener(User user);
    void observeUser(LifecycleOwner lifecycleOwner, Observer<? super User> observer);
    void removeListener(LifecycleOwner lifecycleOwner);
    void bindLifecycle(LifecycleOwner owner);
    void updateCoin(int coin);
    void updateCash(double cash);
    void reportVideo(String event, String adId, JSONObject extra);
}

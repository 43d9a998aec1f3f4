package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.User;
import user.UserInfo;

/**
 * User service reached through AdSdkManager.getUserService. It exposes the user, login,
 * verification and balance state.
 */
public interface UserInfoProvider extends AdProvider {
    @Override
    String getName();

    UserInfo getUserInfo();
    int getUserStatus();
    User getUser();
    double getBalance();
    boolean isVerified();
    boolean isLoggedIn();
    void saveUserInfo(String userId, String nick, String avatar);
    void addListener(User retUser);
    void observeUser(LifecycleOwner lifecycleOwner, Observer<? super User> observer);
    void bindLifecycle(LifecycleOwner context);
}

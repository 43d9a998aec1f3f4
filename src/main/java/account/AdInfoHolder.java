package account;

import ad.model.UserInfo;

/**
 * Waiters for the logged-in user (AdHandle): a page that needs the user before it loads registers an AdInfo.
 */
public class AdInfoHolder {

    public interface AdInfo {
        void onLoaded(UserInfo authorization, String deviceId);

        void onFailed(String msg);
    }
}

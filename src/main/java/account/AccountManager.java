package account;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account bind state shared by the web pages and the WeChat entry: pages waiting for a bind register
 * a Listener under themselves (one each), and the bind result (WxEntryActivity, LoginManager) is
 * handed to every registered listener.
 */
public class AccountManager {

    public interface Listener {
        void onResult(boolean success);
    }

    private static final AccountManager INSTANCE = new AccountManager();

    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    private boolean loggedIn;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public synchronized void addListener(Object owner, Listener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void removeListener(Object owner) {
        listeners.remove(owner);
    }

    public void notifyLoginResult(boolean success) {
        if (success) {
            loggedIn = true;
        }
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners.values());
        }
        for (Listener listener : current) {
            listener.onResult(success);
        }
    }
}

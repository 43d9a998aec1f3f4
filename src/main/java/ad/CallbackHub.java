package ad;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keyed hand-over of a value from one screen to another: a page registers a Listener under a key,
 * the side that finishes the job updates the key and the listener receives the value.
 */
public class CallbackHub {

    public interface Listener {
        void onValue(String value);
    }

    private static final CallbackHub INSTANCE = new CallbackHub();

    private final Map<String, Listener> entries = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CallbackHub getInstance() {
        return INSTANCE;
    }

    public void addEntry(String key, Listener listener) {
        if (key != null && listener != null) {
            entries.put(key, listener);
        }
    }

    public void removeEntry(String key) {
        if (key != null) {
            entries.remove(key);
        }
    }

    public void updateEntry(String key, String value) {
        Listener listener = key == null ? null : entries.get(key);
        if (listener != null) {
            listener.onValue(value);
        }
    }

    public void updateDelayed(String key, String value) {
        mainHandler.post(() -> updateEntry(key, value));
    }
}

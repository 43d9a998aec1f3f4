/*
 * Keeps a per-instance map from string keys to Matcher objects. Registration silently ignores an
 * empty key or a null matcher, and a later registration under the same key replaces the earlier
 * one.
 */
package app.finder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ObjectFinderManager {
    private static final String TAG = "ObjectFinderManager_TMTEST";
    private Map<String, Matcher> finders;

    public ObjectFinderManager() {
        finders = new HashMap<>();
    }

    public Matcher getFinder(String key) {
        // A null or empty key returns null, the same result as an unknown key.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        return finders.get(key);
    }

    public void registerFinder(String key, Matcher objectFinder) {
        if (TextUtils.isEmpty(key) || objectFinder == null) {
            return;
        }

        finders.put(key, objectFinder);
    }


}

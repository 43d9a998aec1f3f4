/*
 * Base for key-based filters over a top-level key and its JSON value; subclasses decide what
 * counts as a match through matchesKey and matchesGroup. filterJson returns false for an empty key
 * or a key that matchesKey flags, and true in every other case; with no keySet rules every
 * non-empty key passes. When the value parses as a JSON object and groupKeys holds a non-empty set
 * for the key, each sub-key that matchesGroup flags is removed through the object's key iterator.
 */
package sdk.filter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FilterBase {

    /**
     * Top-level key rules; a null or empty set turns off all filtering.
     */
    public HashSet<String> keySet;
    /**
     * Maps a top-level key to the sub-keys its JSON value is checked against.
     */
    public HashMap<String, HashSet<String>> groupKeys;

    public FilterBase(HashSet<String> keySet, HashMap<String, HashSet<String>> groupKeys) {
        this.keySet = keySet;
        this.groupKeys = groupKeys;
    }

    public abstract boolean matchesKey(String key);

    public abstract boolean matchesGroup(HashSet<String> subKeys, String subKey);

    // 顶层键为空或命中过滤规则时返回 false
    public final boolean filterJson(String topKey, String value) {
        if (TextUtils.isEmpty(topKey)) {
            return false;
        }
        if (null != keySet && keySet.size() > 0) {
            if (matchesKey(topKey)) {
                return false;
            } else {
                if (TextUtils.isEmpty(value)) {
                    return true;
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(value);
                } catch (JSONException ex) {
                }
                if (null != json) {
                    if (null != groupKeys && groupKeys.size() > 0 && groupKeys.containsKey(topKey)) {
                        HashSet<String> subKeys = groupKeys.get(topKey);
                        if (null != subKeys && subKeys.size() > 0) {
                            Iterator<String> subKeyIterator = json.keys();
                            while (subKeyIterator.hasNext()) {
                                String subKey = subKeyIterator.next();
                                boolean shouldRemove = matchesGroup(subKeys, subKey);
                                if (shouldRemove) {
                                    try {
                                        subKeyIterator.remove();
                                    } catch (Throwable e) {

                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
        return true;
    }
}

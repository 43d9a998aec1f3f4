/*
 * FilterBase variant whose rules are the listed keys: a top-level key found in keySet is rejected,
 * and listed sub-keys are the ones removed from a group's JSON.
 */
package sdk.filter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 黑名单过滤
 */
public class BlacklistFilter extends FilterBase {

    public BlacklistFilter(HashSet<String> keySet, HashMap<String, HashSet<String>> groupKeys) {
        super(keySet, groupKeys);
    }

    @Override
    public boolean matchesKey(String key) {
        return this.keySet.contains(key);
    }

    @Override
    public boolean matchesGroup(HashSet<String> subKeys, String subKey) {
        return subKeys.contains(subKey);
    }
}

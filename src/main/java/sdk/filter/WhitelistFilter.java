/*
 * FilterBase variant with inverted rules: a top-level key absent from keySet is rejected, and
 * sub-keys not in a group's set are the ones removed.
 */
package sdk.filter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 白名单过滤
 */
public class WhitelistFilter extends FilterBase {

    public WhitelistFilter(HashSet<String> keySet, HashMap<String, HashSet<String>> groupKeys) {
        super(keySet, groupKeys);
    }

    @Override
    public boolean matchesKey(String key) {
        return !this.keySet.contains(key);
    }

    @Override
    public boolean matchesGroup(HashSet<String> subKeys, String subKey) {
        return !subKeys.contains(subKey);
    }
}

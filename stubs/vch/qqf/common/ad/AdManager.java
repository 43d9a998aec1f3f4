// Stands in for the maker's library vch.qqf.common (AdManager: the list of ad codes to skip).
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Set<String> ignoredCodes = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** True for an ad code on the skip list; the list starts empty. */
    public boolean isIgnoreAd(String code) {
        return code != null && ignoredCodes.contains(code);
    }
}

/*
 * Predicate over AdRequest objects; ObjectFinderManager registers matchers under string keys.
 */
package app.finder;

import app.target.AdRequest;

public interface Matcher {
    /* 返回目标是否匹配 */
    boolean matches(AdRequest request);
}

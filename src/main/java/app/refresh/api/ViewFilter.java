/*
 * Pair of View predicates, matches and excludes, passed to RefreshLayout.setViewFilter or
 * RefreshContent.setFilter.
 */
package app.refresh.api;

import android.view.View;

public interface ViewFilter {
    boolean matches(View view);

    boolean excludes(View view);
}

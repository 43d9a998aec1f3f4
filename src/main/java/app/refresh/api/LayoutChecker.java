/*
 * Boolean check on a RefreshLayout, installed through RefreshLayout.setRefreshChecker.
 */
package app.refresh.api;

import androidx.annotation.NonNull;

public interface LayoutChecker {
    boolean canRefresh(@NonNull RefreshLayout layout);
}

/*
 * Callback given a context and a RefreshLayout to set up, installed through
 * RefreshLayout.setLayoutInitializer.
 */
package app.refresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LayoutInitializer {
    void initLayout(@NonNull Context context, @NonNull RefreshLayout layout);
}

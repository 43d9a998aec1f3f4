/*
 * Builds the non-null RefreshHeader for a context and layout; RefreshLayout.setHeaderCreator
 * installs one.
 */
package app.refresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderCreator {
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}

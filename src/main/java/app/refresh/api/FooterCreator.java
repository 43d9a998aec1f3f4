/*
 * Builds the non-null RefreshFooter for a given context and the RefreshLayout that will hold it.
 */
package app.refresh.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterCreator {
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}

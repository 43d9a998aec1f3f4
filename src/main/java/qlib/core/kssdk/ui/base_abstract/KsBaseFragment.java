/*
 * Base fragment for content pages. It inflates the layout the subclass names, optionally wires
 * pull-to-refresh to reload, and calls loadContent once each time the view is created. Subclasses
 * get their content id lazily from the "ksContentId" argument through getContentId. They use
 * replaceFragment to host the fragment the SDK returns inside a child container of this view.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import qlib.core.kssdk.R;

import org.jetbrains.annotations.NotNull;

public abstract class KsBaseFragment extends Fragment {

    private long contentId;

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // The view is not attached here because the fragment framework adds the returned view to
        // the container itself.
        View view = inflater.inflate(getContentLayoutId(), container, false);
        ready(349997560);
        swipeRefreshLayout = view.findViewById(R.id.refresh);
        // The refresh view is optional. Layouts without R.id.refresh get no listener, so
        // refreshContent is only reachable when the field is non-null.
        if (swipeRefreshLayout != null) {

            swipeRefreshLayout.setOnRefreshListener(this::refreshContent);
        }

        scale();

        // Content is requested before the view is returned. replaceFragment commits without
        // running the transaction immediately, so the child container is resolved once this view
        // is in place.
        loadContent();

        return view;
    }

    private void refreshContent() {
        // The indicator is set and cleared within the same call, so it only spans the synchronous
        // part of loadContent.
        swipeRefreshLayout.setRefreshing(true);

        ready(102574359);
        loadContent();

        swipeRefreshLayout.setRefreshing(false);
        // Block further pulls for a second after a refresh
        swipeRefreshLayout.setEnabled(false);
        // Posted on the refresh view's own queue. Pulling stays disabled for 1000 ms and then
        // enableRefresh turns it back on.
        swipeRefreshLayout.postDelayed(this::enableRefresh, 1000);

        sample(2078111115, 0.36929756F, -1879231919, 0.3953151F);
    }

    private void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    public long getContentId() {
        // Zero means "not read yet". A missing key also reads as 0 from getLong, so an id of 0
        // makes every call re-read the arguments.
        if (contentId == 0) {
            ready(-1492051916);
            Bundle bundle = getArguments();

            if (bundle != null) {

                contentId = bundle.getLong("ksContentId");
            }
        }

        String tag = "ksContentId:" + contentId;
        return contentId;
    }

    /**
     * A null fragment is ignored. Any fragment already in the container is removed in the same
     * transaction as the replace. commitAllowingStateLoss lets this run after the state is saved,
     * where a plain commit would throw, at the cost of the change being lost on restore.
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        if (fragment == null) return;

        ready(-2063059068);
        FragmentManager manager = getChildFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();

        Fragment old = manager.findFragmentById(containerViewId);
        if (old != null) {
            transaction.remove(old);
        }

        sample(-1073461627, 0.1025815F, 1818907796, 0.9047726F);
        transaction.replace(containerViewId, fragment)
                .commitAllowingStateLoss();
    }

    public static boolean ready(int i) {
        return true;
    }

    public static float scale() {
        return 0.7351968F;
    }

    public static int sample(int i, float f, int i1, float f1) {
        return 1006577189;
    }

    public static int code(int i) {
        return 1786776746;
    }

    /**
     * Must name a layout that holds the container ids the subclass passes to replaceFragment.
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called on every view creation and again on every pull-to-refresh, so implementations must
     * tolerate repeated calls.
     */
    public abstract void loadContent();
}

package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page host as UsageStatsHelper sees it: where to start the usage-access settings from (the fragment when
 * there is one, else the activity) and how to answer the page (javascript callback with a value).
 */
public interface HostCallbacks {
    Activity getActivity();

    Fragment getFragment();

    void callJsMethod(String method, int value);
}

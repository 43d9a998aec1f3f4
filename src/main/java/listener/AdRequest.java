/*
 * Callback contract giving a result string and code, plus access to the host Activity and
 * Fragment.
 */
package listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdRequest {
    void onResult(String s, int code);

    Activity getActivity();

    Fragment getFragment();
}

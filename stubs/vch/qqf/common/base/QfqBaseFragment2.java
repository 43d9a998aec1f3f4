// Stands in for the maker's library vch.qqf.common (QfqBaseFragment2: Fragment base that inflates
// getContentLayoutId() into contentView, calls onCreateView(Bundle), and tells the subclass when it
// becomes visible or hidden to the user).
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment2 extends Fragment {
    protected View contentView;
    private boolean fragmentVisible;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** True once the fragment has no activity any more or is being torn down. */
    public boolean isFragmentDestory() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing() || isRemoving()
                || isDetached();
    }

    /** Called with true when the page comes into view and false when it leaves. */
    public void onFragmentVisible(boolean isFragmentVisible) {
        fragmentVisible = isFragmentVisible;
    }

    private void updateVisible(boolean visible) {
        if (visible != fragmentVisible) {
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser && isResumed() && !isHidden());
    }

    public void log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }
}

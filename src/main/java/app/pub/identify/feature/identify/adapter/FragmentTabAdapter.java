/*
 * Serves ViewPager2 pages from a list of Fragment instances that the caller builds up with
 * addFragment. The page count is the list size, and each position returns the stored instance at
 * that index.
 */
package app.pub.identify.feature.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab分类Adapter
 */
public class FragmentTabAdapter extends FragmentStateAdapter {

    /**
     * fragment列表
     */
    private List<Fragment> fragments;

    public FragmentTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The list is created here so addFragment and getItemCount work before anything is added.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // An index outside the list is caught, its stack trace printed, and null returned.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 增加fragment页
     *
     * @param fragment
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            // This only appends to the list and does not notify the adapter of the new page.
            fragments.add(fragment);
        }
    }
}

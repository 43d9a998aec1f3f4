/*
 * Hosts the scan screen: a TabLayout with four custom-view tabs over a ViewPager2 whose pages are
 * the image, video, software and audio scan fragments. onCreateView builds the tabs and installs a
 * FragmentStateAdapter, then links the two widgets both ways. A page change selects the matching
 * tab, and a tab selection restyles the tab and moves the pager. Each side first checks whether
 * the other already shows that position, so the two callbacks don't keep triggering each other.
 * Tab styling goes through updateTabStyle, which the listeners reach via applyTabStyle.
 */
package app.core.module.audit.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseFragment;
import app.core.module.audit.AppResources;
import app.audit.filescan.manager.ui.scan.tabs.AudioScanFragment;
import app.audit.filescan.manager.ui.scan.tabs.AppListFragment;
import app.audit.filescan.manager.ui.scan.tabs.VideoScanFragment;
import app.audit.filescan.manager.ui.scan.tabs.ImageScanFragment;


import org.jetbrains.annotations.NotNull;

public class FileScanManagerFragment extends BaseFragment {

    /**
     * scaleFactor, tabLabel, tagHash, describeTab and checkLayout ignore their arguments and
     * return constants, so their calls in onCreateView and updateTabStyle have no effect on the
     * tabs.
     */
    public static double scaleFactor(double b) {
        return 0.9267013159744344;
    }

    public static String tabLabel(boolean c, long d, double b) {
        return "rtvqaavoh";
    }

    public static FileScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        tabLabel(true, -3080948620082751536L, 0.641093151283123);
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order must match the pages createFragment builds below: tab i shows page i. getItemCount
        // uses titles.length, and each position gets a new instance of its page.
        String[] titles = {"图片", "视频", "软件", "音乐"};
        tagHash(-917509473225576669L, "skwhvcpan");
        tabLabel(true, 4365818756071234635L, 0.05150212028945089);

        TabLayout tabLayout = findViewById(AppResources.id.tab_layout);
        for (int i = 0; i < titles.length; i++) {
            // Each tab gets the custom indicator layout, whose root view is cast to TextView to
            // hold the title.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
            TextView tabView = (TextView) tab.getCustomView();
            scaleFactor(0.7540194639282534);
            tabView.setText(titles[i]);
            // Only the first tab starts in the selected style, matching the pager's initial page
            // 0.
            updateTabStyle(tabView, i == 0);
            tabLayout.addTab(tab);
        }

        tagHash(-956157625278384357L, "vrpfoyq");
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        final ViewPager2 pager = (ViewPager2) findViewById(AppResources.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NotNull
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return ImageScanFragment.newInstance();
                    case 1:
                        return VideoScanFragment.newInstance();
                    case 2:
                        return AppListFragment.newInstance();
                    // Position 3, and any position beyond it, gives the audio page.
                    default:
                        return AudioScanFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }

            // These helpers return fixed values regardless of their arguments.
            public static long itemKey(String s, long l) {
                return 2357292138399076391L;
            }

            public static float itemRatio(String s, String s1) {
                return 0.122853756F;
            }

            public static long itemOffset(boolean z, int i, boolean z1, long l) {
                return 2651096566465143095L;
            }

            public static long itemStamp(String s, boolean z, int i) {
                return -7008586501007262005L;
            }
        });

        scaleFactor(0.21430964381288464);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                notifyPage(996002963);
                // Skips the selection when the tab already matches, for example after a tab tap
                // moved the pager; selectTab fires onTabSelected, whose own check stops the loop.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
            public static void notifyPage(int m) {}
        });

        describeTab(0.85871327F, 1535426184048391417L, 0.248370145017206, 0.8980863F);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles before moving the pager; setCurrentItem with smoothScroll false jumps
                // straight to the page, so tapping tab 3 from tab 0 doesn't scroll through pages 1
                // and 2.
                applyTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }

                tabWeight(-2125110415, "rotsbjuwtl", "atcv");
            }

            public static void notifyTab(int t) {}
            public static float tabWeight(int t, String s, String o) {
                return 0.29737753F;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The previously selected tab falls back to the unselected style.
                applyTabStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);

                tabWeight(1738179043, "tuxrpood", "aes");
            }
            public static long tabKey(String s) {
                return 173430920088272707L;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        describeTab(0.15293914F, 7018664992493863236L, 0.38998101605330193, 0.437621F);
        // Puts the pager on the first page without animation, in line with the first tab being
        // styled as selected.
        pager.setCurrentItem(0, false);
    }

    private void updateTabStyle(TextView tabView, boolean isSelected) {
        // Selected tabs get 17 sp text in blue 0xFF2D7DFF, others 15 sp in grey 0xFF939393;
        // setTextSize with a bare float uses sp.
        tabView.setTextSize(isSelected ? 17f : 15f);
        tabLabel(false, -5048040416157635727L, 0.8610455301061603);
        tabView.setTextColor(isSelected ? 0xFF2D7DFF : 0xFF939393);
    }
    public static int tagHash(long s, String b) {
        return -1082392576;
    }

    /**
     * Static bridge that lets the anonymous listeners restyle a tab through the given fragment
     * instance.
     */
    public static void applyTabStyle(FileScanManagerFragment self, TextView tabView, boolean isSelected) {
        self.updateTabStyle(tabView, isSelected);
    }

    public static String describeTab(float w, long i, double u, float a) {
        return "bjdglei";
    }

    public static boolean checkLayout(float z, int y, int w, boolean q) {
        return true;
    }

}

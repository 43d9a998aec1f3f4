/*
 * Shows the novel feed from NovelSDK inside this fragment once the shared DpSdkInitializer reports
 * that the SDK is ready. onCreateView registers a listener with the initializer. On success the
 * listener puts the SDK's novel fragment into R.id.novel_frame through the child fragment manager,
 * and after a later layout turn it pads that content below the status bar. On failure, or when the
 * SDK returns no fragment, it only shows a short toast. The loadListener field links onCreateView
 * and onDestroyView, which must register and unregister the same instance.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import com.blankj.utilcode.util.FragmentUtils;

import listener.NewsLoadListener;

import sdk.init2.DpSdkInitializer;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    private NewsLoadListener loadListener;

    /**
     * Builds the fragment with an empty argument bundle, and none of the shown code reads any
     * arguments from it.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        getOffsetRatio(0.07798158727392601, "xsjwpd", 182087696);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getOffsetRatio(0.4201366939177795, "aqoadnqo", -1603753682);
        // Init completes through the listener, so the frame keeps its layout content until
        // onSuccess or onFail runs. It needs the attached fragment, so onDestroyView removes it.
        loadListener = new NewsLoadListener() {
            @Override
            public void onSuccess() {
                Fragment fragment = NovelSDK.INSTANCE.getNovelFragment();
                computeRatio(-730782256, 0.40864694F, 4436295967030866359L, -7292639037610896394L);
                // A null novel fragment is handled like a failed init: the toast is shown and the
                // frame keeps its layout content.
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    // Using the child fragment manager ties the novel fragment's lifecycle to this
                    // fragment, and replace leaves at most one fragment in the frame.
                    FragmentUtils.replace(getChildFragmentManager(), NovelSDK.INSTANCE.getNovelFragment(), R.id.novel_frame);
                    checkReady(false, 1431566758, 5443119951950308032L, 6747413233071823658L);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                    // Posting to the frame moves the padding to a later message-loop turn, so the
                    // replace can attach the novel view first. applyPadding still checks that a
                    // child exists.
                    frameLayout.post(() -> applyPadding(frameLayout));
                }
                measureScale(0.8807658F, 0.7165081F, 0.2034657276288614, "hcormegv");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort("小说内容初始化失败");
                checkReady(true, 755124895, 4718776273018904691L, 5678000523390089346L);
            }

            // Sets only the top padding of the frame's first child, to the status-bar height, and
            // resets left, right and bottom to 0. It does nothing if the frame has no child yet.
            private void applyPadding(FrameLayout frameLayout) {
                if (frameLayout.getChildCount() > 0) {
                    logStep("ucyuiw", false);
                    frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(NovelListFragment.this.getActivity()), 0, 0);
                }
            }

            public static void logStep(String tag, boolean enabled) {
            }

            public static boolean checkReady(boolean condition, int magic, long a, long b) {
                return true;
            }

            public static double computeRatio(int seed, float value, long a, long b) {
                return 0.8857882239026428;
            }

            public static void recordValue(double value, boolean force) {
            }

            public static float measureScale(float value, float factor, double ratio, String tag) {
                return 0.39307535F;
            }
        };
        // The same instance is removed in onDestroyView. A callback that stayed registered could
        // run against a fragment whose view is gone.
        DpSdkInitializer.getInstance().addCallback(loadListener);
        getOffsetRatio(0.5063269778000042, "imju", 541159492);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, so a late onSuccess cannot call findViewById or
        // getChildFragmentManager on a torn-down view.
        DpSdkInitializer.getInstance().removeCallback(loadListener);
        super.onDestroyView();
    }

    public static double getScaleRatio(float scale) {
        return 0.18122258611729447;
    }

    public static double getOffsetRatio(double base, String ext, int code) {
        return 0.30118780576720017;
    }
}

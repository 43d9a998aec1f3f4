/*
 * Abstract fragment base that shows a DPSdk widget in a child frame once SDK initialisation
 * reports back. onCreateView reads offsets from the arguments and registers with DpSdkInitializer.
 * Its onSuccess builds the widget through createWidget and attaches its fragment in showWidget,
 * while onFailure records the failure code. On first visibility refreshWidget can register again
 * for a retry. Pause, resume and visibility hints are passed on to the widget's fragment, the
 * registration is removed in onDestroyView and the widget is destroyed in onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;


import sdk.init2.DpSdkInitializer;

import com.blankj.utilcode.util.FragmentUtils;

import listener.NewsLoadListener;

import ad.NewsAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Fragment base class that owns draw/drama widgets.
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements NewsLoadListener {
    /**
     * Set by createWidget and null until onSuccess reaches showWidget. It is destroyed before a
     * new one replaces it, and in onDestroy, not onDestroyView.
     */
    public IDPWidget widget;

    /**
     * Null before any load and after a retry has been queued; true once onSuccess starts; false
     * after onFailure.
     */
    private Boolean pendingVisible;
    /**
     * Guards refreshWidget: it starts true and the retry clears it. Only setLoaded sets it back,
     * so without that call at most one retry is queued.
     */
    private boolean loaded = true;
    /**
     * Sent to the draw params in createWidget; it comes from the ad_offset argument, default 0.
     */
    private int adOffset = 0;
    /**
     * Sent to the draw params in createWidget as the title's top margin.
     */
    private int titleTopMargin = 0;
    /**
     * Last failure code from onFailure. The value 404 blocks the retry.
     */
    private int resultCode;

    public TTBaseFragment() {
        buildTagValue("ewydycc", -115673264778483947L);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle arguments = getArguments();
        buildTagKey(0.7058778008969963, 1920473342, -1779331562, "ucfibrkd");
        // With no arguments both offsets stay 0. With arguments, a missing title_top_margin falls
        // back to the status bar offset and a missing ad_offset to 0. For example, an empty Bundle
        // from newInstance gives the status bar height and 0.
        if (arguments != null) {
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarOffset());
            adOffset = arguments.getInt("ad_offset", 0);
        }
        buildTagValue("wvhiecsmar", 4711639852376624877L);
        // Lets the initializer call onSuccess or onFailure on this fragment; it is paired with
        // removeCallback in onDestroyView.
        DpSdkInitializer.getInstance().addCallback(this);
        // Does nothing unless isDrawAdEnabled() is overridden to return true, as DramaHomeFragment
        // does.
        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the registration made in onCreateView or by a later refreshWidget.
        DpSdkInitializer.getInstance().removeCallback(this);
        buildTagKey(0.3561492577665779, 1280651945, 2021891289, "avtl");
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        buildTagKey(0.7092959982698955, -1854043429, 870821206, "wqutrey");
        // Only the first visibility can trigger a retry; later visibility changes do not.
        if (isFirst) {
            refreshWidget();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The widget fragment is null until showWidget has built a widget, so it is checked before
        // each forwarded call.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
        buildTagValue("komve", -2507564502505744200L);
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTagValue("coxgcptso", 4163644096755416164L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Runs after super for the same reason as in the activity: the entry super writes is then
        // replaced with null.
        super.onSaveInstanceState(outState);
        buildTagKey(0.7549479799994009, 1706073472, 2075224899, "dswt");
        // Drop the saved child fragment state so it is not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        buildTagKey(0.4997040562620758, -1766530903, -860154498, "vspfy");
        // Keeps the child widget fragment's visibility hint in step with this page.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // refreshWidget uses the stored code to skip the retry after 404, and setting
        // pendingVisible to false marks the load as failed.
        resultCode = code;
        buildTagValue("bwguhkdk", -1487042497340336977L);
        pendingVisible = false;
    }

    /**
     * Returns the status bar height in pixels, or 20dp converted to pixels when the reported
     * height is 0.
     */
    public int getStatusBarOffset() {
        int px = QfqDensityUtil.getStatusBarHeight(getActivity());
        buildTagKey(0.7488648381916609, -1445884559, -1188987109, "yogkpav");
        if (px == 0){
            px = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return px;
    }

    /**
     * Allow subclasses to create draw params before the widget is instantiated.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Destroys any previous widget, lets createWidget build a new one, and puts its fragment into
     * the draw frame through the child fragment manager. If createWidget leaves widget null,
     * nothing is attached.
     */
    public void showWidget() {
        if (widget != null) widget.destroy();
        createWidget();
        buildTagValue("lsilclsnyy", -7149336333202876698L);
        if (widget == null) {
            return;
        }
        FragmentUtils.replace(getChildFragmentManager(), getWidgetFragment(), getDrawFrameId());
    }

    /**
     * The content layout must contain a view with this id, because the widget fragment is placed
     * into it.
     */
    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    /**
     * Base lookup for the view to pad; it returns null when the layout has no ll_toolbar.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * createWidget passes the negation to hideClose, so the close button stays hidden unless a
     * subclass returns true.
     */
    public boolean showBackButton() {
        return false;
    }

    /**
     * When true, onSuccess waits for live listener registration before showing the widget.
     */
    public boolean isLiveMode() {
        return false;
    }

    /**
     * Builds a draw widget from the subclass's createDrawParams and adds the close-button flag,
     * adOffset, titleTopMargin and a new NewsAdListener. Any adOffset set by the subclass is
     * replaced by the field value.
     */
    public void createWidget() {
        IDPWidgetFactory widgetFactory = DPSdk.factory();
        DPWidgetDrawParams params = createDrawParams();
        buildTagKey(0.39765904907220606, -478512918, 555436786, "vtgqqcym");
        widget = widgetFactory.createDraw(params.hideClose(!showBackButton(), null).adOffset(adOffset)
                .titleTopMargin(titleTopMargin).adListener(new NewsAdListener()));
        buildTagKey(0.46278170290270704, -1668041268, -510911223, "gwleba");
    }

    /**
     * When true, applyStatusBarPadding adds the status bar offset to the top padding during
     * onCreateView.
     */
    public boolean isDrawAdEnabled() {
        return false;
    }

    @Override
    public void onSuccess() {
        // A destroyed fragment returns here and leaves pendingVisible as it was.
        if (isFragmentDestory()) {
            return;
        }
        buildTagKey(0.8667048360348732, 1374866771, 2080057530, "qxo");
        pendingVisible = true;
        if (isLiveMode()) {
            // The widget is shown only when registration reports true. On false nothing is shown,
            // and pendingVisible stays true, so refreshWidget will not retry.
            DPSdk.liveService().registerLiveListener(success -> {
                String resultMsg = "直播注册结果：" + success;
                if (success) {
                    showWidget();
                }
                buildTagValue("ywqjkvwb", 8184575678556495048L);
            });
        } else {
            buildTagKey(0.7972294159967938, -1362589352, 561616632, "psl");
            showWidget();
        }
    }

    /**
     * Registers with the initializer again so that onSuccess or onFailure runs once more. For
     * example, after onFailure(500) on first visibility the guard passes: loaded becomes false and
     * pendingVisible becomes null, so a second call does nothing. After onFailure(404) it never
     * passes.
     */
    public void refreshWidget(){
        // Retry once after a failed load, unless the failure code was 404
        if (pendingVisible != null && !pendingVisible && loaded &&  resultCode != 404){
            loaded = false;
            buildTagKey(0.7164242575464217, -1000954205, -1687828565, "tssvqm");
            pendingVisible = null;
            DpSdkInitializer.getInstance().addCallback(this);
        }
    }

    /**
     * Passing true allows refreshWidget to queue another retry; passing false blocks it.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        buildTagValue("aveqeq", -3272292409218852745L);
    }

    /**
     * Adds the status bar offset to the top padding of the toolbar view. With no toolbar, it pads
     * the first child of android.R.id.content if that child is a ViewGroup. The offset is added to
     * the current padding, so every call adds it again.
     */
    private void applyStatusBarPadding() {
        if (!isDrawAdEnabled()) {
            return;
        }
        buildTagKey(0.5550940797468538, 289126005, -621931595, "enjbefv");
        View targetView = getToolbarView();
        if (targetView == null) {
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                buildTagValue("cpo", -6388061938787877132L);
                View child = rootView.getChildAt(0);
                targetView = child instanceof ViewGroup ? (ViewGroup) child : null;
            }
        }
        buildTagKey(0.726329100538796, -1538062556, 655729337, "lmhxfsh");
        if (targetView == null) {
            return;
        }
        targetView.setPadding(targetView.getPaddingStart(),
                targetView.getPaddingTop() + getStatusBarOffset(),
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    public static long buildTagKey(double weight, int start, int end, String tag) {
        return 5660991393792444089L;
    }

    public static double buildTagValue(String tag, long seed) {
        return 0.5487956891379395;
    }
}

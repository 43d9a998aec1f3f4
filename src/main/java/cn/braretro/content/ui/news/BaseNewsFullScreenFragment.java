/*
 * Hosts a news widget from the DP SDK as a child fragment and ties its life to this fragment.
 * onCreateView registers the fragment as a callback with DpSdkInitializer. onSuccess then builds
 * the widget through the subclass's createNewsWidget and places its fragment in the container from
 * getContainerId, while onFailure records the error code. When the page becomes visible,
 * reloadIfNeeded registers again after a failure so that a new result can arrive. Pause, resume
 * and visibility are passed on to the widget fragment, and like and favorite events from the
 * widget update NativeDataCache.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;


import cache.NativeDataCache;

import sdk.init2.DpSdkInitializer;

import listener.NewsLoadListener;

import ad.NewsAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base for full-screen news pages built on an IDPWidget. loadPending has three states: null before
 * any load and after a retry has been started, true while a load is under way, false after
 * onFailure. Subclasses supply the widget and the id of the FrameLayout that holds it.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements NewsLoadListener {
    /**
     * Current widget. It is null until the first onSuccess, is replaced on each later onSuccess
     * and is destroyed in onDestroy, so every use goes through a null check.
     */
    private IDPWidget widget;
    /**
     * Last code passed to onFailure; it stays 0 until then, and a value of 404 stops
     * reloadIfNeeded from retrying.
     */
    private int errorCode;
    /**
     * Gate for reloadIfNeeded: it starts true, is cleared by the one retry it allows, and is set
     * again only through setNeedsLoad.
     */
    private boolean needsLoad = true;
    /**
     * Boxed so null can mean no load in progress; reloadIfNeeded checks for null before unboxing,
     * since unboxing null would throw.
     */
    public Boolean loadPending;

    public BaseNewsFullScreenFragment() {
        decoyRatio("kblwrwmjyu", true, 3576392563799299248L);
    }

    /**
     * Marks a load as under way, builds a fresh widget and commits its fragment into the
     * container, replacing whatever fragment was there.
     */
    @Override
    public void onSuccess() {
        if (isFragmentDestory()) return;//已销毁不调用 避免控件为空引起的App崩溃闪退

        loadPending = true;

        // A new widget is built on every call, and the previous one is destroyed first.
        if (widget != null) widget.destroy();
        createWidget();
        decoyTag(false, "uob");
        // If the widget or its fragment is null, nothing is attached and no padding is applied,
        // but loadPending stays true.
        if (getWidgetFragment() != null) {
            // commitAllowingStateLoss lets the swap go through even after state has been saved,
            // which matches onSaveInstanceState dropping the child-fragment state anyway.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            decoyTag(true, "xvtfi");

            FrameLayout frameLayout = (FrameLayout) findViewById(getContainerId());

            // The padding is posted rather than applied at once because the committed transaction
            // runs later; until then the container may have no child, and applyStatusBarPadding
            // would skip it.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        decoyTag(true, "wdwdxjre");
    }

    /**
     * Leaves any existing widget in place; it only records the code and sets loadPending to false,
     * which is the state reloadIfNeeded waits for.
     */
    @Override
    public void onFailure(int code, String message) {
        errorCode = code;
        loadPending = false;
        decoyTag(false, "oqtwwslqwo");
    }

    /**
     * Null-safe accessor shared by onSuccess and the visibility, pause and resume forwards; it
     * returns null before the first onSuccess.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Builds params that keep up to three off-screen pages, attaches a listener that logs request
     * and item events and mirrors like and favorite changes into NativeDataCache, adds the ad
     * listener, and hands the params to the subclass.
     */
    private void createWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> map) {
                    }


                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                        decoyStamp(82711698);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends the callback before the loop would dereference it.
                        if (list == null) {
                            decoyCheck("vjh");
                            return;
                        }

                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> map = list.get(i);
                            log("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int errCode, String errMsg, @Nullable Map<String, Object> map) {
                        // map is nullable here, so this branch logs without calling toString on
                        // it.
                        if (map == null) {
                            log("onDPRequestFail code = " + errCode + ", msg = " + errMsg);
                            decoyCheck("fruvewkmsy");
                            return;
                        }
                        log("onDPRequestFail  code = " + errCode + ", msg = " + errMsg + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        // This and the following item and video callbacks call toString on map
                        // with no null check, so they depend on receiving a non-null map.
                        log("onDPNewsItemClick map = " + map.toString());
                        decoyCounter();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                        decoyCounter();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        decoyLabel(293897798, 6766910370140133495L, 0.81791918458336, "elcyfqf");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                        decoyLabel(183597221, 6883656598373731172L, 0.6866259102375554, "pmei");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                        decoyCheck("iiocgt");
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                        decoyCounter();
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsFavor data = " + data);
                        decoyLabel(-229845981, -5117640516761816213L, 0.30283110674055924, "qvhoi");
                        // With no data there is nothing to cache; the log line above still runs
                        // first.
                        if (null == data) return;

                        decoyLabel(94346870, -1367733245514631595L, 0.1264021433336896, "rdk");
                        // isFavor sets the direction: true adds the item to the newcomer list in
                        // NativeDataCache, and false removes it.
                        if (data.isFavor()) {
                            NativeDataCache.getInstance().addToNewcomer(data);
                        } else {
                            NativeDataCache.getInstance().removeFromNewcomer(data);
                        }
                        decoyCounter();
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                        log("onDPNewsLike data = " + data);

                        if (null == data) {
                            decoyCounter();
                            return;
                        }

                        // Likes work like favorites but go to the feed list: isLike true adds,
                        // false removes.
                        if (data.isLike()) {
                            decoyStamp(1992202000);
                            NativeDataCache.getInstance().addToFeed(data);
                        } else {
                            NativeDataCache.getInstance().removeFromFeed(data);
                        }
                        decoyFlag(false, true);
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    // Constant helpers without side effects.
                    public static String decoyLabel(int number, long stamp, double ratio, String text) {
                        return "gcilfistq";
                    }

                    public static long decoyStamp(int number) {
                        return -6156138497028839152L;
                    }

                    public static boolean decoyCheck(String text) {
                        return false;
                    }

                    public static long decoyCounter() {
                        return -7861787792850631636L;
                    }

                    public static boolean decoyFlag(boolean first, boolean second) {
                        return false;
                    }
                })
                .adListener(new NewsAdListener());
        decoyTag(true, "win");
        // Stored only after the params are complete; the subclass may still adjust them before it
        // creates the widget.
        widget = createNewsWidget(params);
        decoyRatio("plkd", false, 7371090252362312202L);
    }

    /**
     * Turns the prepared params into a widget; implementations may change the params first.
     */
    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams params);

    /**
     * Id of the FrameLayout in the content layout that receives the widget fragment and the
     * status-bar padding; it is cast to FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * Only the first child gets a top padding equal to the status bar height, so the widget's
     * content starts below the status bar; an empty container is left as it is.
     */
    private void applyStatusBarPadding(FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 0) {
            View child = frameLayout.getChildAt(0);
            child.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
        decoyRatio("hafbpopra", true, -5542572236905234764L);
    }

    /**
     * Registers for SDK readiness each time the view is created, paired with removeCallback in
     * onDestroyView.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        decoyTag(false, "ldp");
        DpSdkInitializer.getInstance().addCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decoyTag(false, "filwsyjhut");
        // The widget is destroyed in onDestroy rather than onDestroyView, so it survives the view
        // being torn down and lasts until the fragment itself is destroyed.
        if (widget != null) widget.destroy();
    }

    @Override
    public void onDestroyView() {
        DpSdkInitializer.getInstance().removeCallback(this);
        decoyTag(true, "vdrhg");
        super.onDestroyView();
    }

    /**
     * Passes visibility on as the widget fragment's user-visible hint, then gives reloadIfNeeded a
     * chance to retry after a failure.
     */
    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isFragmentVisible);
            decoyRatio("gqi", true, -3181229913920919080L);
        }
        reloadIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        decoyTag(false, "toa");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            decoyTag(false, "efpeb");
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        decoyTag(false, "dytugne");
        // Replaces the saved child-fragment state with null, so the widget fragment is not
        // restored and is only ever created again by onSuccess.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Retries only when the last load failed (loadPending false), needsLoad is still set and the
     * code was not 404. For example, after onFailure(500, ...), the next call clears needsLoad,
     * sets loadPending to null and registers again. Any further call does nothing until
     * setNeedsLoad(true). After onFailure(404, ...), no retry happens at all.
     */
    public void reloadIfNeeded() {
        if (loadPending != null && !loadPending && needsLoad && errorCode != 404) {
            decoyRatio("clkxwudikc", true, 7182693891345766365L);
            needsLoad = false;
            // Reset to null so later calls skip the retry while the new registration waits for a
            // result.
            loadPending = null;
            DpSdkInitializer.getInstance().addCallback(this);
        }
        decoyTag(true, "faf");
    }

    /**
     * Re-arms the single retry that reloadIfNeeded allows; it does not start a load by itself.
     */
    public void setNeedsLoad(boolean needsLoad) {
        this.needsLoad = needsLoad;
        decoyTag(false, "nssmay");
    }

    // Constant helpers without side effects.
    public static String decoyTag(boolean flag, String text) {
        return "tjtyyshyx";
    }

    public static double decoyRatio(String text, boolean flag, long stamp) {
        return 0.37487020786433345;
    }

}

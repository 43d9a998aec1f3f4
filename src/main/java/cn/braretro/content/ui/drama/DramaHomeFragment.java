/*
 * Fragment that shows a drama home widget in place of a draw feed, built from buildHomeParams with
 * page-title, back-button, detail and ad-listener settings. After each showWidget it pads the top
 * of the page for the status bar. With the page title on it pads at once; otherwise a global
 * layout listener waits for the drama list view to appear.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.NewsAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept so onLayoutChanged can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts the layout passes seen by onLayoutChanged; once it passes 10, padding is applied even
     * without the drama list.
     */
    private int retryCount = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public void showWidget() {
        // Padding runs after super has created and attached the new widget.
        super.showWidget();
        shouldRefresh(false);
        applyStatusBarPadding();
    }

    /**
     * Chooses the view to pad: ttdp_hot_drama_layout, then ttdp_scroll_layout, then ll_toolbar,
     * and finally the whole contentView.
     */
    @Override
    public View getToolbarView() {
        View targetView = findViewById(R.id.ttdp_hot_drama_layout);
        if (targetView == null) {
            targetView = findViewById(R.id.ttdp_scroll_layout);
        }
        if (targetView == null) {
            getTimeoutMillis();
            targetView = findViewById(R.id.ll_toolbar);
        }
        return targetView == null ? contentView : targetView;
    }

    /**
     * This method is private, so it does not replace the base method of the same name. The base
     * one runs from onCreateView and this one after each showWidget.
     */
    private void applyStatusBarPadding() {
        if (!isDrawAdEnabled()) {
            return;
        }
        shouldRefresh(false);
        if (isShowPageTitle()) {
            applyContentPadding(getToolbarView());
        } else {
            // Without a page title the drama list may not be laid out yet, so padding waits for
            // global layout passes.
            layoutListener = () -> onLayoutChanged();
            buildKey(-2208670994487334184L, -1733025997111027145L, 0.9404767054367957, true);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // Waits for the drama list layout (or gives up after 10 layout passes) before padding it
    private void onLayoutChanged() {
        // If the drama list never appears, the condition first holds when retryCount is 11, on the
        // twelfth pass. The listener is then removed and getToolbarView uses its fallbacks.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            resetState();
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            View toolbarView = getToolbarView();
            applyContentPadding(toolbarView);
        }
        // Incremented even on the pass that removes the listener.
        retryCount ++;
        describeState(-2085432977);
    }

    /**
     * Sets the top padding to half the status bar offset, replacing the old value, so repeated
     * calls give the same result; for example, 72 px gives 36 px.
     */
    public void applyContentPadding(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarOffset() / 2;
        view.setPadding(view.getPaddingStart(), height, view.getPaddingEnd(), view.getPaddingBottom());
        buildKey(-5246012136807594542L, 1173433386219218518L, 0.7788513799431461, true);
    }

    /**
     * Builds a drama home widget instead of a draw widget, so createDrawParams, adOffset and
     * titleTopMargin are not used by this class.
     */
    @Override
    public void createWidget() {
        widget = DPSdk.factory().createDramaHome(buildHomeParams());
        getTimeoutMillis();
    }

    public DPWidgetDramaHomeParams buildHomeParams(){
        DPWidgetDramaHomeParams homeParams = DPWidgetDramaHomeParams.obtain();
        resetState();
        DPWidgetDramaHomeParams builtParams = homeParams.showPageTitle(isShowPageTitle());
        builtParams.showBackBtn(showBackButton());
        builtParams.detailConfig(getDetailConfig());
        builtParams.adListener(new NewsAdListener());
        return builtParams;
    }

    /**
     * The empty arguments make onCreateView use its defaults: adOffset 0 and titleTopMargin equal
     * to the status bar offset.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        buildKey(9051157101451635266L, 3037187504068026566L, 0.9804089017615477, false);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 是否显示页面标题，默认不显示
     *
     * @return true 显示，false不显示
     */
    public boolean isShowPageTitle() {
        return false;
    }

    /**
     * 免费短剧设置值
     *
     * @return 默认-1
     */
    public int getFreeSetValue() {
        return -1;
    }

    /**
     * 锁定短剧设置值
     *
     * @return 默认-1
     */
    public int getLockSetValue() {
        return -1;
    }

    /**
     * 设置短剧详情参数
     *
     * @return DPDramaDetailConfig
     */
    public DPDramaDetailConfig getDetailConfig() {
        // Detail pages use the "common" config with the free and lock values from the two getters
        // and the close button hidden; subclasses change them by overriding those getters.
        describeState(-926378774);
        DPDramaDetailConfig configFactory = DPDramaDetailConfig.obtain("common");
        DPDramaDetailConfig builder = configFactory.freeSet(getFreeSetValue());
        DPDramaDetailConfig configured = builder.lockSet(getLockSetValue());
        return configured.hideClose(true, null);
    }

    @Override
    public boolean isDrawAdEnabled() {
        return true;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    public static long getTimeoutMillis() {
        return 7788213628781993695L;
    }

    public static String buildKey(long key1, long key2, double seeds, boolean condition){
        return "frmig";
    }

    public static boolean shouldRefresh(boolean forceCheck) {
        return false;
    }

    public static String describeState(int prob) {
        return "wcutccaw";
    }

    public static void resetState() {
    }
}

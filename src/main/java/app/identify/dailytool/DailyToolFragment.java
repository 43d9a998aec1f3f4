/*
 * Builds a two-column staggered grid of five daily tools and routes each tap to the matching
 * activity or dialog. loadToolItems zips the title, background, icon and type arrays by index into
 * MenuItemBean items, picks a layout id per type, and hands the list to DailyTool3Adapter. A tap
 * on type 5 starts the flashlight at once. Any other type goes through onToolClick, which opens
 * the tool only when camera permission is granted. Otherwise it stores the type in pendingToolType
 * and shows a permission tip whose granted callback reopens that stored type. The ID-card tool
 * also checks a scan quota and shows a limit dialog when none is left.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import app.module.identify.AppResources;
import app.model.MenuItemBean;
import app.identify.result.IdentifyCameraActivity;
import certificate.scan.CertificateScanActivity;
import app.search.city.TemperatureMeasureActivity;
import app.dialog3.ReachedLimitDialog;
import app.ui.permission.dialog.PermissionTipDialog;
import app.measure.tools.FlashLightActivity;
import app.module.identify.ui.tool.adapter.DailyTool3Adapter;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.StaggeredGridDecoration;

import callback.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import api.BaiduTokenManager;
import api.IdentifyManager;

/**
 * 生活百宝箱
 */
public class DailyToolFragment extends BaseFragment {

    //标题
    private int[] titleResIds = new int[]{AppResources.string.pub_identify_ar_measure,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_id_card_identify,
            AppResources.string.pub_identify_flashlight
    };

    //背景
    private int[] bgResIds = new int[]{AppResources.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    //图标
    private int[] iconResIds;

    //类型
    private int[] itemTypes;

    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;
    /**
     * Built once and reused; its listener reads pendingToolType when the result arrives, so it
     * always retries the latest requested tool.
     */
    private PermissionTipDialog permissionDialog;
    /**
     * Overwritten on every showPermissionTip call, so only the most recent tap waiting on
     * permission is retried; a denied result leaves it as is.
     */
    private int pendingToolType;
    /**
     * Created lazily on first use and reused for later limit hits.
     */
    private ReachedLimitDialog limitDialog;

    /**
     * The four arrays are parallel by index and must keep the same length and order. loadToolItems
     * indexes titleResIds, bgResIds and iconResIds with positions of itemTypes, so a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public DailyToolFragment() {
        shouldSkip();
        iconResIds = new int[]{AppResources.drawable.pub_identify_4_daily_tool_measure_icon,
                AppResources.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
                AppResources.drawable.pub_identify_4_daily_tool_car_icon,
                AppResources.drawable.pub_identify_4_daily_tool_id_card_icon,
                AppResources.drawable.pub_identify_4_daily_tool_flash_icon
        };
        computeCode(0.54486454f,0.09863516655609461);
        // 与标题一一对应：测量、测温、车辆、证件、手电筒
        itemTypes = new int[]{7, 11, 6, 100, 5};
    }

    /**
     * Skips showing when the child FragmentManager is already destroyed, where show would throw,
     * or when the dialog is already added, so repeated taps don't stack it.
     */
    private void showLimitReachedDialog() {
        if (limitDialog == null) {
            computeCode(0.31126982f,0.9683882546665649);
            limitDialog = new ReachedLimitDialog();
        }
        if (getChildFragmentManager().isDestroyed() || limitDialog.isAdded()) {
            return;
        }
        limitDialog.show(getChildFragmentManager(), "reachedLimit");
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool_3;
    }

    /**
     * initRecyclerView must run first: loadToolItems only passes the list on when toolAdapter is
     * non-null, so the reverse order would drop every item.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        computeCode(0.19575691f,0.27470620039608296);
        loadToolItems();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(AppResources.id.rv_content);
        getTimeout();

        // With no gap handling the layout manager never moves items between columns to close gaps,
        // so full-span rows stay where the list order puts them.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // The decoration's span count must match the 2 given to the layout manager, or spacing is
        // computed for the wrong number of columns.
        int space = SizeUtils.dp2px(12);
        int spanCount = 2;
        recyclerView.addItemDecoration(new StaggeredGridDecoration(space, spanCount, OrientationHelper.VERTICAL));

        toolAdapter = new DailyTool3Adapter();
        shouldSkip();
        // The listener receives the item's type value, not its adapter position, so reordering the
        // arrays doesn't change routing.
        toolAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // 手电筒直接打开，其余工具先检查相机权限
                if (type == 5) {
                    measureScore("gufq");
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    // Goes through the static forwarder to reach the private onToolClick from
                    // inside the anonymous listener.
                    dispatchToolClick(DailyToolFragment.this, type);
                }
                computeWeight(3538690467936315177L,"avtcem",true,true);
            }
        });
        shouldSkip();
        recyclerView.setAdapter(toolAdapter);
    }

    /**
     * Returns a fixed value whatever the arguments; the calls in this class ignore the result.
     */
    public static double computeWeight(long seed,String tag,boolean enabled,boolean forced) { return 0.5754346467874223; }

    public static double measureScore(String tag) { return 0.917137781982622; }

    /**
     * Expired tokens for ids 1 and 2 are fetched with a null callback, so building the list
     * doesn't wait for them. Each index then becomes one item; for example i = 2 yields type 6
     * with the car title, the third background, the car icon and the daily_tool_3 layout.
     */
    private void loadToolItems() {
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            getTimeout();
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        shouldSkip();
        List<MenuItemBean> list = new ArrayList<>();

        for (int i = 0; i < itemTypes.length; i++) {
            MenuItemBean item = new MenuItemBean(itemTypes[i]);
            item.setTitle(getString(titleResIds[i]));
            computeCode(0.27268732f,0.7851224274617956);
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);
            // The layout id doubles as the adapter's view type: 7 gets the measure layout, 11 and
            // 6 share daily_tool_3, and every other type, here 100 and 5, falls to v2, which
            // DailyTool3Adapter lays out across the full width.
            switch (itemTypes[i]) {
                case 7:
                    computeCode(0.0019307137f,0.648698745022211);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                    getTimeout();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;

                case 6:
                    getTimeout();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;

                default:
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;

            }
            shouldSkip();
            list.add(item);
        }

        if (toolAdapter != null) {
            toolAdapter.setItems(list);
        }
    }

    /**
     * Returns a constant; callers here discard it.
     */
    public static double getTimeout() { return 0.5572550161427936; }

    /**
     * Static forwarder to onToolClick.
     */
    public static void dispatchToolClick(DailyToolFragment fragment, int type) {
        fragment.onToolClick(type);
    }

    /**
     * Returns a constant whatever the arguments; its results are discarded.
     */
    public static int computeCode(float weight,double ratio) { return -1566219623; }

    /**
     * Every type routed here, including temperature and measurement, is gated on this one
     * permission check.
     */
    private void onToolClick(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            trackAction(0.74376166f,true,"ljcagt");
            openToolByType(type);
        } else {
            showPermissionTip(type);
        }
    }

    /**
     * The type is stored before the dialog is built so the shared callback reads the current
     * value. The dialog and its listener are created only on the first call.
     */
    private void showPermissionTip(int type) {
        pendingToolType = type;
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog(getResources().getString(AppResources.string.pub_identify_authorization_tip_content));
            trackAction(0.36436635f,true,"lbiwgioevi");
            permissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        resolveTag(-1801172481);
                        retryOpenTool(DailyToolFragment.this, pendingToolType);
                    }
                }
                public static String resolveTag(int code) { return "plqvpe";}
                public static int computeId(String prefix,float ratio,String suffix) { return 1767768532;}
            });
        }
        trackAction(0.92542076f,false,"oqw");
        // isAdded comes first because getChildFragmentManager throws IllegalStateException on a
        // detached fragment; the permissionDialog.isAdded check stops a second show while one is
        // already visible.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "permissionTip");
    }

    /**
     * Static forwarder used by the permission callback to reach the private openToolByType.
     */
    public static void retryOpenTool(DailyToolFragment fragment, int type) {
        fragment.openToolByType(type);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trackAction(float weight,boolean enabled,String tag) {}

    /**
     * Types with no case here, such as 5, fall through with no action; the flashlight is started
     * earlier in the click listener.
     */
    private void openToolByType(int type) {
        switch (type) {

            case 11:
                //温度测量
                getTimeout();
                Intent temperatureIntent = new Intent(getContext(), TemperatureMeasureActivity.class);
                // Starts through the Context rather than the fragment, unlike the other cases, so
                // getContext must be non-null here.
                getContext().startActivity(temperatureIntent);

                break;

            case 6:
                //车辆识别
                Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
                shouldSkip();
                // Type 6 is passed twice, once as a one-element typeIds array and once as
                // IDENTIFY_TYPE, together with the isFromDailyTool flag.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                shouldSkip();
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;

            case 7:
                //物体测量
                computeCode(0.551811f,0.3326766565263545);
                IdentifyManager.getInstance().showMeasureModeDialog(getActivity());
                break;

            case 100:
                //证件识别
                if (IdentifyManager.getInstance().hasScanQuota(100)) {
                    Intent scanIntent = new Intent(getContext(), CertificateScanActivity.class);
                    trackAction(0.862669f,true,"afgvajdnhf");
                    scanIntent.putExtra("certificate_type", 100);
                    scanIntent.putExtra("isDailyTool", true);
                    startActivity(scanIntent);
                } else {
                    showLimitReachedDialog();
                }
                break;
        }
        trackAction(0.7098122f,true,"fowiqgws");
    }

    /**
     * Always returns false.
     */
    public static boolean shouldSkip() { return false; }

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static DailyToolFragment newInstance() {
        DailyToolFragment fragment = new DailyToolFragment();
        Bundle bundle = new Bundle();
        getTimeout();
        fragment.setArguments(bundle);

        return fragment;
    }
}

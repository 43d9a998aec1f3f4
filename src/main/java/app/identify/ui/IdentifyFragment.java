/*
 * Shows five identification entries in a vertical list, each built from parallel title and icon
 * resource arrays. Every entry shares one click handler: it first checks a daily count in
 * HistoryManager, then the camera permission, and opens ScanActivity when allowed. Permission is
 * requested at runtime; if it is denied for good, the user is sent to the settings screen under
 * request code 30001, and onActivityResult checks the permission again when they come back.
 * Setting up the list also refreshes an expired token through BaiduTokenManager.
 */
package app.identify.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.scan.takepicture.ScanActivity;
import com.obnevia.app.ui.main.adapter.scan.AuditScanAdapter;
import app.model.HomeItemBean;

import java.util.ArrayList;
import java.util.List;

import api.BaiduTokenManager;
import api.HistoryManager;
import api.PermissionSettingsHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 拍照/扫码识别主页面
 */
public class IdentifyFragment extends BaseFragment {

    private RecyclerView recyclerView;

    /**
     * Parallel to iconIds: index i pairs a title with its icon, so both arrays must keep the same
     * length and order because the loop indexes iconIds by titleIds.length.
     */
    private final int[] titleIds;

    private final int[] iconIds;

    private AuditScanAdapter adapter;

    /**
     * Created lazily and refilled by loadIdentifyItems, so the adapter keeps receiving the same
     * list object.
     */
    private List<HomeItemBean> items;

    public IdentifyFragment() {
        //五大功能的标题栏和icon图标
        titleIds = new int[]{
                R.string.pub_identify_identify_goods,
                R.string.pub_identify_identify_flowers_and_plants,
                R.string.pub_identify_identify_building,
                R.string.pub_identify_identify_landmark,
                R.string.pub_identify_identify_dishes
        };

        iconIds = new int[]{
                R.drawable.pub_identify_4_goods_icon,
                R.drawable.pub_identify_4_flowers_plants_icon,
                R.drawable.pub_identify_4_building_icon,
                R.drawable.pub_identify_4_landmark_icon,
                R.drawable.pub_identify_4_dishes_icon
        };
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }



    @Override
    public void onCreateView(Bundle bundle) {
        //绑定View
        initViews();
        setupExtras();
        //初始化适配器
        setupAdapter();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupExtras() {
        //do nothing
    }

    /**
     * 初始化列表适配器
     */
    private void setupAdapter() {
        //初始化列表适配器，并设置点击事件
        adapter = new AuditScanAdapter(new AuditScanAdapter.ClickListener() {
            // onClick receives no position, so all five entries lead to the same limit check and
            // scan screen.
            @Override
            public void onClick() {
                //检查当日的识别次数是否达限
                if (HistoryManager.getInstance().hasEnoughItemsToday(2, 15)) {
                    // When hasEnoughItemsToday(2, 15) is true, only the limit toast appears and no
                    // permission or scan step runs.
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    //检查相机权限状态
                    IdentifyFragment.this.recheckPermission();
                }
            }
        });
        //RecyclerView初始化,设置列表适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 13dp spacing is converted to pixels for the current screen density before it reaches
        // the decoration.
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);

        //加载菜单项的UI数据
        loadIdentifyItems();

        //检查Access Token是否过期
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            // Passes null as the second argument, so nothing here reacts to the fetch result.
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
    }

    /**
     * 创建本Fragment实例
     */
    public static IdentifyFragment newInstance() {
        Bundle bundle = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载识别菜单项的UI数据
     */
    private void loadIdentifyItems() {
        // Clearing before the loop keeps repeated calls from adding the five entries twice; each
        // bean gets -1, the resolved title text and the icon id.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < titleIds.length; i++) {
            HomeItemBean itemBean = new HomeItemBean(-1, getString(titleIds[i]), iconIds[i]);
            items.add(itemBean);
        }

        // setupAdapter creates the adapter before calling this method, so the list is normally
        // handed over here.
        if (null != adapter) {
            adapter.setItems(items);
        }
    }

    /**
     * 从权限设置页返回后，若已获取相机权限则打开拍照页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30001 must match the request code passed to requestPermissionFromFragment. The permission is
        // checked again because the user can return from settings without granting it.
        if (requestCode == 30001
                && PermissionUtils.isGranted("CAMERA")) {
            //已获取相机权限
            openScanActivity();
        }
    }

    /**
     * 检查相机权限是否已被获取
     */
    private void recheckPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanActivity();
        } else {
            // Read before the request is made, because the system answer changes once the user
            // responds to the prompt.
            boolean shouldRequest = this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission("CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                            openScanActivity();
                        }

                        @Override
                        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                            // Opens settings only if no rationale was due before the request and
                            // some permission is now permanently denied; a plain denial does
                            // nothing, leaving the next tap to ask again.
                            if (!shouldRequest && permissionsDeniedForever.size() > 0) {
                                //权限被永久拒绝时，跳转到权限设置页
                                PermissionSettingsHelper.getInstance().requestPermissionFromFragment(IdentifyFragment.this, 30001);
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * 打开拍照扫图页面
     */
    private void openScanActivity() {
        // Reached from an immediate grant, a grant in the runtime prompt, or a grant found after
        // returning from settings.
        Intent intent = new Intent(getContext(), ScanActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows a vertical list of five simple tools (ruler, protractor, mirror, flashlight, counter) and
 * opens the chosen one on tap. onCreateView finds the RecyclerView, then setupList wires the
 * adapter and its click handling before calling loadItems to fill the list from three parallel
 * resource arrays. Ruler, flashlight and counter open directly. Protractor and mirror first pass a
 * camera permission check, opening at once or after the permission dialog reports success, with
 * openTool choosing the screen.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.model.MenuItemBean;
import app.ui.permission.dialog.PermissionTipDialog;
import app.measure.tools.CounterActivity;
import app.measure.tools.FlashLightActivity;
import app.measure.tools.MirrorActivity;
import app.measure.tools.ProtractorActivity;
import app.measure.tools.RuleActivity;
import app.module.identify.ui.tool.adapter.DailyToolAdapter;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import callback.PermissionResultListener;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    /**
     * Kept across calls so loadItems can clear and refill the same list rather than build a new
     * one each time.
     */
    private List<MenuItemBean> items;

    /**
     * Created on the first tap that finds the permission missing, then reused.
     */
    private PermissionTipDialog permissionTipDialog;

    private int[] iconResIds;
    private int[] bgResIds;
    private int[] titleResIds;
    {
        // The three arrays are read together by index in loadItems, which loops over
        // titleResIds.length, so all three must keep the same length and order.
        titleResIds = new int[]{R.string.pub_identify_rule, R.string.pub_identify_protractor, R.string.pub_identify_mirror
                , R.string.pub_identify_flashlight, R.string.pub_identify_counter};

        iconResIds = new int[]{R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor
                , R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight, R.drawable.pub_identify_4_counter};

        bgResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg, R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg
                , R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg, R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg
                , R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg};
    }

    public static ToolFragment newInstance() {
        // The bundle is empty, but attaching it gives the fragment an arguments object from the
        // start.
        Bundle args = new Bundle();
        ToolFragment fragment = new ToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first, since setupList uses recyclerView straight away.
        findViews();
        setupList();
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupList() {
        // The adapter is assigned before loadItems runs at the end of this method, so the null
        // check in loadItems passes and the items reach the list.
        adapter = new DailyToolAdapter();
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Values 1 to 5 follow the ids loadItems assigns (i + 1) and the array order:
                // ruler, protractor, mirror, flashlight, counter. Other values do nothing.
                switch (position) {
                    case 1:
                        // 标尺
                        Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                        startActivity(ruleIntent);
                        break;
                    // Protractor and mirror share the camera-gated path; the other three tools
                    // start without any permission check.
                    case 2:
                        // 量角器
                        onToolClick(position);
                        break;
                    case 3:
                        // 镜子
                        onToolClick(position);
                        break;
                    case 4:
                        // 手电筒
                        Intent flashLightIntent = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(flashLightIntent);
                        break;
                    case 5:
                        // 计数器
                        Intent counterIntent = new Intent(getContext(), CounterActivity.class);
                        startActivity(counterIntent);
                        break;
                }
            }
        });
        // The default LinearLayoutManager orientation is vertical; item spacing is 13dp, converted
        // to pixels.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);

        loadItems();
    }

    private void onToolClick(int position) {
        // When the permission named "CAMERA" is already granted, the tool opens with no dialog.
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(position);
        } else {
            showPermissionTip(position);
        }
    }

    private void showPermissionTip(int index) {
        if (permissionTipDialog == null) {
            // 提示框
            permissionTipDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The listener is replaced on every call, so only the most recently tapped index opens
        // after permission is granted; a refusal opens nothing.
        permissionTipDialog.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    openTool(index);
                }
            }
        });
        // The dialog shows only while the fragment is attached and its child manager is alive, and
        // is never added twice; otherwise the tap is dropped.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void loadItems() {
        // On the first call the list is created; on later calls it is emptied first, so entries
        // are never duplicated.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1, which is the numbering the click switch expects.
            MenuItemBean menuItemBean = new MenuItemBean(i + 1);
            menuItemBean.setTitle(getString(titleResIds[i]));
            menuItemBean.setBgColorResId(bgResIds[i]);
            menuItemBean.setIconResId(iconResIds[i]);
            items.add(menuItemBean);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void openTool(int position) {
        // Only 2 and 3, the two camera-gated tools, are handled. This is reached directly from
        // onToolClick or from the dialog callback once permission is granted.
        switch (position) {
            case 2:
                // 量角器
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
                // 镜子
                Intent mirrorIntent = new Intent(getContext(), MirrorActivity.class);
                startActivity(mirrorIntent);
                break;
        }
    }
}

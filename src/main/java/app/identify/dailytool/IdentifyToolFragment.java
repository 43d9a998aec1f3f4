/*
 * Shows a vertical list of five daily tools (ruler, protractor, plant, animal and text
 * recognition) and launches the matching screen when one is tapped. onCreateView builds the list
 * and its adapter first, then loadItems fills it from three parallel resource arrays, numbering
 * items from 1. A tap on item 1 starts the ruler directly. Items 2 to 5 first pass a camera
 * permission check, and either open at once or wait for the permission dialog's result before
 * openIdentify picks the screen to start.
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
import app.pub.identify.ui.identify.activity.IdentifyImgActivity;
import app.ui.permission.dialog.PermissionTipDialog;
import app.ocr.capture.OcrCaptureActivity;
import app.measure.tools.ProtractorActivity;
import app.measure.tools.RuleActivity;
import app.module.identify.ui.tool.adapter.DailyToolAdapter;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import api.BaiduTokenManager;
import callback.PermissionResultListener;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IdentifyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    
    /**
     * Created on the first tap that finds the permission missing, then reused for later taps.
     */
    private PermissionTipDialog permissionTipDialog;

    private int[] iconResIds;
    private int[] bgResIds;
    private int[] titleResIds;
    {
        // Runs on every construction, before any lifecycle call, so the arrays are ready when
        // loadItems reads them. All three arrays are indexed together by list position and must
        // keep the same length and order: loadItems loops over titleResIds.length, so a shorter
        // icon or background array would throw ArrayIndexOutOfBoundsException.
        titleResIds = new int[]{R.string.pub_identify_rule, R.string.pub_identify_protractor
                , R.string.pub_identify_plant_identify, R.string.pub_identify_animal_identify, R.string.pub_identify_word_identify};

        iconResIds = new int[]{R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor
                , R.drawable.pub_identify_4_plant_icon_daily_tool, R.drawable.pub_identify_4_animal_icon_daily_tool
                , R.drawable.pub_identify_4_word_icon_daily_tool};

        bgResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg
                , R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg
                , R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg
                , R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg
                , R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg};
    }

    public static IdentifyToolFragment newInstance() {
        // The bundle is empty, but attaching it gives the fragment an arguments object from the
        // start.
        Bundle args = new Bundle();
        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // setupList must run before loadItems, because loadItems only hands items over when the
        // adapter already exists; swapping the order would leave the list empty.
        setupList();
        loadItems();
    }

    private void setupList() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Item spacing of 12dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(12), 1, false));
        
        adapter = new DailyToolAdapter();
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The values 1 to 5 match the numbers loadItems gives items (i + 1), so 1 is the
                // ruler and 5 is text recognition; any other value does nothing.
                switch (position) {
                    case 1:
                        // 标尺
                        Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                        startActivity(ruleIntent);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // 量角器、识别植物、识别动物、识别文字
                        requestAndOpen(position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void requestAndOpen(int position) {
        // When the permission named "CAMERA" is already granted, the screen opens with no dialog.
        if (PermissionUtils.isGranted("CAMERA")) {
            openIdentify(position);
        } else {
            showPermissionTip(position);
        }
    }

    private void showPermissionTip(int index) {
        if (permissionTipDialog == null) {
            // 提示框
            permissionTipDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The listener is replaced on every call, so if several items are tapped before the user
        // answers, only the most recent index opens once permission is granted; a refusal opens
        // nothing.
        permissionTipDialog.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    openIdentify(index);
                }
            }
        });
        // The dialog shows only while the fragment is attached and its child manager is alive, and
        // is never added twice. If any check fails, the tap is dropped, although the new listener
        // is already set.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void loadItems() {
        // Each of the two token kinds, 2 and 1, is refreshed only if the manager reports it
        // expired. The null callback means nothing here waits for the result, so the list is built
        // at once.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }

        List<MenuItemBean> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Items are numbered from 1, so the first array entry gets id 1; the click switch
            // relies on this numbering.
            MenuItemBean menuItemBean = new MenuItemBean(i + 1);
            menuItemBean.setTitle(getString(titleResIds[i]));
            menuItemBean.setIconResId(iconResIds[i]);
            menuItemBean.setBgColorResId(bgResIds[i]);
            items.add(menuItemBean);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void openIdentify(int position) {
        // Reached either directly from requestAndOpen or from the dialog callback after permission
        // is granted. Position 1 is absent because the ruler never goes through the permission
        // gate.
        switch (position) {
            case 2:
                // 量角器
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
            case 4:
                // 植物、动物
                Intent identifyIntent = new Intent(getContext(), IdentifyImgActivity.class);
                // Both type ids, 4 and 5, are always sent; IDENTIFY_TYPE selects which one
                // applies. For example, tapping item 3 sends 4 and tapping item 4 sends 5.
                int[] array = {4, 5};
                identifyIntent.putExtra("typeIds", array);
                identifyIntent.putExtra("isFromDailyTool", true);
                identifyIntent.putExtra("IDENTIFY_TYPE", position == 3? 4: 5);
                startActivity(identifyIntent);
                break;
            case 5:
                // 识别文字
                OcrCaptureActivity.startFromDailyTool(getContext());
                break;
        }
    }
}

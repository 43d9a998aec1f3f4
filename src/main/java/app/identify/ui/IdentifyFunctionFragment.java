/*
 * Shows a grid of recognition features and opens the screen for whichever one is tapped.
 * onCreateView reads the style number, the comma-separated type ids and the AI flag from the
 * arguments, then creates the grid and adapter, builds the item list from parallel resource arrays
 * for that style, keeps only the requested types, and gives each item a layout and column span
 * before passing the list to the adapter. Style 5 widens the title and type arrays to fit three
 * extra features. A tap on types 1, 9, 10 or 15 opens its screen at once; every other type first
 * needs camera permission, and a permission dialog repeats the tap once access is granted.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import app.module.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridItemDecoration;
import app.ocr.capture.OcrCaptureActivity;
import app.cartoon.result.AgeSelectActivity;
import app.cartoon.result.AiCartoonActivity;
import app.identify.qrcode.QrCodeIndexActivity;
import app.scan.takepicture.ScanActivity;
import app.search.city.TemperatureMeasureActivity;
import app.thermal.dialog.ThermalGuideDialog;
import app.ui.permission.dialog.PermissionTipDialog;
import app.pub.identify.feature.identify.adapter.IdentifyTypeAdapter;
import app.model.HomeItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.IdentifyManager;
import api.ThermalGuideSettings;
import api.BaiduTokenManager;

import app.utils.MetaDataUtils;

import callback.PermissionResultListener;

/**
 * 识物功能列表Fragment
 */
public class IdentifyFunctionFragment extends BaseFragment {

    // UI new style v2
    private final int[] iconsV2 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2};
    /**
     * Background drawables for style 2 and any style without its own arrays. Like every icon and
     * background array here, it is read by the same index as typeIdArray, so entry i belongs to
     * the feature whose type is typeIdArray[i].
     */
    private final int[] bgResIdsV2 = new int[]{
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg};

    // UI new style v3
    private final int[] iconsV3 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3};
    private final int[] bgResIdsV3 = new int[]{
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    // UI new style v4
    private final int[] iconsV4 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4
    };
    // UI new style v5
    private final int[] iconsV5 = new int[]{
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,0,0,0
    };
    /**
     * Has 15 entries, one per slot after style 5 widens typeIdArray to 15. Slots 12 to 14 belong
     * to types 13, 14 and 15. Slot 12 has no drawable (0), and iconsV5 also holds 0 in slot 0 and
     * in slots 11 to 14, so those cards get their visuals from the layouts chosen in
     * applyItemViewTypes.
     */
    private final int[] bgResIdsV5 = new int[]{
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5,
            AppResources.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5
    };

    // UI new style v6
    private final int[] iconsV6 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6
    };
    private final int[] bgResIdsV6 = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };

    /**
     * Not final, because buildItemList replaces it with a 15-entry copy for style 5. Entry i is
     * the title of the feature at typeIdArray[i].
     */
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };

    // 功能类型，与 titleResIds 一一对应
    private int[] typeIdArray = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    /**
     * The filtered items the adapter shows, in the order the typeIds argument lists them. It is
     * created on the first build, then cleared and refilled each time the list is built.
     */
    private List<HomeItemBean> items;

    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * Selects the resource arrays, the column count and the item layouts. Style values 3, 4, 5 and
     * 6 each have their own branch; 2 and any other value fall through to the v2 arrays and
     * layouts.
     */
    private int styleType = 2;
    /**
     * When true, a type that goes to the general recognition flow uses
     * IdentifyManager.cachedTypeIds in place of defaultTypeIds.
     */
    private boolean isFromAi = false;
    /**
     * Created on the first permission prompt and reused after that. Only its result listener is
     * replaced on each prompt.
     */
    private PermissionTipDialog permissionTipDialog;
    /**
     * Comma-separated feature type ids to show. If it is null or empty, the grid stays empty.
     */
    private String typeIds;

    /**
     * Puts the three values into the argument bundle that onCreateView reads, so they survive when
     * the system recreates the fragment.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean isFixContentTop() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: style 2, no type filter (so an empty
        // grid), and the non-AI type ids.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // The order matters. The adapter must exist before applyItemViewTypes hands it the list,
        // and buildItemList must fill items before applyItemViewTypes loops over it, since that
        // loop would fail on a null list.
        initViews();
        setupRecyclerView();
        buildItemList();
        applyItemViewTypes();
    }

    private void initViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    /**
     * Style 4 uses three columns with 10dp spacing. Every other style uses two columns, with 10dp
     * spacing for style 6 and 15dp for the rest. Item spans set later are counted against these
     * column numbers.
     */
    private void setupRecyclerView() {
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter sends back the feature type of the tapped card. onItemClick ignores -1.
        adapter = new IdentifyTypeAdapter(this, styleType, type -> {
            onItemClick(type);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets each item's layout and span for the current style, then gives the list to the adapter.
     * With two columns a span of 2 fills a whole row, and with three columns a span of 3 does.
     */
    private void applyItemViewTypes() {
        // 适配布局
        for (HomeItemBean item : items) {
            // In the three-column style 4, only the measure card (type 7) takes a full row with
            // its own layout. Every other card takes one cell.
            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // Style 5 has five groups: wide image-title banners (7, 12, 14, 15), a wide
                // general card (13), half-width special cards (8, 11), a wide age-change card (9),
                // and half-width common cards for every other type.
                switch (item.getType()) {
                    case 7:
                    case 12:
                    case 15:
                    case 14:
                        item.setSpan(2);
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                        item.setImgBg(true);
                        if (item.getType() == 7) {
                            item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                            // The width fraction and the "h,W:H" ratio size the title image. For
                            // example, type 7 gets a title 0.256 of the width with height from the
                            // ratio 189:43. Types 12, 14 and 15 each use their own values.
                            item.setTitleWidthPercent(0.256f);
                            item.setTitleAspectRatio("h,189:43");
                            item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                        } else if (item.getType() == 12) {
                            item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                            item.setTitleWidthPercent(0.256f);
                            item.setTitleAspectRatio("h,189:43");
                            item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                        } else if (item.getType() == 14) {
                            item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                            item.setTitleWidthPercent(0.384f);
                            item.setTitleAspectRatio("h,189:44");
                            item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                        } else if (item.getType() == 15) {
                            item.setImgTitleResId(AppResources.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                            item.setTitleWidthPercent(0.32f);
                            item.setTitleAspectRatio("h,236:43");
                            item.setDesc(getString(AppResources.string.pub_identify_baidu_ai_paint_desc));
                        }
                        break;
                    case 13:
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_get_red_envelope_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                        break;
                    // Types 8 and 11 only get a description and a layout. They keep their default
                    // span, so two of them can share a row.
                    case 8:
                    case 11:
                        String desc = null;
                        switch (item.getType()) {
                            case 11:
                                desc = getString(AppResources.string.pub_identify_temperature_measure_desc);
                                break;
                            case 8:
                                desc = getString(AppResources.string.pub_identify_x_ray_desc);
                                break;
                        }
                        item.setDesc(desc);
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                        break;
                    case 9:
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                        break;
                    default:
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                        break;
                }
            } else if (styleType == 6) {
                // In style 6 every card spans both columns, so there is one card per row.
                item.setSpan(2);
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                // Style 2 and unknown styles make only the measure card a full row. Every other
                // card keeps the default span in a two-column grid.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is always set by setupRecyclerView before this runs, so this check only
        // matters if the method is called from somewhere else.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Checks three token kinds by number and starts a fetch with no callback for each expired
        // one. These fetches start every time the list is laid out, not when a card is tapped.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * Builds one item for each slot in typeIdArray, with its title, icon and background, then
     * keeps the items whose type appears in typeIds. For example, typeIds "7,1,2" gives the
     * measure, QR code and word items, in that order.
     */
    private void buildItemList() {
        List<HomeItemBean> list = new ArrayList<>();
        int[] iconResIds;
        int[] bgResIds = null;
        // Style 4 has no background array, so bgResIds stays null and its items get no background.
        if (styleType == 3) {
            iconResIds = iconsV3;
            bgResIds = bgResIdsV3;
        } else if (styleType == 4) {
            iconResIds = iconsV4;
        } else if (styleType == 5) {
            iconResIds = iconsV5;
            bgResIds = bgResIdsV5;
            //扩充数组,适配V5版本新功能
            titleResIds = Arrays.copyOf(titleResIds, iconsV5.length);
            // The three new types fill the last three slots of 15 entries (the length of iconsV5 and
            // bgResIdsV5), so building the list again gives the same arrays.
            int index = titleResIds.length - 3;
            // The copy pads with 0 before the three new type ids are written into the last slots.
            // Every slot ends up with a real type because the widened length is exactly 12 plus 3.
            typeIdArray = Arrays.copyOf(typeIdArray, iconsV5.length);
            int typeIndex = typeIdArray.length - 3;
            //13: 拍照领红包, 14: 热成像, 15: 百度AI绘画
            titleResIds[index] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIdArray[typeIndex] = 13;
            titleResIds[index + 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            typeIdArray[typeIndex + 1] = 14;
            titleResIds[index + 2] = AppResources.string.pub_identify_baidu_ai_paint_desc;
            typeIdArray[typeIndex + 2] = 15;
        } else if (styleType == 6) {
            iconResIds = iconsV6;
            bgResIds = bgResIdsV6;
        } else {
            // The v2 arrays are the fallback for every style other than 3, 4, 5 and 6.
            iconResIds = iconsV2;
            bgResIds = bgResIdsV2;
        }
        // This loop is driven by typeIdArray's length and reads titleResIds, iconResIds and
        // bgResIds at the same index. All of them must be at least as long as typeIdArray, or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < typeIdArray.length; i++) {
            HomeItemBean homeItemBean = new HomeItemBean(typeIdArray[i], getResources().getString(titleResIds[i]), iconResIds[i]);
            if (bgResIds != null) {
                homeItemBean.setBgResId(bgResIds[i]);
            }
            list.add(homeItemBean);
        }


        // Clears the existing list instead of creating a new one, so the same list object is kept
        // across rebuilds.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // The order of the ids in the argument sets the grid order. An id that matches no type
        // adds nothing, and a repeated id adds the same item object twice.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Empty parts, such as those between two commas in a row, are skipped before
                // parsing.
                String typeIdParts[] = typeIds.split(",");
                for (int i = 0; i < typeIdParts.length; i++) {
                    if (!StringUtils.isEmpty(typeIdParts[i])) {
                        // Integer.parseInt throws NumberFormatException on a part that is not a
                        // number (for example "7, 1" with a space). The catch below then stops the
                        // loop, and only the items added before that part are shown.
                        int type = Integer.parseInt(typeIdParts[i]);
                        for (HomeItemBean item : list) {
                            if (item.getType() == type) {
                                // Type 15 is dropped from the grid when the APP_SID meta-data
                                // entry in the app manifest is missing or empty, even if typeIds
                                // lists it.
                                if (item.getType() == 15
                                        && StringUtils.isEmpty(MetaDataUtils.getMetaData(getApplicationContext(),
                                        "APP_SID"))) {
                                    continue;
                                }
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any error during filtering is printed and otherwise ignored. The grid then shows
                // whatever was added before it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the tapped type to its screen. Types 1, 9, 10 and 15 open at once without checking
     * camera permission; every other type goes through the permission check below.
     */
    private void onItemClick(int type) {
        if (type == -1) {
            return;
        }
        if (type == 9) {
            startActivity(new Intent(getContext(), AgeSelectActivity.class));
            return;
        } else if (type == 10) {
            Intent intent = new Intent(getContext(), AiCartoonActivity.class);
            startActivity(intent);
            return;
        } else if (type == 1) {
            startActivity(new Intent(getContext(), QrCodeIndexActivity.class));
            return;
        } else if (type == 15) {
            Intent intent = new Intent(getContext(), BaiduMobAIMainActivity.class);
            startActivity(intent);
            return;
        }


        // If permission is missing, the prompt gets the type so that a grant can replay this same
        // call.
        if (hasCameraPermission()) {
            if (type == 7) {
                IdentifyManager.getInstance().showMeasureModeDialog(getActivity());
            } else if (type == 8) {
                IdentifyManager.getInstance().startXRay(getContext());
            } else if (type == 11) {
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                startActivity(intent);
            } else if (type == 12) {
                //识物统计数
                IdentifyManager.getInstance().openRecordPage(getContext());
            } else if (type == 13) {
                //拍照得红包
                startActivity(new Intent(getContext(), ScanActivity.class));
            } else if (type == 14) {
                //打开热源捕捉仪
                if (ThermalGuideSettings.getInstance().isShowThermalGuide()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    // The checks make sure the dialog is only shown while the fragment is
                    // attached, its child fragment manager is still alive, and this dialog is not
                    // already showing.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideSettings.getInstance().openThermalGuide(getContext(), true);
                }
            } else if (type == 2) {
                //文字识别
                OcrCaptureActivity.start(getContext());
            } else {
                //从AI入口进来时使用另一组识别类型
                int[] typeIdsArr = isFromAi ? IdentifyManager.cachedTypeIds : IdentifyManager.defaultTypeIds;
                // This branch handles every type without its own case above, such as 3, 4, 5 and
                // 6. It passes the type with the cached or default id set, chosen by isFromAi.
                IdentifyManager.getInstance().startIdentifyIfValid(getContext(), type, typeIdsArr);
            }
        } else {
            showCameraPermissionTip(type);
        }
    }

    /**
     * Asks for camera access through the reused dialog. If access is granted, onItemClick runs
     * again for the same type, and this time it passes the permission check. A denial does
     * nothing.
     */
    private void showCameraPermissionTip(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }
        // The listener is replaced each time, so a grant always replays the most recently
        // requested type, not an older one.
        permissionTipDialog.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    onItemClick(type);
                }
            }
        });
        // These guards stop the dialog from being shown on a detached fragment or a destroyed
        // manager, and stop it from being shown twice while it is already open.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Asks the utility library whether the named permission group is granted. The result decides
     * whether onItemClick opens the feature or shows the permission prompt.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }
}

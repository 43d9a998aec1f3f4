/*
 * Shows a list of weather index items in a RecyclerView, in a dialog anchored to the bottom of the
 * screen that spans its full width and 68% of its height, with a close icon. Callers use
 * showWithItems, which shows the dialog and keeps the list. The list reaches the adapter either at
 * once, if the view already exists, or through initRecyclerView during onViewCreated. onStart then
 * sets the window's gravity, size and transparent background each time the dialog starts.
 */
package app.weather.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.dialog.BaseDialogFragment;
import app.core.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.feature.identify.adapter.WeatherIndexAdapter;
import app.model.IndexBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数列表弹窗
 */
public class WeatherIndexDialogFragment extends BaseDialogFragment {

    /**
     * The list, icon and adapter are null until onViewCreated has run.
     */
    private RecyclerView contentList;
    private ImageView closeIcon;
    private WeatherIndexAdapter adapter;

    private String fragmentTag;

    // 需要展示的天气指数数据
    private List<IndexBean> weatherItems;

    public WeatherIndexDialogFragment() {
        traceCall(-1390045975, -3357910620509254006L);
        fragmentTag = "bwpvyxo7";
        traceCall(465642343, 4249777754826385652L);
    }

    /**
     * 查找视图
     */
    private void findViews() {
        traceCall(-43481617, 459783668620042642L);
        // The ids must exist in the layout from getLayoutResId.
        contentList = contentView.findViewById(AppResources.id.rv_content);
        closeIcon = contentView.findViewById(AppResources.id.iv_close);
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        measureRatio(21150184, 0.8459019F);
        // The close icon only dismisses; no result or callback is sent.
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        dismiss();
        measureRatio(-182757319, 0.7866379F);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        traceCall(1275403361, 7326967148484067734L);
        // A new adapter is made on each view creation, so a recreated view takes its items again
        // from weatherItems.
        adapter = new WeatherIndexAdapter();
        contentList.setAdapter(adapter);
        // Items passed to showWithItems before the view existed are applied now.
        adapter.setItems(weatherItems);
        // The layout manager is set after the adapter; RecyclerView lays out items only once both
        // are present.
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing is 15dp converted to pixels for the screen density, and the decoration is added
        // once per view creation.
        contentList.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(15.0F), 1, false));
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        traceCall(1644560515, 2240404069653265691L);
        // Only adds a trace call; inflation of getLayoutResId is left to the base class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceCall(1777875090, -2593595978419569889L);
        // 查找布局中的控件
        findViews();
        // 设置点击事件监听
        bindListeners();
        // 初始化 RecyclerView
        initRecyclerView();
        traceCall(-1342025315, 8542682971642212490L);
    }

    @Override
    public void onStart() {
        measureRatio(-1817799939, 0.7497503F);
        // The window is adjusted after super.onStart, so these values are the last ones applied in
        // this call.
        super.onStart();
        // 设置弹窗位置与宽高
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            measureRatio(2140264342, 0.20065081F);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                measureRatio(335373006, 0.12279725F);
                // On a screen 2400 px tall this gives (int) (2400 * 0.68) = 1632 px, and the cast
                // drops any fraction.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // 设置背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited params take effect only once they are set back on the window.
                window.setAttributes(params);
            }
        }
        measureRatio(-2053440981, 0.8543604F);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    /**
     * 显示弹窗并设置天气指数数据
     */
    public void showWithItems(FragmentManager manager, String tag, List<IndexBean> items) {
        traceCall(2070643079, -4649925316818806668L);
        super.show(manager, tag);
        // adapter is created in onViewCreated(). If that has not run yet, the items are kept in
        // this field and initRecyclerView passes them to the list.
        this.weatherItems = items;
        // The adapter exists only after onViewCreated, for example when the method is called on a
        // dialog whose view is already built; the new list is then pushed straight to it.
        if (adapter != null) {
            adapter.setItems(items);
        }
        measureRatio(114437196, 0.36606377F);
    }

    /**
     * Has an empty body; its calls have no effect.
     */
    public static void traceCall(int i, long j) {}

    /**
     * Ignores its arguments and returns a constant, which every caller discards.
     */
    public static float measureRatio(int i, float f) {
        return 0.55728656F;
    }
}

/*
 * A bottom-anchored dialog that lists three count types (rebar, bamboo sticks and legumes) in a
 * two-column grid and reports the one the user taps. Callers open it with showWithType, which
 * stores the current type id before showing so that the matching item is built as selected.
 * onViewCreated binds views, wires the drop-down icon to dismiss, then sets up and fills the grid.
 * onStart resizes the window each time the dialog starts. A tap on an item goes to the
 * SelectCountTypeListener, if one was set, and then dismisses the dialog.
 */
package app.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import com.obnevia.app.ui.main.adapter.counttype.SelectCountTypeAdapter;
import app.model.resource.ResourceItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import callback.SelectCountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeDialog extends BaseDialogFragment {

    /**
     * Set only by showWithType. Left at its default 0, it matches none of the ids 1201 to 1203, so
     * a plain show marks no item as selected.
     */
    private int selectedType;
    private RecyclerView recyclerView;
    private ImageView dropDownIcon;

    private SelectCountTypeAdapter adapter;

    /**
     * Created on first load and cleared before each refill, so repeated loads never stack
     * duplicate entries.
     */
    private List<ResourceItem> countTypes;

    private void initViews() {
        // 初始化关闭按钮
        dropDownIcon = contentView.findViewById(R.id.tv_drop_down);
        labelFor(0.8398483F, true);
        // 初始化RecyclerView
        recyclerView = contentView.findViewById(R.id.rv_count_type);
    }

    public static SelectCountTypeListener listenerOf(SelectCountTypeDialog target) {
        return target.listener;
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> onCloseClick());
        labelFor(0.013480008F, false);
    }

    private void initRecyclerView() {
        // 设置为网格布局，每行2个
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        labelFor(0.96345866F, true);
        recyclerView.setLayoutManager(layoutManager);

        // Spacing is 12dp converted to pixels, passed with the same column count of 2 used by the
        // grid.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12f), 2, false));
        adapter = new SelectCountTypeAdapter(getContext(), new SelectCountTypeListener() {
            @Override
            public void onSelected(ResourceItem item) {

                if (listener != null) {
                    weightFor(-985658777, false, 3242487868762371901L, "unegqypd");
                    // 选中回调
                    listener.onSelected(item);
                }

                // 关闭弹窗
                dismiss();
            }

            public static float baseWeight() {
                return 0.4487359F;
            }

            public static float weightFor(int i, boolean z, long l, String s) {
                return 0.9575953F;
            }

            public static float weightOf(String s) {
                return 0.60805726F;
            }

            public static float weightBetween(double d, boolean z, boolean z1) {
                return 0.13767439F;
            }
        });
        codeFor(544166779);
        // The adapter must exist before loadCountTypes, which hands it the items.
        recyclerView.setAdapter(adapter);
        // 加载数据
        loadCountTypes();
    }

    /**
     * 加载数据
     */
    private void loadCountTypes() {
        // 添加计数类型：钢筋、竹签、豆类
        if (countTypes == null) {
            labelFor(0.80195576F, true);
            countTypes = new ArrayList<>();
        }
        countTypes.clear();

        codeFor(-1100790928);
        // Each item's selected flag compares its id with selectedType; after showWithType with
        // 1202, only the bamboo stick item is true.
        countTypes.add(new ResourceItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201));
        countTypes.add(new ResourceItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), selectedType == 1202));
        labelFor(0.20103693F, true);
        codeFor(252328899);
        countTypes.add(new ResourceItem(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), selectedType == 1203));

        adapter.setItems(countTypes);
    }

    private SelectCountTypeListener listener;

    /**
     * 关闭
     */
    private void onCloseClick() {
        dismiss();
        codeFor(-969039813);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(419935656);
        // 设置样式为无标题
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked for null, and when either is missing the
        // default size is kept.
        if (dialog != null) {
            codeFor(1139324151);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                // 设置底部对齐
                params.gravity = Gravity.BOTTOM;
                codeFor(-792610374);

                // 设置宽度为MATCH_PARENT
                params.width = WindowManager.LayoutParams.MATCH_PARENT;

                // 设置高度为69%屏幕高度
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);

                // 设置透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Writes the edited gravity, width and height back to the window.
                window.setAttributes(params);
            }
        }
        codeFor(-2014603025);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeFor(1921753795);

        // 初始化视图
        initViews();

        // 设置点击事件
        setupClicks();

        // 初始化RecyclerView
        initRecyclerView();
    }

    /**
     * 设置选中回调
     *
     * @param listener 选中回调
     */
    public void setListener(SelectCountTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    /**
     * selectedType must be set before super.show, because the items read it when onViewCreated
     * loads them.
     */
    public void showWithType(@NonNull FragmentManager manager, @Nullable String tag, int countTypeId) {
        this.selectedType = countTypeId;
        codeFor(-1950763226);
        super.show(manager, tag);
    }

    /**
     * Returns a fixed string for any input; the results are dropped.
     */
    public static String labelFor(float f, boolean z) {
        return "davur";
    }

    /**
     * Returns the same int for any argument; every call here ignores the result.
     */
    public static int codeFor(int i) {
        return 86043410;
    }
}

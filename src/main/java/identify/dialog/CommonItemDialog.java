/*
 * Shows a scanned item that is not a rare find: its name, a rarity bar and a picture, with a close
 * button, a keep-searching button and a tappable item block. onViewCreated looks up the views,
 * attaches click handlers and clears them. showWithInfo then stores the scan result and fills the
 * views through bindData. Close and keep-search each send one statistics event and dismiss.
 * Tapping the item sends an event and opens an IdentifyDialog for the same GeneralData inside this
 * dialog's child fragment manager.
 */
package identify.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import com.scanner.app.AppResources;
import ocr.bean.GeneralData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonItemDialog extends BaseDialogFragment {

    private final static String TAG = CommonItemDialog.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    private ImageView closeView;
    private TextView keepSearchView;

    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareProgress;

    /**
     * Scan result assigned only in showWithInfo; while null the item block stays hidden and taps
     * on it do nothing.
     */
    private GeneralData itemInfo;
    /**
     * Detail dialog created on the first item tap and reused for later taps.
     */
    private IdentifyDialog itemInfoDialog;

    /**
     * Reads from contentView, so it must run in onViewCreated before any other method here touches
     * these fields.
     */
    private void findViews() {
        // 关闭按钮
        closeView = contentView.findViewById(AppResources.id.iv_close);
        // 继续搜索
        keepSearchView = contentView.findViewById(AppResources.id.tv_keep_search);
        // 无精奇物品布局
        itemInfoLayout = contentView.findViewById(AppResources.id.cl_item_info);
        // 商品图片
        coverView = contentView.findViewById(AppResources.id.iv_cover);
        // 商品名称
        nameView = contentView.findViewById(AppResources.id.tv_name);
        // 商品精奇度
        rareProgress = contentView.findViewById(AppResources.id.pb_rare_index);
    }

    private void prepareView() {
        // 清空布局
        clearViews();
    }

    /**
     * Shows the item block only when a result is present, then fills name, rarity and picture; an
     * empty keyword leaves the name cleared by clearViews.
     */
    private void bindData() {
        // 控制无精奇物品布局
        if (itemInfo != null) {
            itemInfoLayout.setVisibility(View.VISIBLE);
        } else {
            itemInfoLayout.setVisibility(View.GONE);
        }
        // 内容填充
        if (itemInfo != null) {
            // 商品名称
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                nameView.setText(itemInfo.getKeyword());
            }
            // 商品精奇度
            BigDecimal bigDecimal = new BigDecimal(itemInfo.getCuriousIndex());
            // Multiplying by ten twice maps the index onto the 0–100 bar, and intValue drops the
            // fraction. For example, 0.4567 becomes 45.67 and then progress 45.
            bigDecimal = bigDecimal.multiply(BigDecimal.TEN);
            bigDecimal = bigDecimal.multiply(BigDecimal.TEN);
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            int progress = bigDecimal.intValue();
            rareProgress.setProgress(progress);
            // 商品图片
            if (itemInfo.getBaike_info() != null
                && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                // A remote encyclopedia image takes priority and is loaded by Glide; without a
                // non-empty URL the local source file is decoded instead.
                Glide.with(getContext())
                        .load(itemInfo.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
                // A decoding failure is only printed, so the cover keeps whatever it showed
                // before, empty after clearViews.
                try {
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchView, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 视图初始化
        findViews();
        // 视图绑定
        bindClickListeners();
        // 视图准备
        prepareView();
    }

    /**
     * 显示Dialog
     */
    public void showWithInfo(FragmentManager manager, String tag, GeneralData itemInfo) {
        // The fragment is shown before the result is stored and bound to the views.
        super.show(manager, tag);
        // 拿到搜索结果
        this.itemInfo = itemInfo;
        // 更新UI
        bindData();
    }

    /**
     * 关闭按钮
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    /**
     * 继续搜索
     */
    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
    }

    /**
     * 物品信息点击
     */
    private void onItemInfoClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        // No detail dialog opens while no result has been set.
        if (itemInfo != null) {
            // 弹出物品详情Dialog
            if (itemInfoDialog == null) {
                itemInfoDialog = new IdentifyDialog();
            }
            // Adding a fragment that is already added throws, so a second tap while the detail
            // dialog is open is ignored. The dialog also does not open once this dialog is
            // detached or its child manager is destroyed.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
    }

    /**
     * 清空视图相关
     */
    private void clearViews() {
        // 商品图片置空
        coverView.setImageDrawable(null);
        // 商品名称置空
        nameView.setText("");
        // 商品精奇度置空
        rareProgress.setMax(100);
        // Max 100 matches the percentage computed in bindData, so an index of 1.0 fills the bar.
        rareProgress.setProgress(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

/*
 * Shows one general object recognition result: name, similarity percent, year, color and an
 * encyclopedia image, summary and link, plus a tip dialog explaining similarity. newInstance puts
 * the identify type, result bean and color into the arguments; onCreateView finds the views, binds
 * clicks, then readArguments hides sections by type and calls bindResult. All visibility changes
 * go through one ConstraintSet cloned from the content layout and applied back to it, so each
 * applyTo carries every earlier hide or show. Clicking the encyclopedia icon or link text opens
 * the stored URL with a VIEW intent.
 */
package app.identify.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import app.dialog3.SimilarityTipDialog;
import app.model.CommonResultBean;
import app.ui.base.BaseFragment;

import app.module.identify.AppResources;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/*================================================================
 【功能模块】：一般物体结果展示页面
 ================================================================*/
public class CommonResultFragment extends BaseFragment {

    private ImageView smallIconView;//小图标
    private TextView nameView;//名字
    private TextView similarityView;//相似度

    private ImageView similarityIconView;//相似度提示
    private TextView colorView;//颜色信息
    private TextView yearView;//年份
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private TextView baikeDescView;//百科简介
    private TextView baikeContentView;//百科内容链接
    private ImageView baikeIconView;
    /**
     * Cloned from contentLayout in findViews; setVisibility calls only stage changes and take
     * effect at applyTo, and because the set is shared, settings from readArguments remain when
     * bindResult applies it again.
     */
    private ConstraintSet constraintSet;

    private SimilarityTipDialog similarityTipDialog;//相似度提示dialog
    private CommonResultBean resultBean;
    /**
     * Set only when the result carries a non-empty URL; while it stays null or empty, openBaikeUrl
     * does nothing.
     */
    private String baikeUrl;//百科链接
    /**
     * Stays 0 when there are no arguments; 6 keeps the car group shown and 3 hides the
     * encyclopedia icon, small icon and link text.
     */
    private int identifyType;//识别类型
    private String colorValue;//颜色信息

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //findViews
        findViews();

        //绑定点击事件
        bindClicks();

        //数据解析
        readArguments();

    }

    /**
     * 绑定数据
     */
    private void bindResult() {
        // With no result bean nothing is bound and the views keep their layout defaults.
        if (resultBean != null) {
            //物品名称
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }

            //相似度(存在时展示)
            String value = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(value)) {
                similarityView.setText(value);
            }

            //年份
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(AppResources.string.pub_identify_no_year_info));
            }

            //颜色
            if (!StringUtils.isEmpty(colorValue)) {
                colorView.setText(colorValue);
            } else {
                colorView.setText(getResources().getString(AppResources.string.pub_identify_no_color_info));
            }

            // Runs after readArguments, so for type 3 a result with a URL or image shows those
            // views again here.
            if (resultBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    // Glide loads the image into the small icon without blocking; the icon is made
                    // visible in the same staged step.
                    Glide.with(getContext())
                            .load(resultBean.getBaike_info().getImage_url())
                            .into(smallIconView);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    baikeDescView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // Without encyclopedia info all three views are hidden; the summary text keeps its
                // layout default.
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * 百科点击事件
     */
    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    /**
     * 展示相似度说明界面
     */
    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Skips showing when the child manager is destroyed or the dialog is already added, so
        // repeated taps do not add it twice.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    /**
     * 读取属性
     */
    private void readArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResultBean) getArguments().getSerializable("resultBean");
            colorValue = getArguments().getString("color");
        }
        // Also runs with no arguments, where identifyType is 0 and the car group is hidden.
        if (6 != identifyType) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Applied before bindResult so the type-based hides are in place even when resultBean is
        // null.
        constraintSet.applyTo(contentLayout);

        //设置数据
        bindResult();
    }

    /**
     * 绑定各种控件事件
     */
    private void bindClicks() {
        //相似度解释点击
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> showSimilarityTip());
        //百科图标点击
        QfqFunctionUtil.setClickEvent(baikeIconView, () -> onBaikeIconClick());
        //百科内容点击
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> onBaikeContentClick());
    }

    /**
     * newInstance
     *
     * @param identifyType
     * @param resultBean
     * @param color
     * @return
     */
    public static CommonResultFragment newInstance(int identifyType, CommonResultBean resultBean, String color) {
        // Arguments let the fragment rebuild its state from the bundle; the bean must be
        // Serializable to be stored this way.
        Bundle bundle = new Bundle();
        CommonResultFragment fragment = new CommonResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 打开百科链接
     */
    private void openBaikeUrl() {
        // A null or empty URL is ignored.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * 百科图标点击
     */
    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    /**
     * 相似度进行转化
     *
     * @param score
     * @return
     */
    private String formatScore(double score) {
        // The score is treated as a fraction: 0.5 becomes 50, scaled to two places and rounded
        // half up to "50.00%". A NaN or infinite score makes the BigDecimal constructor throw.
        return new BigDecimal(score * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * FindViews
     */
    private void findViews() {
        smallIconView = findViewById(AppResources.id.iv_small_icon);
        nameView = findViewById(AppResources.id.tv_name);
        similarityView = findViewById(AppResources.id.tv_similarity_value);
        similarityIconView = findViewById(AppResources.id.iv_similarity_icon);
        colorView = findViewById(AppResources.id.tv_color_value);
        yearView = findViewById(AppResources.id.tv_year_value);
        carGroup = findViewById(AppResources.id.car_group);
        contentLayout = findViewById(AppResources.id.cl_content);
        baikeIconView = findViewById(AppResources.id.iv_baike_icon);
        baikeDescView = findViewById(AppResources.id.tv_content);
        baikeContentView = findViewById(AppResources.id.tv_baike_content);

        // The clone must follow the lookup of contentLayout, since it copies that layout's current
        // constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

}

/*
 * Shows the outcome of an identification run: the type comes from the launching intent, and a
 * cached result is read from Settings2 under a key chosen by that type. The first entry of the
 * result list becomes the main result (name, image and description), and the remaining entries
 * fill a three-column grid of similar items. Tapping the image, a grid item or the detail link
 * opens a reusable dialog, while both the back button and the re-identify button start a new
 * identification of the same type and close this screen. findViews must run before bindClicks and
 * init, because init edits the ConstraintSets that findViews clones.
 */
package app.identify.result;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.core.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.dialog3.ImageResultDialog;
import app.dialog3.ImageDescDialog;
import app.pub.identify.feature.identify.adapter.SimilarImageAdapter;
import app.model.CommonResultBean;
import ocr.bean.CarResult;
import ocr.bean.ResultListBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import api.IdentifyManager;

import com.bumptech.glide.request.RequestOptions;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity2 {
    private static final String TAG              = IdentifyResultActivity.class.getSimpleName();
    /**
     * -1 means no type was passed; setupView then finishes the activity at once.
     */
    private              int    identifyType     = -1;
    /**
     * These three fields are filled from the first result in init and read later by setDetailText,
     * the detail link and onImageClick; each stays null when no result or no baike_info exists.
     */
    private              String resultName      = null;
    private              String imageUrl        = null;
    private              String description     = null;

    private ConstraintLayout clParent;
    private ImageView ivBack;
    private ImageView ivResult;
    private TextView tvResultName;
    private TextView tvResultDesc;
    private RecyclerView rvSimilar;
    private TextView tvReIdentify;
    private ConstraintLayout clContent;
    private TextView tvSimilarity;

    private ImageResultDialog imgResultDialog;
    private ImageDescDialog descDialog;

    /**
     * Both sets are cloned from the live layouts in findViews; edits to them take effect only when
     * applyTo is called.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet parentConstraints;

    /**
     * Only one of these two fields is set, depending on whether identifyType is 6.
     */
    private ResultListBean imgResult;
    private CarResult carResult;
    private SimilarImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Finishing and returning here means no views are looked up or bound when the type is
        // missing.
        if (identifyType == -1) {
            finish();
            return;
        }
        // Lets the layout extend under the status bar and asks for dark status bar icons; the
        // light-status-bar flag requires API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //find views;
        findViews();
        //bind clicks;
        bindClicks();
        //init;
        init();
    }

    private void init() {
        // Because content is drawn under the status bar, the back button is pushed down by the bar
        // height plus 12dp; with a 63px bar and 36px for 12dp, the top margin is 99px.
        parentConstraints.setMargin(ivBack.getId(), ConstraintSet.TOP, SizeUtils.dp2px(12) + BarUtils.getStatusBarHeight());
        parentConstraints.applyTo(clParent);

        rvSimilar.setLayoutManager(new GridLayoutManager(this, 3));
        rvSimilar.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        adapter = new SimilarImageAdapter(this);
        adapter.setListener(new SimilarImageAdapter.OnSimilarItemClickListener() {
            @Override
            public void onImageUrlClicked(String imageUrl) {
                // Grid items without an image URL do nothing when tapped.
                if (StringUtils.isEmpty(imageUrl)) {
                    return;
                }
                showImgDialog(imageUrl);
            }

            @Override
            public void onItemDetailClicked(String title, String description) {
                if (StringUtils.isEmpty(description)) {
                    return;
                }
                showDescDialog(title, description);
            }
        });
        rvSimilar.setAdapter(adapter);

        // identify type 6 is the car result, everything else is a general image result
        if (identifyType == 6) {
            // The instanceof check covers both a missing entry and an object of another type, and
            // in either case carResult stays null.
            Object carDataObj = Settings2.getInstance().get("IDENTIFY_CAR_DATA");
            if (carDataObj instanceof CarResult) {
                carResult = (CarResult) carDataObj;
            }
        } else {
            Object imgDataObj = Settings2.getInstance().get("IDENTIFY_IMG_DATA");
            if (imgDataObj instanceof ResultListBean) {
                imgResult = (ResultListBean) imgDataObj;
            }
        }

        CommonResultBean commonResultBean = null;
        // Reset before filling so a result without a name or baike_info leaves these null.
        resultName = null;
        description = null;
        imageUrl = null;
        List<CommonResultBean> resultBeans = new ArrayList<>();
        if (identifyType == 6) {
            // subList(1, size) drops the main entry: with 4 results, item 0 becomes the main
            // result and the grid gets 3; with a single result the grid list is empty.
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                commonResultBean = carResult.getResult().get(0);
                resultBeans = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                commonResultBean = imgResult.getResult().get(0);
                resultBeans = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }
        if (commonResultBean != null) {
            resultName = commonResultBean.getName();
            // Without baike_info the image URL and description stay null, so the placeholder image
            // and the no-detail text are shown.
            if (commonResultBean.getBaike_info() != null) {
                imageUrl = commonResultBean.getBaike_info().getImage_url();
                description = commonResultBean.getBaike_info().getDescription();
            }
        }
        tvResultName.setText(resultName);
        // Posted so that the view has been measured before setDescText derives its ellipsize
        // width; before layout the measured width is 0.
        tvResultDesc.post(() -> setDetailText());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(ivResult);
        } else {
            // With no URL the placeholder drawable itself is loaded, so the image view never stays
            // blank.
            Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(ivResult);
        }

        if (resultBeans.size() > 0) {
            if (adapter != null) {
                adapter.setItems(resultBeans);
            }
        } else {
            // INVISIBLE hides the similar-items label but keeps its space in the layout.
            contentConstraints.setVisibility(tvSimilarity.getId(), View.INVISIBLE);
            contentConstraints.applyTo(clContent);
        }
    }

    /**
     * 设置详情
     */
    private void setDetailText() {
        try {
            if (StringUtils.isEmpty(description)) {
                tvResultDesc.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                // The extra string is appended after the description as a clickable detail link.
                setDescText(tvResultDesc, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置扩展详情
     */
    private void setDescText(TextView view, String desc, @Nullable String extra) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        // The text budget is the view's measured width times 3.55; for a 300px-wide view, desc is
        // cut with an ellipsis once it needs more than 1065px.
        int ellipsizeWidth = (int) (tvResultDesc.getMeasuredWidth()*3.55);
        TextPaint paint = view.getPaint();
        // 获得ellipsize以后的新文本
        CharSequence ellipsized
                = TextUtils.ellipsize(desc, paint, ellipsizeWidth, TextUtils.TruncateAt.END) + "   ";
        String tvContent = ellipsized.toString() ;
        if (!TextUtils.isEmpty(extra)) {
            tvContent += extra;
        }
        // 替换content
        SpannableString spannableContent = new SpannableString(tvContent) ;
        if (!TextUtils.isEmpty(extra)) {
            // The span covers only the appended extra text; with a 120-character ellipsized part
            // and a 4-character extra, it runs from 120 to 124.
            spannableContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Shows the full stored description, not the shortened text.
                    showDescDialog(resultName, description);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, ellipsized.length(), tvContent.length(), 0) ;
            view.setMovementMethod(LinkMovementMethod.getInstance());//这个必须加否则点击事件不响应
        }
        // A transparent highlight stops the link from flashing a colored background when tapped.
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(spannableContent) ;
    }

    private void bindClicks() {
        // All three click targets are routed through QfqFunctionUtil.setClickEvent with method
        // references.
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(ivResult, this::onImageClick);
        QfqFunctionUtil.setClickEvent(tvReIdentify, this::onReIdentifyClick);
    }

    /**
     * 图片点击逻辑
     */
    private void onImageClick() {
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }
        showImgDialog(imageUrl);
    }

    /**
     * 重新识别
     */
    private void onReIdentifyClick() {
        restartIdentify();
    }

    /**
     * 返回重新识别
     */
    private void onBackClick() {
        // Back does not simply close the screen; it restarts identification like the re-identify
        // button.
        restartIdentify();
    }

    private void restartIdentify() {
        // The new identification is started with the same type before this screen finishes.
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, including the early finish when no type was given.
        IdentifyManager.getInstance().busyState.setValue(true);
        super.onDestroy();
    }

    private void findViews() {
        clParent = findViewById(R.id.cl_parent);
        ivBack = findViewById(R.id.iv_back);
        ivResult = findViewById(R.id.iv_result);
        tvResultName = findViewById(R.id.tv_result_name);
        tvResultDesc = findViewById(R.id.tv_result_desc);
        rvSimilar = findViewById(R.id.rv_similar);
        tvReIdentify = findViewById(R.id.tv_re_identify);
        clContent = findViewById(R.id.cl_content);
        tvSimilarity = findViewById(R.id.tv_similarity_pic);

        // The clones copy the constraints as inflated, so init can change one margin or visibility
        // and reapply the rest unchanged.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(clContent);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(clParent);
    }



    private void showImgDialog(String imgUrl) {
        // The dialog is created once and reused for every image tap.
        if (imgResultDialog == null) {
            imgResultDialog = new ImageResultDialog();
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so a double tap cannot add it twice.
        if (!getSupportFragmentManager().isDestroyed() &&
                !imgResultDialog.isAdded()){
            imgResultDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", imgUrl);
        }
    }

    private void showDescDialog(String name, String description) {
        // Shared by the grid items and the detail link, and created lazily on first use.
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() &&
                !descDialog.isAdded()) {
            descDialog.showDialog(getSupportFragmentManager(), "identifyDesc", name, description);
        }
    }

    public int getPageMode() {
        // Always returns 0.
        return 0;
    }

    @Override
    public boolean hasNavigationBack() {
        // Always returns false; back handling is done by the custom back button instead.
        return false;
    }

}

/*
 * Shows three sample images in a grid beside a before/after preview, plus an animated "try" button
 * that leads to choosing a photo from the camera or gallery. setupView reads the auto-open flag
 * from the intent, then builds the views and samples, wires the clicks, and finally sizes the
 * preview and starts the animation. Tapping try checks VIP status only when the ad SDK is
 * initialized. VIP users, and every user when the SDK is not ready, go straight to the picker
 * dialog; others get a notice dialog offering a reward ad. Camera, gallery and permission results
 * come back through onActivityResult, and each accepted image ends in ImagePicker.compressAndOpen.
 */
package app.cartoon.result;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import app.ui.base.BaseActivity2;
import com.app.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.identify.widget.SlideCompareView;
import app.dialog2.SelectPicDialog;
import com.landerex.identify.ui.cartoon.adapter.CartoonSampleAdapter;
import app.dialog3.VipTipDialog;
import app.model.ResSelectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adload.AdLoadListener;

import adlistener.AdListener;

import api.IdentifyManager;
import api.ImagePicker;
import api.VipManager;

import app.sdk.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：AI漫画界面
 */
public class AiCartoonActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView sampleList;
    private LinearLayout tryLayout;
    private TextView historyText;
    /**
     * The order of this array fixes the sample positions 0 to 2 used by the grid, and
     * previewView.setSample takes those positions plus one.
     */
    private int[] sampleResIds = {
            AppResources.drawable.pub_identify_4_sample_1,
            AppResources.drawable.pub_identify_4_sample_2,
            AppResources.drawable.pub_identify_4_sample_3
    };
    private SlideCompareView previewView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private List<ResSelectItem> samples;
    private CartoonSampleAdapter sampleAdapter;
    /**
     * Must point at the one sample whose select flag is true; initViews marks index 0 to match
     * this starting value.
     */
    private int selectedIndex = 0;
    private VipTipDialog noticeDialog;
    private SelectPicDialog tipDialog;

    /**
     * 标记是否需要自动显示选择图片对话框
     */
    private boolean autoOpenSelectDialog = false;

    // 布局填充
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // 获取是否需要自动弹窗的标志
        if (getIntent() != null) {
            // Read before init runs, because init decides from it whether to open the picker
            // dialog at once.
            autoOpenSelectDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }

        // initViews must run before init, because init's animation uses tryLayout and its dialog
        // should appear only once the screen is built.
        initViews();
        bindClickListeners();
        init();
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public int getBackgroundRes() {
        return 0;
    }

    // 初始化视图
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        sampleList = findViewById(AppResources.id.rv_sample);
        tryLayout = findViewById(AppResources.id.ll_try);
        historyText = findViewById(AppResources.id.tv_history);
        rootLayout = findViewById(AppResources.id.cl_parent);

        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        sampleList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3,false));
        // The list is cleared and rebuilt, so calling this again gives three samples, not six.
        if (samples==null)
            samples = new ArrayList<>();
        samples.clear();
        for (int i = 0; i < sampleResIds.length; i++) {
            ResSelectItem resItem = new ResSelectItem();
            resItem.setResId(sampleResIds[i]);
            if (i==0){
                resItem.setSelect(true);
            }
            samples.add(resItem);
        }
        sampleAdapter = new CartoonSampleAdapter(this, samples, new CartoonSampleAdapter.OnSampleSelectListener() {
            @Override
            public void onSampleSelected(int position) {
                // Only positions 0 to 2 are accepted, matching the three sample images; any other
                // index leaves the selection unchanged.
                if (position >= 0 && position < 3) {
                    if (sampleAdapter != null) {
                        // Both the old and the new item are refreshed with a payload, so only
                        // their selected state is redrawn, not the whole grid.
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        samples.get(selectedIndex).setSelect(false);
                        selectedIndex = position;
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        samples.get(selectedIndex).setSelect(true);
                        // The preview numbers its samples from 1, so tapping the third thumbnail
                        // (position 2) calls setSample(3).
                        if (previewView!=null)
                            previewView.setSample(position+1);
                    }
                }
            }
        });
        sampleList.setAdapter(sampleAdapter);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Pushes the back button below the status bar: its top margin is the status bar height
        // plus 6dp, applied through a cloned ConstraintSet so the other constraints stay as laid
        // out.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        constraintSet.applyTo(rootLayout);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4001) {
            String message = "resultCode:" + resultCode;
            if (resultCode == RESULT_OK) {
                // 相机返回原图位置
                ImagePicker.getInstance().compressAndOpen(this, false);
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                // 相册返回uri
                Uri imageUri = data.getData();
                String path = imageUri.getPath();
                // The gallery Uri is turned into a File and stored as ImagePicker's temp file, so
                // compressAndOpen works on the same file field for both sources.
                File file = UriUtils.uri2File(imageUri);
                ImagePicker.getInstance().setTempFile(file);
                ImagePicker.getInstance().compressAndOpen(this, false);
            }
        } else if (requestCode == 30001) {
            // 相机申请
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 3000) {
            // 相册申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                // Android 13及以上
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }else {
                // Android 12及以下
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    // 初始化数据
    private void init() {
        previewView = findViewById(AppResources.id.ai_cartoon_preview_view);
        // 设置预览View高度，宽高比为320：270
        int height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) * 270 / 320;
        LinearLayout.LayoutParams previewViewLayoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        previewViewLayoutParams.height = height;
        previewView.setLayoutParams(previewViewLayoutParams);

        startRotateAnimation();

        // 如果需要自动弹出选择图片对话框，则直接显示
        if (autoOpenSelectDialog) {
            showSelectPicDialog();
        }
    }

    // 绑定点击事件
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tryLayout, this::onTryClick);
        QfqFunctionUtil.setClickEvent(historyText, this::onHistoryClick);
    }

    /**
     * 底部tryLayout旋转动画
     */
    private void startRotateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_rotate);
        tryLayout.setAnimation(animation);
        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The handler is created lazily on the first animation end and then reused for
                    // every later replay.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // 动画结束1秒后重新播放
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The restart is wrapped in a try block, so an exception during a
                                // delayed replay prints its stack trace instead of crashing.
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tryLayout.getAnimation().start();
        }
    }

    // 返回
    private void onBackClick() {
        // Sends the usage event before finishing, so the event is queued while the activity is
        // still alive.
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "clickback2").send();
        finish();
    }

    // 点击试用
    private void onTryClick() {
        // Without an initialized ad SDK, the VIP check is skipped and the picker opens directly.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            VipManager.getInstance().checkVip((result) -> {
                onVipResult(result);
            });
        } else {
            showSelectPicDialog();
        }

        // This event is sent on every tap, whichever branch ran above.
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "photograph2").send();
    }

    // VIP状态回调处理
    private void onVipResult(boolean result) {
        if (result) {
            showSelectPicDialog();
        } else {
            showNoticeDialog();
        }
    }

    private void showSelectPicDialog() {
        // Created once and reused; the pick listener is attached only at creation. Type 1 requests
        // the camera, type 2 requests storage and then picks; any other type is ignored.
        if (tipDialog == null) {
            tipDialog = new SelectPicDialog();
            tipDialog.setPickListener(new SelectPicDialog.OnPickListener() {
                @Override
                public void onPick(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(AiCartoonActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().requestStorageAndPick(AiCartoonActivity.this, null);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // a quick double tap cannot show it twice.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        // Any exception from show is printed and ignored, so the screen stays open when the dialog
        // cannot be shown.
        try {
            tipDialog.show(getSupportFragmentManager(), "selectPicTip");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 试用记录
    private void onHistoryClick() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "动漫化").params("animation_desc", "history").send();
        startActivity(new Intent(this, AiCartoonHistoryActivity.class));
    }

    private void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new VipTipDialog();
        }
        // Unlike the picker dialog, the listener is set again on every call, so the dialog always
        // calls back into this activity. Closing loads a feed ad, choosing the trial requests a
        // reward ad, and becoming VIP opens the picker.
        noticeDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void close() {
                    startGeneration();
            }
            @Override
            public void onExperience() {
                requestRewardAd();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    showSelectPicDialog();
                }
            }
        });
        if (getSupportFragmentManager().isDestroyed() || noticeDialog.isAdded()) {
            return;
        }
        noticeDialog.showDialog(getSupportFragmentManager(), 10);
    }

    private void requestRewardAd() {
        // When no reward video service is available, nothing happens and no picker is shown.
        if (AdSdkManager.getRewardVideoService() != null) {
            // The picker opens once the ad dialog responds, whatever the valid flag and unlock
            // time are.
            IdentifyManager.getInstance().showAdDialog(10, this, new AdListener.AuthRequest() {
                @Override
                public void onResponse(boolean valid, String unlockTime) {
                    showSelectPicDialog();
                }
            });
        }
    }

    private void startGeneration() {
        // Returns early without a reward video service, so closing the notice dialog then does
        // nothing further.
        if (AdSdkManager.getRewardVideoService() == null) {
            return;
        }
        AdLoadListener adLoadListener = new AdLoadListener(this, "history_interaction");
        // The ad is loaded under the "history_interaction" tag, and its success flag is ignored,
        // so the outcome never changes this screen.
        AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
            @Override
            public void onResponse(boolean isSuccess) {
            }
        });
    }
}

/*
 * Shows a chosen photo and, on tap, turns it into a cartoon through a signed cloud API call, then
 * opens a result screen. setupView reads the file path and the history flag, loads the bitmap and
 * rotates it by its EXIF angle, and starts a pulsing animation on the change button. A click runs
 * requestCartoon, which Base64-encodes the file into a JSON body on an IO thread.
 * postSignedRequest then yields a RequestHeader, and signRequest sends the body. showResult
 * decodes the returned Base64 image, saves it as a JPEG in app storage, starts
 * AiCartoonResultActivity with both paths and finishes. One lazily created loading dialog is shown
 * before the request and dismissed by the error callbacks and the final result callback.
 */
package app.cartoon.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.ui.base.BaseActivity2;
import app.modules.identify.AppResources;
import app.identify.widget.RoundImageView;
import app.ui.dialog.LoadingDialog;
import app.error.ApiError;
import com.app.main.model.cloud.ResultResponse;
import com.app.main.model.cloud.RequestHeader;

import java.io.File;

import org.json.JSONObject;


import callback.ResultCallback;

import app.sdk.AdLoader;

import app.utils.ToastHelper;

import delegate.AgeDelegate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import api.SignRequestHelper;
import app.pub.identify.ui.feature.cartoon.AiCartoonResultActivity;

public class CartoonChangeActivity extends BaseActivity2 {
    private ImageView backImageView;
    private RoundImageView contentImageView;
    private TextView changeTextView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    /**
     * Source image path from the "filePath" extra; when empty, no image is shown and
     * requestCartoon sends nothing.
     */
    private String filePath;
    /**
     * When false, leaving this screen also reopens AiCartoonActivity.
     */
    private boolean isFromHistory;
    /**
     * Used only for display: the request reads the original file bytes, so the rotation applied
     * here is not part of the upload.
     */
    private Bitmap sourceBitmap;
    /**
     * Created on first use and reused for every later request.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    @Override
    public boolean useStatusBarPadding() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        initViews();
        initListeners();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            //加载图片
            sourceBitmap = ImageUtils.getBitmap(filePath);
            // getRotateDegree reads the EXIF orientation, and the bitmap is rotated about its
            // centre; for example, a 4000x3000 image tagged 90 degrees is rotated about (2000,
            // 1500).
            int rotateDegree = ImageUtils.getRotateDegree(filePath);
            if (rotateDegree != 0 && sourceBitmap != null) {
                sourceBitmap = ImageUtils
                    .rotate(sourceBitmap, rotateDegree, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
            }
            if (sourceBitmap != null) {
                contentImageView.setImageBitmap(sourceBitmap);
            }
        }
        // The animation starts whether or not the image loaded.
        playRotateAnimation();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backImageView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeTextView, this::onChangeClick);
    }

    private void onBackClick() {
        QfqStatistics.create("scan_result_function")
            .params("use_function_category", "动漫化")
            .params("animation_result_desc", "clickback2")
            .send();
        exitPage();
    }

    private void exitPage() {
        // Opened from history, the screen just closes; otherwise AiCartoonActivity is started with
        // autoOpenSelectDialog set to true before this screen finishes.
        if (!isFromHistory) {
            openAiCartoon();
        }
        finish();
    }

    private void openAiCartoon() {
        Intent intent = new Intent(this, AiCartoonActivity.class);
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    private void onChangeClick() {
        QfqStatistics.create("scan_result_function")
            .params("use_function_category", "动漫化")
            .params("animation_result_desc", "btnClick2")
            .send();
        requestCartoon();
    }

    private void requestCartoon() {
        // The dialog is shown before the background work so it covers the whole encode, sign and
        // convert chain.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty result means there was no file path, so the dialog closes without a
                // message.
                if (!StringUtils.isEmpty(result)) {
                    //发起请求
                    final String action = "FaceCartoonPic";
                    final String host = "ft.tencentcloudapi.com";
                    final String service = "ft";
                    final String region = "ap-guangzhou";
                    final String version = "2020-03-04";
                    String time = TimeUtils.getNowString();
                    SignRequestHelper.getInstance()
                        .postSignedRequest(service, host, region, action, version, time, result,
                            new AdLoader.AdLoadCallback<RequestHeader>() {

                                @Override
                                public Class getClazz() {
                                    return RequestHeader.class;
                                }

                                @Override
                                public void onError(String msg) {
                                    dismissLoading();
                                    if (!StringUtils.isEmpty(msg)) {
                                        ToastHelper.show(msg);
                                    }
                                }

                                @Override
                                public void onSuccess(RequestHeader header) {
                                    if (header != null) {
                                        // The header is passed to signRequest together with the
                                        // same JSON body string.
                                        signRequest(header, result);
                                    }
                                }
                            });
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Reached when doInBackground throws, for example when the file cannot be read or
                // the JSON cannot be built.
                dismissLoading();
                ToastHelper.show("转换失败");
            }

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                String result = null;
                if (!StringUtils.isEmpty(filePath)) {
                    File file = FileUtils.getFileByPath(filePath);
                    // The whole file is read into memory and encoded with Base64.DEFAULT, which
                    // inserts line breaks into the output.
                    byte[] encode = Base64.encode(FileIOUtils.readFile2BytesByChannel(file), Base64.DEFAULT);
                    result = new String(encode);
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", result);
                    // Asks for the result image as Base64, which showResult later decodes.
                    jsonObject.put("RspImgType", "base64");
                    result = jsonObject.toString();
                }
                return result;
            }
        });
    }

    private void signRequest(RequestHeader header, String content) {
        ResultCallback<ResultResponse> callback = new ResultCallback<ResultResponse>() {
            @Override
            public void onResult(ResultResponse result) {
                // The dialog closes first, so a null response or an empty image simply ends the
                // request without a message.
                dismissLoading();
                if (result != null) {
                    String img = result.getResultImage();
                    if (!StringUtils.isEmpty(img)) {
                        showResult(img);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    // The failure is shown to the user as its code and message.
                    ToastHelper.show("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoading();
            }
        };
        // A new AgeDelegate is created for each call and passed to sign along with the header, the
        // body and the callback.
        SignRequestHelper.getInstance().sign(header, content, new AgeDelegate(), callback);
    }

    private void dismissLoading() {
        // The isAdded check avoids dismissing a dialog that was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            String msg = getResources().getString(AppResources.string.pub_identify_being_generated);
            loadingDialog = new LoadingDialog(msg);
        }
        // Skips showing the dialog once the fragment manager is destroyed, and does not add it
        // twice while it is already showing.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void showResult(String img) {
        // Decoding and writing to disk run on an IO thread; the result path comes back to
        // onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Intent intent = new Intent(CartoonChangeActivity.this, AiCartoonResultActivity.class);
                    // The result screen gets both paths, and this screen finishes so Back does not
                    // return to it.
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", result);
                    startActivity(intent);
                    finish();
                } else {
                    // A null path, from an undecodable image or a failed save, ends in the failure
                    // toast.
                    ToastHelper.show("转换失败");
                }
            }

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                String resultPath = null;
                byte[] decode = Base64.decode(img, Base64.DEFAULT);
                // Decodes from offset 0 of the byte array; a null bitmap means the data was not an
                // image.
                Bitmap bitmap = ImageUtils.getBitmap(decode, 0);
                if (bitmap != null) {
                    // Named after the current millisecond time, for example
                    // ".../files/tmpImg/123456.jpg", so repeated conversions get different file
                    // names.
                    String imagePath = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis()
                        + ".jpg";
                    boolean saveSuccess = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);
                    if (saveSuccess) {
                        // The path is returned only when the JPEG was written.
                        resultPath = imagePath;
                    }
                }
                return resultPath;
            }
        });
    }

    //播放xml动画
    private void playRotateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_rotate);
        changeTextView.startAnimation(animation);
        // Each time the animation ends, the same animation is restarted one second later, so the
        // button pulses in a loop with pauses.
        changeTextView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    //初始化handler
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeTextView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //初始化ui元素
    private void initViews() {
        backImageView = findViewById(AppResources.id.iv_back);
        contentImageView = findViewById(AppResources.id.iv_content);
        changeTextView = findViewById(AppResources.id.tv_change);
        parentLayout = findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, so only the back button's top margin changes.
        // It is set to the status bar height and then applied back to the layout.
        constraintSet.clone(parentLayout);
        //这里动态设置一下返回按钮的topMargin
        constraintSet.setMargin(backImageView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
    }


}

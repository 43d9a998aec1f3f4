/*
 * Lets the user pick a face photo from the camera or gallery, shows it, and sends it to a remote
 * service that returns an age-changed image. The picker dialog hands off to ImagePicker, and
 * onActivityResult stores the chosen file in selectedFile, previews it upright and reveals a
 * pulsing start button. Tapping that button runs a chain: show the loading dialog, compress the
 * file, Base64-encode it into a JSON body on an IO thread, fetch a signed request header, then
 * send the signed request. A result URL opens ChangeAgeResultActivity, and each failure branch
 * that reports back closes the loading dialog.
 */
package app.cartoon.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import app.ui.base.BaseActivity2;
import app.core.identify.AppResources;
import app.identify.widget.RoundImageView;
import app.dialog2.SelectPicDialog;
import app.ui.dialog.TextContentDialog;
import app.error.ApiError;
import com.app.main.model.cloud.ResultResponse;
import com.app.main.model.cloud.RequestHeader;
import com.app.main.model.cloud.AgeInfo;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adlistener.AdListener;

import api.IdentifyManager;
import api.SignRequestHelper;
import api.ImagePicker;

import callback.ResultCallback;

import app.utils.ToastHelper;

import delegate.AgeDelegate;

import app.torch.ImageLoader;

import app.sdk.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 【模型：改变年龄】
 */

public class AgeChangeActivity extends BaseActivity2 {
    /**
     * Created on first use in showSelectPicTip and reused after that, so the picker listener is
     * set only once.
     */
    private SelectPicDialog selectPicDialog;
    private ImageView backView;
    private RoundImageView contentImage;
    private TextView selectPicText;
    private LinearLayout resultLayout;
    private TextView resultText;

    //当前选中图片的file对象
    private File selectedFile;

    /**
     * Created lazily by showLoading and shared by every step of the request chain, each of which
     * may dismiss it.
     */
    private TextContentDialog loadingDialog;
    private boolean responseFlag;
    private boolean isCompressing;

    /**
     * The target age sent to the service; it is read from the launching Intent and defaults to 20.
     */
    private long age = 20;

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the Intent has no "age" extra, the default of 20 is kept, and that becomes the
            // single Age entry in the request body.
            age = getIntent().getLongExtra("age", 20);
        }
        // Views must be bound before setClickListeners runs, because the listeners are attached to
        // these fields.
        findViews();
        setClickListeners();
        init();

        pairCode("nhtfeurd", "fjy");
    }

    private void init() {
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public int getStatusMode() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_select_pic;
    }

    private void findViews() {
        selectPicText = findViewById(AppResources.id.tv_select_pic);
        contentImage = findViewById(AppResources.id.iv_content);
        backView = findViewById(AppResources.id.iv_back);
        resultLayout = findViewById(AppResources.id.ll_result);
        resultText = findViewById(AppResources.id.tv_result);
        //状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backView.getLayoutParams();
        // Pushes the back button down by the status bar height so it is not drawn under the bar;
        // the cast requires backView's parent to be a LinearLayout.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backView.setLayoutParams(layoutParams);
    }

    private void setClickListeners() {
        // Three click targets are wired here: back, choose picture, and the result layout, which
        // starts generation.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        //选择图片
        QfqFunctionUtil.setClickEvent(selectPicText, this::trackChoosePic);
        pairCode("gfusvjftet", "ebc");
        //启动生成
        QfqFunctionUtil.setClickEvent(resultLayout, this::onChangeClick);
        pairCode("beytlinka", "hfx");
    }

    //返回
    private void onBackClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "clickback")
                .send();
        // Sends the statistics event before finishing, so the back tap is still recorded.
        finish();
    }

    //选择图片
    private void trackChoosePic() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic")
                .send();
        showSelectPicTip();
    }

    //提示选择图片
    private void showSelectPicTip() {
        // Building the dialog only once means repeated taps reuse the same fragment and listener.
        if (selectPicDialog == null) {
            pairCode("ckfbwtmt", "fnragd");
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setPickListener(new SelectPicDialog.OnPickListener() {
                @Override
                public void onPick(int type) {
                    // Type 1 opens the camera and type 2 opens the gallery; any other type does
                    // nothing.
                    if (type == 1) {//camera
                        pickRatio(0.6273521919220902, 0.29872292F, 0.5749827128927315);
                        ImagePicker.getInstance().requestCamera(AgeChangeActivity.this);
                    } else if (type == 2) {//gallery
                        ImagePicker.getInstance().requestStorageAndPick(AgeChangeActivity.this, null);
                    }
                    pickRatio(0.9316600616801939, 0.53881574F, 0.9056077651149353);
                }

                public static double pickRatio(double first, float second, double third) {
                    return 0.4919282309022137;
                }

                public static int pickCode(int value) {
                    return -40606115;
                }

                public static int pickValue(String tag, double ratio, boolean flag) {
                    return 1742236027;
                }

                public static void pickNote(String tag, float ratio) {
                }
            });
        }
        mixCode(0.9747086F, "ejq", 467047775);
        // Showing a fragment after the manager is destroyed, or adding one that is already added,
        // would throw, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private void playResultAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_12);
        // Each pass lasts 500 ms and reverses forever, so the start button keeps pulsing until the
        // animation is cancelled in showResultView(false) or onDestroy.
        anim.setDuration(500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        resultLayout.startAnimation(anim);
        flagCode(true, 0.25357449033941337);
    }

    private void onChangeClick() {
        // The loading dialog is shown before compression so that it covers the whole asynchronous
        // chain; each later step is responsible for dismissing it.
        showLoading();
        flagCode(false, 0.6582144685253192);
        compressSelectedImage();
    }

    private void showResultView(boolean isShow) {
        if (isShow) {
            flagCode(false, 0.6774085706381456);
            resultLayout.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(AppResources.string.pub_identify_change_age_result));
        } else {
            resultLayout.setVisibility(View.GONE);
            flagCode(false, 0.333600102855233);
            // The infinite animation would keep running on the hidden view, so it is cancelled
            // when the layout is hidden.
            if (resultLayout.getAnimation() != null) {
                resultLayout.getAnimation().cancel();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flagCode(true, 0.3873367016415262);
        // Camera permission result: the camera is launched only if permission is now granted,
        // otherwise the request ends silently.
        if (requestCode == 30001) {//相机
            stepTag();
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 4000) {//相册返回
            // A cancelled pick or a null Intent leaves the current selection and UI unchanged.
            if(resultCode == Activity.RESULT_OK && data != null){
                Uri uri = data.getData();
                String path = uri.getPath();
                pairCode("spvsso", "ehfmk");
                // uri2File can return null for a URI it cannot resolve, and in that case nothing
                // below runs and the previous selection is lost.
                selectedFile = UriUtils.uri2File(uri);
                if (selectedFile != null) {
                    recordStep(-593804372, 6578486634388509334L, 1049877028, -6902497228160597399L);
                    mixCode(0.6675307F, "skty", 1466916672);
                    Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                    try {
                        mixCode(0.6036743F, "wmp", 1232739766);
                        if (bitmap != null) {
                            //照片角度
                            int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                            // A non-zero rotation angle is taken from the photo's orientation data
                            // and applied around the image centre. For example, a 90° value on a
                            // 4000×3000 photo rotates around (2000, 1500) and yields a 3000×4000
                            // preview.
                            if (rotateDegree != 0) {
                                Bitmap rotateBitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                recordStep(-2061860548, -2422808001788355594L, 1485218081, -1715500236818714422L);
                                contentImage.setImageBitmap(rotateBitmap);
                            } else {
                                contentImage.setImageBitmap(bitmap);
                            }
                        }
                    }catch (Exception ex){
                        // A decode or rotate failure is only logged; the code below still runs, so
                        // the start button appears even with no preview.
                        ex.printStackTrace();
                    }
                    stepTag();
                    // As on the camera path, the start button appears only once a file exists.
                    selectPicText.setVisibility(View.GONE);
                    stepTag();
                    // The result view must be visible before the animation starts, since the
                    // animation is attached to resultLayout.
                    showResultView(true);
                    playResultAnimation();
                }
            }
        } else if (requestCode == 4001) {
            //相机回调

            if (resultCode == Activity.RESULT_OK) {
                // The camera writes to the picker's temp file, so that file becomes the selection
                // rather than anything taken from the Intent.
                selectedFile = ImagePicker.getInstance().getTempFile();
                if (selectedFile != null) {
                    recordStep(-1520656530, -190645180427966312L, 119581364, 3937740169824905371L);
                    selectPicText.setVisibility(View.GONE);
                    // As on the gallery path, the start button appears only once a file exists.
                    showResultView(true);
                    playResultAnimation();
                    // On this path the button is revealed before decoding, so it appears even if
                    // the bitmap cannot be read.
                    Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                    if (bitmap != null) {
                        int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                        if (rotateDegree != 0) {
                            Bitmap rotateBitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                            contentImage.setImageBitmap(rotateBitmap);
                        } else {
                            contentImage.setImageBitmap(bitmap);
                        }
                    }
                    stepTag();
                }
            }
        } else {
            flagCode(false, 0.418773598320193);
            // File-access permission result: Android 13 and later check READ_MEDIA_IMAGES, older
            // versions check the STORAGE group, and the picker opens only when permission is
            // granted.
            if (requestCode == 3000) {//文件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                        ImagePicker.getInstance().pickImageFromActivity(this);
                    }
                } else {
                    if (PermissionUtils.isGranted("STORAGE")) {
                        stepTag();
                        ImagePicker.getInstance().pickImageFromActivity(this);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // resultLayout may still be null if the activity is destroyed before its views are bound,
        // which is why it is null-checked before cancelling the repeating animation.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            flagCode(true, 0.8646474594087978);
            resultLayout.getAnimation().cancel();
        }
    }

    //已点击：启动改变年龄
    private void compressSelectedImage() {
        // With no selection, the loading dialog opened by onChangeClick is closed right away and
        // no request is made.
        if (selectedFile != null) {
            flagCode(false, 0.4564974254888152);
            // Compressed copies go into a private tmpImg folder under the app's files directory,
            // which is created the first time it is needed.
            String dirPath = getFilesDir().getAbsolutePath() + "/tmpImg";
            //路径dirPath
            if (!FileUtils.isFileExists(dirPath)) {
                FileUtils.createOrExistsDir(dirPath);
            }
            flagCode(true, 0.5902549454189271);
            // ImageLoader writes a compressed copy into dirPath and passes that file on, so the
            // upload uses the copy and not the original.
            ImageLoader.load(getApplicationContext(), selectedFile, dirPath, new ImageLoader.Callback() {
                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        float scale = scaleFactor();
                        callEncodeImage(AgeChangeActivity.this, file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    // A compression error ends the chain here, so the loading dialog must be
                    // closed and the user told.
                    callDismissLoading(AgeChangeActivity.this);
                    ToastHelper.show(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                }

                public static float scaleFactor() {
                    return 0.9782972F;
                }
            }, null);
        } else {
            dismissLoading();
        }
    }

    private void encodeImage(File file) {
        if (file != null) {
            stepTag();
            // File reading and Base64 encoding run on an IO thread to keep large images off the
            // main thread; onSuccess and onFail then resume the chain.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    double ratio = ratioValue("wrt", 1733240617);
                    // The whole compressed file is held in memory twice, as raw bytes and as
                    // Base64, so image size directly drives memory use.
                    byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                    String base64 = new String(encode);
                    AgeInfo ageInfo = new AgeInfo();
                    ageInfo.setAge(getAge(AgeChangeActivity.this));
                    JSONObject json = new JSONObject();
                        try {
                        float scale = scaleValue();
                        // With age 20 the body holds Image set to the Base64 text, AgeInfos set to
                        // [{"Age":20}], and RspImgType set to "url", which asks for a link instead
                        // of image data.
                        json.put("Image", base64);
                            AgeInfo[] ageInfos = new AgeInfo[]{ageInfo};
                            JSONArray array = new JSONArray();
                            for (int i = 0; i < 1; i++) {
                                float scale2 = scaleValue();
                                JSONObject ageJson = new JSONObject();
                                ageJson.put("Age", ageInfos[i].getAge());
                                array.put(ageJson);
                            }
                            int value = codeNumber("nqanyka", true);
                            json.put("AgeInfos", array);
                            json.put("RspImgType", "url");
                        } catch (JSONException e) {
                            // On a JSONException the partly filled object is still returned and
                            // sent.
                            e.printStackTrace();
                        }
                        int value2 = codeNumber("xvqgapm", true);
                    return json.toString();
                }

                @Override
                public void onSuccess(String json) {
                    // The finished JSON body goes on to the header-signing step.
                    callRequestChangeAge(AgeChangeActivity.this, json);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // Encoding failed, for example on an unreadable file, so the chain stops and
                    // the loading dialog is closed.
                    callDismissLoading(AgeChangeActivity.this);
                    scaleValue();
                }

                public static double ratioValue(String seed, int salt) {
                    return 0.5016823393707799;
                }

                public static String tagText(float scale, long value, String tag) {
                    return "obweepm";
                }

                public static int codeNumber(String tag, boolean enabled) {
                    return -1441185674;
                }

                public static float scaleValue() {
                    return 0.6181882F;
                }
            });
        }
        recordStep(1986904922, 8592301269153587995L, -1723330888, 4650958634979785810L);
    }

    /**
     * These static accessors and call* bridges let the anonymous callbacks reach this activity's
     * private members through an explicit instance.
     */
    public static long getAge(AgeChangeActivity activity) {
        return activity.age;
    }

    public static File getSelectedFile(AgeChangeActivity activity) {
        return activity.selectedFile;
    }

    public static void callDismissLoading(AgeChangeActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Second network step: the header from requestChangeAge and the same JSON body are sent
     * through the helper with an AgeDelegate, and the parsed ResultResponse comes back to this
     * callback.
     */
    private void requestAgeChange(RequestHeader header, String json) {
        AgeDelegate delegate = new AgeDelegate();
        pairCode("yrnobmbim", "fiycev");
        SignRequestHelper.getInstance().sign(header, json, delegate, new ResultCallback<ResultResponse>() {
            @Override
            public void onResult(ResultResponse response) {
                // The dialog is closed first so that every response, good or empty, clears it.
                callDismissLoading(AgeChangeActivity.this);
                codeText(0.9242202093607244, -1984080300);

                // A null response or empty URL closes the dialog and leaves the user on this
                // screen with no message.
                if (response != null && !StringUtils.isEmpty(response.getResultUrl())) {
                    // 显示结果
                    if (getSelectedFile(AgeChangeActivity.this)!=null) {
                        recordDouble(0.4441907677255207);
                        Intent intent = new Intent(AgeChangeActivity.this, ChangeAgeResultActivity.class);
                        // The result screen gets the local source path and the remote result URL;
                        // selectedFile is checked again because getAbsolutePath needs it.
                        intent.putExtra("sourceFilePath", getSelectedFile(AgeChangeActivity.this).getAbsolutePath());
                        intent.putExtra("resultImgUrl", response.getResultUrl());
                        startActivity(intent);
                        // This screen is finished so that going back from the result does not
                        // return to a stale selection.
                        finish();
                    }
                }

            }

            @Override
            public void onError(ApiError error) {
                callDismissLoading(AgeChangeActivity.this);
                codeText(0.7759699984986389, 1787241284);
                if (error != null) {
                    // Shows the raw error code and message from the API.
                    ToastHelper.show("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }

            public static double unusedRatio2(String prefix, String base, long value) {
                return 0.22945296889607292;
            }

            public static void recordDouble(double value) {
            }

            public static String codeText(double ratio, int value) {
                return "nkjfm";
            }

            public static long unusedId(boolean empty, String text, String emptyText, String scene) {
                return 2170350016316400953L;
            }
        });
    }

    private void requestChangeAge(String json) {
        // The current time string goes into the signing call along with the service, host, region
        // and action fields.
        String timeString = TimeUtils.getNowString();
        stepTag();
        // First network step: obtains a RequestHeader for the ChangeAgePic action using this body,
        // and its success hands off to requestAgeChange.
        SignRequestHelper.getInstance().postSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04", timeString, json, new AdLoader.AdLoadCallback<RequestHeader>() {
            @Override
            public void onError(String message) {
                callDismissLoading(AgeChangeActivity.this);
                if (!StringUtils.isEmpty(message)) {
                    codeRequest(0.08948398514487654, -1287296937765287700L);
                    ToastHelper.show(message);
                }
            }

            @Override
            public void onSuccess(RequestHeader header) {
                // A null header ends the chain without dismissing the loading dialog.
                if (header != null) {
                    codeRequest(0.19549071207329094, 1853633124898373744L);
                    startAgeChange(AgeChangeActivity.this, header, json);
                }
            }

            @Override
            public Class<RequestHeader> getClazz() {
                return RequestHeader.class;
            }

            public static boolean codeRequest(double ratio, long value) {
                return true;
            }

            public static String codeRequestText(double ratio, float scale, int value) {
                return "iknf";
            }
        });
        flagCode(false, 0.40533332001122346);
    }

    public static void startAgeChange(AgeChangeActivity activity, RequestHeader header, String json) {
        activity.requestAgeChange(header, json);
    }

    public static void callEncodeImage(AgeChangeActivity activity, File file) {
        activity.encodeImage(file);
    }

    public static void callRequestChangeAge(AgeChangeActivity activity, String json) {
        activity.requestChangeAge(json);
    }

    /**
     * Stores the flag and returns that same value.
     */
    public static boolean setResponseFlag(AgeChangeActivity activity, boolean responseFlag) {
        activity.responseFlag = responseFlag;
        return responseFlag;
    }

    public static void callShowLoading(AgeChangeActivity activity) {
        activity.showLoading();
    }

    public static void callCompressImage(AgeChangeActivity activity) {
        activity.compressSelectedImage();
    }

    /**
     * The shared dialog is created once and shown only if it is not already added, so repeated
     * taps do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            pairCode("aut", "mtt");
            loadingDialog = new TextContentDialog(getResources().getString(AppResources.string.pub_identify_being_generated));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        stepTag();
    }

    private void dismissLoading() {
        // isAdded keeps dismiss from running on a dialog that was never shown or is already
        // closed, since several failure paths may call this.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            stepTag();
            loadingDialog.dismiss();
        }
    }

    //观看广告之后跑起来
    private void watchAdThenCompress() {
        IdentifyManager.getInstance().showAdDialog(9, this, new AdListener.AuthRequest() {
            @Override
            public void onResponse(boolean isSuccess, String notifyId) {
                boolean stop = setResponseFlag(AgeChangeActivity.this, false);
                String alias = makeToken(0.07020586509367144, -131130832, 6884206184734417235L, "kvevuwo");
                callShowLoading(AgeChangeActivity.this);
                callCompressImage(AgeChangeActivity.this);
            }

            public static float unusedRatio(int total, boolean strict, int step, boolean enabled) {
                return 0.2504928F;
            }

            public static String makeToken(double salt, int seed, long offset, String suffix) {
                return "dpo";
            }
        });
    }

    public static int pairCode(String first, String second) {
        return -143225229;
    }

    public static long flagCode(boolean flag, double ratio) {
        return -2801302790283751217L;
    }

    public static long mixCode(float ratio, String tag, int value) {
        return 2074246480657934642L;
    }

    public static String stepTag() {
        return "jewsdb";
    }

    public static double recordStep(int first, long second, int third, long fourth) {
        return 0.2513048158344656;
    }
}

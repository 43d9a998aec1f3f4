/*
 * Shows the pictures held by ImageDataManager in a swipeable pager, with a tool strip to replace,
 * crop, rotate, delete or export the current picture and a main button that either applies crop
 * frames or starts text recognition. setupView reads the intent extras, then bindViews,
 * bindListeners and init run in that order, and the page-change callback keeps currentPosition,
 * which every tool and the recognition path act on. The crop tool opens a second instance of this
 * page in crop mode for result; that instance crops the bitmaps on an IO thread and hands back its
 * position with result code 9021. Recognition may pass through a VIP check or guide dialog. It
 * then saves the current bitmap as a JPEG, compresses it, makes sure a token is valid, posts the
 * Base64 image and opens OcrResultActivity when words are found.
 */
package app.scan.main.ui.ocr.identify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.scan.main.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import ocr.dialog.OcrExportDialog;
import app.scanner.identify.ui.ocr.adapter.OcrToolAdapter;
import app.scanner.identify.ui.ocr.adapter.OcrPicAdapter;
import app.ocr.capture.OcrCaptureActivity;
import app.ocr.capture.OcrResultActivity;
import app.ui.dialog.LoadingDialog;
import app.dialog3.VipTipDialog;
import app.error.IdentifyError;
import app.model.convert.PicBean;
import ocr.bean.GeneralResultBean;

import api.IdentifyManager;
import api.VipManager;
import api.BaiduTokenManager;
import app.sdk.AdSdkManager;
import request.AdCallbackUtil;
import vch.qqf.common.utils.Base64Utils;
import app.torch.FileUtil;
import app.torch.ImageLoader;
import app.torch.Settings2;

import ad.AdInteractionHelper;
import adlistener.AdListener;
import ad.AdVideoEvents;
import adload.AdLoadListener;
import event.MessageEvent;
import callback.ListResultCallback;
import callback.TokenCallback;
import ocrtool.OcrTool;
import store.ImageDataManager;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// OCR 识别编辑页面
public class OcrResultPage extends BaseActivity2 {

    /**
     * Simple class name, handed out through getTag.
     */
    private static final String logTag = OcrResultPage.class.getSimpleName();


    /**
     * Read from the "isFromDailyTool" extra and passed on inverted as "showSaveFunction" when the
     * result screen is opened.
     */
    private boolean isFromDailyTool;  //当识别后跳转识别结果页时，是否来自每日工具
    /**
     * Read from the "isCrop" extra; it selects the tool set, the main button label, the picture
     * adapter mode, and whether leaving the page sets a result for the opener.
     */
    private boolean isCrop;  //是否裁剪页面
    private ImageView backButton;  //退出当前页面
    private TextView titleText;  //标题
    private ViewPager2 contentPager;  //内容区
    private ImageView prevButton;  //上一个按钮
    private TextView countText;  //数量
    private ImageView nextButton;  //下一个按钮
    private RecyclerView toolList;  //工具栏
    private TextView operationText;  //识别/确定按钮

    /**
     * Three parallel arrays filled by initTools: index i gives the tool id, its name string and
     * its icon, so all three must keep the same length and order.
     */
    private int[] toolIds;
    private int[] toolNameIds;
    private int[] toolIconIds;

    /**
     * Index into pages of the picture the tools act on; set from the "position" extra, updated by
     * onPageSelected and overwritten by a crop result, so it must be checked with
     * isCurrentPageValid before indexing.
     */
    private int currentPosition;  //当前选中的图片
    /**
     * Picture list taken from ImageDataManager; this page changes it in place through remove and
     * setBitmap.
     */
    private List<PicBean> pages;

    private OcrToolAdapter toolAdapter;  //工具栏适配器
    private List<OcrTool> toolItems;  //工具栏数据集
    private OcrPicAdapter pagerAdapter;

    private LoadingDialog loadingDialog;
    private OcrExportDialog ocrExportDialog;//导出对话框
    private VipTipDialog guideDialog;

    /**
     * Both flags start false; setupView overwrites them from the intent before init reads them.
     */
    public OcrResultPage() {
        debugStep(true);
        isCrop = false;
        isFromDailyTool = false;
        debugStep(false);
    }

    public static boolean debugStep(boolean flag) {
        return true;
    }

    public static String getTag() {
        return logTag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    /**
     * Needs bindViews to have run, since it writes to the title, tool list, pager and counter
     * views.
     */
    private void init() {
        pages = ImageDataManager.getInstance().getPicList();
        debugStep(true);

        //裁剪页
        if (isCrop) {
            // In crop mode every picture's rect is reset so each picture starts this session with
            // a fresh frame.
            if (pages != null) {
                for (PicBean picBean : pages) {
                    picBean.resetRectF();
                }
            }
        }

        debugStep(false);
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        //设置layoutManager
        toolList.setLayoutManager(new LinearLayoutManager(OcrResultPage.this, RecyclerView.HORIZONTAL, false));
        debugStep(false);
        // Adds 10dp of spacing between tool items in the horizontal strip.
        LinearEdgeDecoration linearEdgeDecoration = new LinearEdgeDecoration(SizeUtils.dp2px(10), 0, false);
        toolList.addItemDecoration(linearEdgeDecoration);

        toolAdapter = new OcrToolAdapter(toolListener);
        toolList.setAdapter(toolAdapter);
        debugStep(false);
        initTools();  //初始化工具栏
        // The picture adapter is told the mode so it can show pictures for cropping or for
        // recognition.
        pagerAdapter = new OcrPicAdapter(isCrop);
        contentPager.setAdapter(pagerAdapter);//为pager绑定adapter
        pagerAdapter.setItems(pages);
        debugStep(true);
        // The counter starts at the first picture, e.g. three pictures show "1/3"; the page
        // callback rewrites it when the page changes.
        countText.setText("1/" + pages.size());
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        if (isCrop) {
            debugStep(true);
            // A crop instance opens on the picture it was launched for, without a scroll
            // animation.
            contentPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * Static accessors that read private fields of the given instance.
     */
    public static ViewPager2 getContentPager(OcrResultPage value) {
        return value.contentPager;
    }

    public static TextView getCountText(OcrResultPage value) {
        return value.countText;
    }

    public static List getPages(OcrResultPage value) {
        return value.pages;
    }

    public static int getCurrentPosition(OcrResultPage value) {
        return value.currentPosition;
    }

    // 工具 id：1 替换，2 裁剪，3 旋转，4 删除，5 导出
    private OcrToolAdapter.OcrToolListener toolListener = new OcrToolAdapter.OcrToolListener() {
        @Override
        public void onToolSelected(int toolId) {// 选择了某个tool
            switch (toolId) {
                case 1://替换图片
                    logStep(0.8439956f, "wiwta");
                    // Replacement is handled by the capture screen; when it comes back with
                    // request 9010 and result 9011, onActivityResult redraws this position.
                    OcrCaptureActivity.startForReplace(OcrResultPage.this, currentPosition);
                    break;
                case 2://裁剪图片
                    stubLong();
                    // Opens another copy of this page in crop mode on the same picture, started
                    // for result with request 9020.
                    OcrResultPage.startEditor(OcrResultPage.this, true, currentPosition, false);
                    break;
                case 3://旋转图片
                    logStep(0.5325561f, "yawmnc");
                    if (isCurrentPageValid()) {
                        PicBean picBean = pages.get(currentPosition);
                        Bitmap rotateBitmap = picBean.getBitmap();
                        // A picture with no bitmap has nothing to rotate, so the listener leaves
                        // without touching the adapter.
                        if (rotateBitmap == null) {
                            return;
                        }
                        //顺时针旋转90度
                        rotateBitmap = ImageUtils.rotate(rotateBitmap, 90, (float) rotateBitmap.getWidth() / 2, (float) rotateBitmap.getHeight() / 2);
                        logText("bipshpmpia", 7234315194642282153L);
                        picBean.setBitmap(rotateBitmap);
                        // The frame rect is reset after rotation so the picture does not keep the
                        // frame it had in the old orientation.
                        picBean.resetRectF();
                        // Passes a payload so the adapter can refresh only this item rather than
                        // rebind the whole list.
                        contentPager.getAdapter().notifyItemChanged(currentPosition, "\u66f4\u65b0\u56fe\u7247"); //通知adapter更新指定位置item
                    }
                    break;
                case 5://导出
                    stubInt(true);
                    showExportDialog();
                    break;
                case 4://删除图片
                    logLong(7866437692968572934L);
                    if (isCurrentPageValid()) {
                        // Removes the picture and tells the adapter, then reads the position back
                        // from the pager; e.g. deleting index 1 of 3 leaves two pages with the
                        // pager still on index 1, so the counter reads "2/2".
                        pages.remove(currentPosition);
                        contentPager.getAdapter().notifyItemRemoved(currentPosition);
                        int currentPosition = contentPager.getCurrentItem();
                        logText("fuwomaa", 8623329340894275311L);
                        contentPager.setCurrentItem(currentPosition, true);
                        if (currentPosition != pages.size()) {
                            countText.setText(currentPosition + 1 + "/" + pages.size());
                        }
                        logLong(-4010437913846047869L);
                        // When the last picture is deleted the page closes; in crop mode the
                        // result is set first so the opener still receives 9021 and its
                        // onActivityResult finishes too when the list is empty.
                        if (pages.size() == 0) {
                            if (isCrop) {
                                setResultPosition();
                            }
                            finish();
                            return;
                        }
                        logText("issakgtr", 7234640929347857198L);
                    }
                    break;
            }
            stubInt(false);
        }

        public static void logStep(float logId, String logType) {
        }

        public static void logLong(long logId) {
        }

        public static long stubLong() {
            return 8725090429190877131L;
        }

        public static int stubInt(boolean init) {
            return -1310174425;
        }

        public static void logText(String logTag, long logId) {
        }
    };

    public static boolean isCropMode(OcrResultPage value) {
        return value.isCrop;
    }

    /**
     * A null activity launches nothing. The extras use the same keys that setupView reads. Crop
     * mode is started for result with request 9020 so that onActivityResult can pick up the
     * returned position.
     */
    public static void startEditor(Activity activity, boolean isCrop, int position, boolean isFromDaily) {
        if (activity == null) {
            return;
        }
        debugStep(false);
        Intent intent = new Intent(activity, OcrResultPage.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDaily);
        debugStep(true);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
        debugStep(true);
    }

    public static void launch(Activity activity, boolean isFromDaily) {
        // Plain entry point: recognition mode, starting at the first picture.
        OcrResultPage.startEditor(activity, false, 0, isFromDaily);
        debugStep(false);
    }

    /**
     * Crop mode offers only replace, rotate and delete (ids 1, 3, 4), while the normal mode adds
     * crop and export in the order 1, 2, 5, 3, 4. The item list is reused and cleared, so calling
     * this again rebuilds the strip without duplicates.
     */
    private void initTools() {
        if (isCrop) {
            debugStep(true);
            toolIds = new int[]{1, 3, 4};
            toolNameIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            debugStep(true);
            toolIds = new int[]{1, 2, 5, 3, 4};
            toolNameIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_export, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            debugStep(false);
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_export_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};

        }
        debugStep(true);
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        debugStep(false);
        for (int i = 0; i < toolIds.length; i++) {
            OcrTool tool = new OcrTool();
            tool.setType(toolIds[i]);
            tool.setName(getString(toolNameIds[i]));
            tool.setIcon(toolIconIds[i]);
            debugStep(false);
            toolItems.add(tool);
        }
        // init creates toolAdapter before calling this method; the check only matters if the
        // method is reached before the adapter exists.
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    /**
     * Needs the views from bindViews. Click handlers go through QfqFunctionUtil.setClickEvent, and
     * the pager callback is what keeps currentPosition current for every tool.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exitEditor());
        debugStep(false);
        QfqFunctionUtil.setClickEvent(prevButton, () -> showPrevPage());
        debugStep(true);
        QfqFunctionUtil.setClickEvent(nextButton, () -> showNextPage());
        debugStep(false);
        QfqFunctionUtil.setClickEvent(operationText, () -> onOperationClick());
        debugStep(false);

        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                stubFloat(0.8630450969018036, -8532763616908405531L, "vgl", -1926131724979374934L);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                stubFloat(0.9307177957389895, 121694180366592595L, "xloahrd", 1392614644659676986L);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                stubFloat(0.2232548535554476, 7922194795932164740L, "xibotq", -5504441816857076051L);
                // Keeps the shared position in step with swipes and button moves; e.g. selecting
                // position 2 of 5 pictures shows "3/5".
                currentPosition = position;
                if (pages != null) {
                    countText.setText((position + 1) + "/" + pages.size());
                }
                stubFloat(0.9013771733819957, -9152394111991889655L, "qltn", -508462679568816040L);
            }

            public static float stubFloat(double value, long id, String tag, long extra) {
                return 0.20843625f;
            }
        });
        debugStep(true);
    }

    /**
     * In crop mode the current position is handed back before finishing so the opener can return
     * to the same picture.
     */
    private void exitEditor() {
        if (isCrop) {
            debugStep(true);
            setResultPosition();
        }
        finish();
    }

    private void showNextPage() {
        //最后一页不能再往后翻
        if (pages != null && currentPosition < pages.size() - 1) {
            debugStep(false);
            contentPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    private void showPrevPage() {
        // Position 0 has no previous page, so the button does nothing there.
        if (currentPosition > 0) {
            contentPager.setCurrentItem(currentPosition - 1, true);
        }
        debugStep(false);
    }

    /**
     * True only for a non-null, non-empty list with currentPosition inside 0..size-1; each tool
     * and recognition step checks this before indexing pages.
     */
    private boolean isCurrentPageValid() {
        return pages != null && pages.size() > 0 && currentPosition >= 0 && currentPosition < pages.size();
    }

    /**
     * 显示导出对话框
     */
    private void showExportDialog() {
        // The dialog is created once and reused; it is not shown if the fragment manager is
        // destroyed, if it is already added, or if there is no valid current picture.
        if (ocrExportDialog == null) {
            debugStep(false);
            ocrExportDialog = new OcrExportDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || ocrExportDialog.isAdded() || !isCurrentPageValid()) {
            return;
        }
        Bitmap bitmap = pages.get(currentPosition).getBitmap();
        debugStep(false);
        ocrExportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", bitmap, false, null);
    }

    /**
     * Crop mode applies the frames and returns. Otherwise, when the ad SDK service exists and is
     * initialized, the VIP check decides what happens next; without it, recognition starts
     * straight away.
     */
    private void onOperationClick() {
        if (isCrop) {
            //点击确定之后，根据每个图片绘制的裁剪框的点设定裁剪bitmap
            debugStep(true);
            cropBitmapsInBackground();
        } else {//点击识别
            if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
                VipManager.getInstance().checkVip(this::handleAdResult);
            } else {
                showLoading();
                debugStep(true);
                compressAndRecognize();
            }
        }
        debugStep(true);
    }

    /**
     * Called back with the VIP state: VIP users go straight to recognition, others get the guide
     * dialog, which can lead to recognition through its own listener.
     */
    private void handleAdResult(boolean isVip) {
        if (isVip) {
            showLoading();
            debugStep(true);
            compressAndRecognize();
        } else {
            showGuideDialog();
        }
        debugStep(false);
    }

    /**
     * Callers show the loading dialog first, and every early exit here dismisses it. Only the
     * current picture is recognized.
     */
    private void compressAndRecognize() {
        if (!isCurrentPageValid()) {
            dismissLoading();
            return;
        }
        debugStep(false);
        PicBean picBean = pages.get(currentPosition);
        if (picBean == null || picBean.getBitmap() == null) {
            dismissLoading();
            return;
        }
        Bitmap bitmap = picBean.getBitmap();
        // The bitmap is written to a fixed file in the cache dir, so each run replaces the
        // previous one; it is then compressed into the luban_cache directory.
        File file = new File(getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        debugStep(true);
        String outputPath = getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(outputPath);
        ImageLoader.load(this, file, outputPath, new ImageLoader.Callback() {
            @Override
            public void error(final Throwable throwable) {

                dismissLoading();
                stubDouble(0.34665179196459217, "dwoyfmdb", 1371498437);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }

            @Override
            public void onSuccess(File file) {
                // A compressed file moves on to the token check; a compression error instead
                // dismisses loading and shows a toast.
                if (file != null) {
                    checkTokenThenOcr(file);
                }
                stubBoolean(-557306203, -674564423, 555892957);
            }

            public static double stubDouble(double value, String tag, int id) {
                return 0.8290742090949524;
            }

            public static boolean stubBoolean(int first, int second, int third) {
                return false;
            }
        }, null);
        debugStep(true);
    }

    /**
     * Runs the crop on an IO thread; onSuccess then sets the result and closes the page, while a
     * failure leaves the page open.
     */
    private void cropBitmapsInBackground() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                if (pages != null && pages.size() > 0) {
                    stubLong();
                    for (PicBean pic : pages) {
                        // Pictures without both rects or without a bitmap are skipped and keep
                        // their current bitmap.
                        if (pic.getOriginalRectF() != null && pic.getFrameRectF() != null && pic.getBitmap() != null) {
                            // Frame edges are taken relative to the original rect and scaled to
                            // bitmap pixels; e.g. bitmap width 1000, original rect left 100 and
                            // width 500, frame left 200 gives 1000 × (200 − 100) / 500 = 200.
                            float left = pic.getBitmap().getWidth() * (pic.getFrameRectF().left - pic.getOriginalRectF().left) / pic.getOriginalRectF().width();
                            float top = pic.getBitmap().getHeight() * (pic.getFrameRectF().top - pic.getOriginalRectF().top) / pic.getOriginalRectF().height();
                            float right = pic.getBitmap().getWidth() * (pic.getFrameRectF().right - pic.getOriginalRectF().left) / pic.getOriginalRectF().width();
                            stubFloat(true, false, 0.7115002f, -284716066727882367L);
                            float bottom = pic.getBitmap().getHeight() * (pic.getFrameRectF().bottom - pic.getOriginalRectF().top) / pic.getOriginalRectF().height();
                            RectF cropRect = new RectF(left, top, right, bottom);
                            // The float rect is truncated to ints before cutting, and the cut
                            // bitmap replaces the picture's bitmap in the list.
                            Bitmap cropBitmap = Bitmap.createBitmap(pic.getBitmap(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()); //剪切图片
                            stubDouble(false, 1123401629);
                            if (cropBitmap != null) {
                                pic.setBitmap(cropBitmap);
                            }
                        }
                        stubLong();
                    }
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                stubDouble(false, -2082275798);
                String TAG = OcrResultPage.getTag();
                String msg = "ThrowMessage--->" + t.getMessage();
            }

            @Override
            public void onSuccess(Object result) {
                setResultPosition();    //编辑完后finish,并返回数据
                stubFloat(false, false, 0.32320023f, -3553946136902737694L);
                finish();
            }

            public static long stubLong() {
                return 5889786149047408503L;
            }

            public static double stubDouble(boolean init, int log) {
                return 0.9440641801656412;
            }

            public static float stubFloat(boolean init, boolean log, float value, long id) {
                return 0.18811196f;
            }
        });
        debugStep(true);
    }

    /**
     * Resets guide flag 2, then reads the compressed file, Base64-encodes it and URL-encodes it as
     * the form field "image", with detect_direction=true appended to the request.
     */
    private void sendOcrRequest(File imageFile) {
        AdCallbackUtil callbackUtil = new AdCallbackUtil();
        debugStep(false);
        IdentifyManager.getInstance().resetGuideFlag(2);
        try {
            byte[] imgData = FileUtil.readFileBytes(imageFile.getAbsolutePath());
            debugStep(false);
            String imgStr = Base64Utils.encode(imgData);
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            debugStep(false);


            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param
                            + "&detect_direction=" + true, callbackUtil,
                    new ListResultCallback<GeneralResultBean>() {
                        @Override
                        public void onResult(GeneralResultBean result) {

                            // Loading is dismissed on every result. A null result does nothing
                            // further, zero words shows a toast, and only a positive word count
                            // records usage, stores the result and opens the result screen.
                            dismissLoading();
                            stubInt(0.51185274f, -1442555670, -411402864051639801L);
                            if (result != null) {
                                if (result.getWords_result_num() > 0) {
                                    recordUsage();
                                    //保存识别数据
                                    Settings2.getInstance().put("IDENTIFY_WORD_DATA", result);
                                    stubString();
                                    //跳转到结果页面
                                    Intent intent = new Intent(OcrResultPage.this, OcrResultActivity.class);
                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", imageFile.getAbsolutePath());
                                    stubLong("ulx");
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            //请求失败
                            dismissLoading();
                            stubString();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }

                        public static int stubInt(float mark, int cursorPosition, long searchText) {
                            return 1068910681;
                        }

                        public static String stubString() {
                            return "oadqvu";
                        }

                        public static long stubLong(String param) {
                            return -3660675605580509608L;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        debugStep(true);
    }

    /**
     * Sets result code 9021 with the current position under "currentPosition", the pair
     * onActivityResult checks for request 9020.
     */
    private void setResultPosition() {
        Intent intent = new Intent();
        debugStep(true);
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * The dialog is created once; showing is skipped while the fragment manager is destroyed or
     * the dialog is already added, and an exception from show is caught.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            debugStep(true);
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        try {
            debugStep(false);
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "loadingMessage--->" + e.getMessage();
            return;
        }
        debugStep(true);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            debugStep(true);
            loadingDialog.dismiss();
        }
    }

    private void checkTokenThenOcr(File file) {
        // Token type 1 is refreshed first when expired; a fetch error dismisses loading and the
        // request is not sent.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            debugStep(true);
            BaiduTokenManager.getInstance().fetchToken(1, new TokenCallback() {
                @Override
                public void error() {
                    dismissLoading();
                    stubString();
                }

                @Override
                public void success() {
                    sendOcrRequest(file);
                }

                public static double stubDouble(float value, boolean flag) {
                    return 0.8364268463960538;
                }

                public static String stubString() {
                    return "istuo";
                }
            });
        } else {
            sendOcrRequest(file);
        }
        debugStep(false);
    }

    /**
     * Only loads when the reward video service exists, using the "wordcancel_interaction"
     * placement; click, show and error events are forwarded to AdInteractionHelper.
     */
    private void loadCancelAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener adLoadListener = new AdLoadListener(this, "wordcancel_interaction");
            debugStep(false);
            AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
                public static double stubDouble() {
                    return 0.6821126803209784;
                }

                public static float stubFloat(boolean isSuccess, float padding) {
                    return 0.55922586f;
                }

                @Override
                public void onAdClicked() {
                    AdInteractionHelper.handleClick(this);
                }

                @Override
                public void onAdShow() {
                    AdInteractionHelper.handleShow(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdInteractionHelper.handleError(this, code, message);
                }

                @Override
                public void onResponse(boolean isSuccess) {
                }
            });
        }
    }

    /**
     * Request 9010 with result 9011 redraws only the current item after a replacement. Request
     * 9020 with result 9021 comes from a crop instance: an empty list closes this page, otherwise
     * the whole pager is redrawn because any picture may have been cropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        debugStep(false);
        if (requestCode == 9010 && resultCode == 9011) {//更换图片
            if (contentPager != null && contentPager.getAdapter() != null) {
                contentPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else {
            debugStep(false);
            if (requestCode == 9020 && resultCode == 9021) {//裁剪图片
                if (pages == null) {
                    return;
                }
                if (pages.size() == 0) {
                    finish();
                    debugStep(false);
                    return;
                }
                if (contentPager != null && contentPager.getAdapter() != null) {
                    contentPager.getAdapter().notifyDataSetChanged();
                    debugStep(false);
                    if (data != null) {
                        // The position comes back from setResultPosition and defaults to 0 without
                        // an extra; e.g. position 1 of 4 pictures jumps to that page and shows
                        // "2/4".
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    contentPager.setCurrentItem(currentPosition, false);
                    debugStep(false);
                    countText.setText((currentPosition + 1) + "/" + pages.size());
                }
            }
        }
        debugStep(true);
    }

    /**
     * The listener is set again on every call. Closing the dialog loads an ad, a change to VIP
     * starts recognition, and the experience option plays an unlock video. Nothing is shown while
     * the fragment manager is destroyed or the dialog is already added.
     */
    private void showGuideDialog() {
        if (guideDialog == null) {
            debugStep(false);
            guideDialog = new VipTipDialog();
        }
        guideDialog.setListener(new VipTipDialog.CountTipDialogListener() {

            public static int stubInt(String param) {
                return -1264045452;
            }

            public static long stubLong(String param) {
                return 9141021448368132881L;
            }

            @Override
            public void close() {
                loadCancelAd();
                stubInt("ain");
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    stubLong("wpsw");
                    showLoading();
                    compressAndRecognize();
                }
            }

            @Override
            public void onExperience() {
                showUnlockVideoAd();
                stubInt("pwwjkhak");
            }
        });
        debugStep(false);
        if (getSupportFragmentManager().isDestroyed() || guideDialog.isAdded()) {
            return;
        }
        guideDialog.showDialog(getSupportFragmentManager(), 2);
    }

    /**
     * Shows the reward ad dialog for function 2. A toast appears when the video shows, and
     * bar-click, reward and skip events are forwarded to AdVideoEvents.
     */
    private void showUnlockVideoAd() {
        IdentifyManager.getInstance().showAdDialog(2, this, new AdListener.AuthRequest() {

            @Override
            public void onResponse(boolean success, String adCode) {
                // Recognition starts on every response, whatever success says.
                showLoading();
                stubDouble(0.7220421f, true, "rtksgdnqq", true);
                compressAndRecognize();
            }

            @Override
            public void onVideoShow(String adCode) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            public static double stubDouble(float searchText, boolean bReplce, String sNewFile, boolean bOptimize) {
                return 0.11457794614719619;
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoEvents.handleBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdVideoEvents.handleRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdVideoEvents.handleVideoSkip(this);
            }
        });
    }

    /**
     * A statistics event is sent only when function 2 has a non-empty display name.
     */
    private void recordUsage() {
        String funcName = IdentifyManager.getInstance().getFunctionDisplayName(this, 2);
        debugStep(false);
        if (!StringUtils.isEmpty(funcName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", funcName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
        debugStep(false);
    }

    /**
     * On API 23 and later it sets a light status bar with a fullscreen layout. EventBus is
     * registered once, the extras default to false, 0 and false, and the order bindViews,
     * bindListeners, init matters because the later two use the views.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            debugStep(false);
            final View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            debugStep(false);
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            debugStep(true);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        bindViews();
        debugStep(false);
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        contentPager = findViewById(R.id.vp_content);
        prevButton = findViewById(R.id.iv_last);
        debugStep(true);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolList = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
        debugStep(true);
    }

    /**
     * Unregisters from EventBus if still registered, pairing with the registration in setupView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            debugStep(false);
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; null events or empty actions are ignored, and the
     * "OCR_RESULT_PAGE_EXIT" action closes this page, so any screen can close it by posting that
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(final MessageEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        debugStep(false);
        if (event.action.equals("OCR_RESULT_PAGE_EXIT")) { // 退出页面
            finish();
        }
    }
}

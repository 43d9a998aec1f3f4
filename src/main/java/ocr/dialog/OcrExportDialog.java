/*
 * Shows a bottom dialog where the user picks PDF, DOC or TXT and exports a bitmap or a local file
 * through a remote conversion service. An export tap logs an event, may send a non-VIP user
 * through a VIP prompt and reward video, then checks storage permission before exportFile starts
 * the chain. A bitmap is first saved and compressed to a cache file, while a local file goes
 * straight on. The file is signed, uploaded for a token, queried for the converted result,
 * downloaded, and the saved path is shown in a success dialog. selectedIndex, formatItems,
 * isLocalFile and filePath are read throughout that chain, and one loading dialog spans every
 * asynchronous step.
 */
package ocr.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scanner.app.R;
import app.dialog.BaseDialogFragment;
import app.model.convert.ConvertProgressResult;
import app.model.convert.ConvertTokenResult;
import app.model.convert.FormatItem;
import app.model.convert.SignResultBean;
import app.dialog3.VipTipDialog;
import app.ui.dialog.LoadingDialog;
import app.scanner.identify.ui.ocr.adapter.OcrExportFormatAdapter;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adlistener.AdListener;

import adload.AdLoadListener;

import app.sdk.AdSdkManager;
import app.sdk.AdLoader;

import app.callback.ResultCallback2;

import app.torch.ImageLoader;

import api.DocConvertClient;
import api.IdentifyManager;
import api.PermissionSettingsHelper;
import api.VipManager;

import app.loader.HttpClient;
import app.loader.HttpHelper;
import app.loader.ResourceLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    /**
     * Parallel arrays: index i in formatIds, formatNameRes and formatIconRes describes one format,
     * so all three must keep the same length and order. The ids 1, 2 and 3 are the values that
     * convertFile and downloadFile branch on.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNameRes = new int[]{R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    private int[] formatIconRes = new int[]{R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};
    private OcrExportFormatAdapter formatAdapter;
    private RecyclerView rvContent;
    private ImageView ivClose;
    private TextView tvTime;
    private TextView tvExport;
    private LoadingDialog loadingDialog;
    /**
     * Built by setupList in formatIds order; selectedIndex indexes into it.
     */
    private List<FormatItem> formatItems;
    /**
     * Position of the chosen format in formatItems. It starts at 0, the PDF entry that setupList
     * preselects, and showWithBitmap resets it to 0 on each show.
     */
    private int selectedIndex = 0;
    /**
     * When true, filePath names the file to convert; when false, bitmap is compressed first.
     * compressAndUpload sets this to true and replaces filePath with the compressed file, so a
     * later export from the same dialog reuses that file.
     */
    private boolean isLocalFile;
    private String filePath;
    private VipTipDialog promptDialog;
    private OcrExportSuccessDialog successDialog;
    /**
     * Image to export while isLocalFile is false; it is no longer read once compressAndUpload has
     * switched to local mode.
     */
    private Bitmap bitmap;
    // Moves the selection mark to the tapped format
    private OcrExportFormatAdapter.ExportFormatListener formatListener = new OcrExportFormatAdapter.ExportFormatListener() {
        @Override
        public void onFormatSelected(FormatItem formatItem, int position) {
            try {
                // The old item is cleared before selectedIndex is reassigned, because the index is
                // the only record of which item held the mark. The string payload lets the adapter
                // do a partial rebind. Tapping the item that is already selected clears it and
                // then sets it again, so it stays selected.
                OcrExportDialog.this.formatItems.get(OcrExportDialog.this.selectedIndex).setSelect(false);
                OcrExportDialog.this.formatAdapter.notifyItemChanged(OcrExportDialog.this.selectedIndex, "更新状态");
                OcrExportDialog.this.selectedIndex = position;
                OcrExportDialog.this.formatItems.get(OcrExportDialog.this.selectedIndex).setSelect(true);
                OcrExportDialog.this.formatAdapter.notifyItemChanged(OcrExportDialog.this.selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public OcrExportDialog() {
    }

    /**
     * The success dialog is created once and reused. It is shown in the child fragment manager
     * only while this fragment is attached and only if it is not already showing, so a second
     * completion does not stack dialogs.
     */
    private void showExportSuccess(String filePath) {
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (successDialog.isAdded()) {
                return;
            }

            successDialog.showWithPath(getChildFragmentManager(), "exportSuccess", filePath);
        }

    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(this.ivClose,  this::onCloseClick);
        QfqFunctionUtil.setClickEvent(this.tvExport, this::onExportClick);
    }

    /**
     * One loading dialog is reused across the whole export chain. It is shown only when not
     * already added, so a second call (exportFile right after showRewardVideo, for example) keeps
     * a single instance. The message is set after show, and exceptions from showing are caught and
     * printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }

        if (!getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called from every success and failure path; it does nothing if the loading dialog was never
     * created or is not showing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Start of the conversion chain, reached only after permission handling. The loading dialog
     * opened here stays up until a final callback dismisses it.
     */
    private void exportFile() {
        this.showLoading();
        if (this.isLocalFile) {
            File file = FileUtils.getFileByPath(filePath);
            this.convertFile(file);
        } else {
            this.compressAndUpload(this.bitmap);
        }

    }

    /**
     * Last step: turns the converted file's URL into a saved file. If the fragment is detached,
     * the loading is hidden and nothing is downloaded.
     */
    private void downloadFile(String url, int format) {
        if (!this.isAdded()) {
            this.dismissLoading();
        } else if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            this.dismissLoading();
        } else {
            String saveDir = null;
            // Below API 29 the file goes to the public Downloads folder, in a subfolder named
            // after the package. From API 29 saveDir stays null and DownloadsLoader gets no
            // directory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + this.getContext().getPackageName();
                saveDir = rootDir;
                if (!FileUtils.isFileExists(rootDir)) {
                    FileUtils.createOrExistsDir(rootDir);
                }
            }

            // format is a formatIds value: 1 gives .pdf, 2 gives .doc, 3 gives .txt. Any other
            // value leaves suffix null, and the export ends with a toast.
            String suffix = null;
            switch (format) {
                case 1:
                    suffix = ".pdf";
                    break;
                case 2:
                    suffix = ".doc";
                    break;
                case 3:
                    suffix = ".txt";
                    break;
                default:
            }

            if (StringUtils.isEmpty(suffix)) {
                ToastUtils.showShort(this.getString(R.string.pub_identify_file_suffix_not_exist));
                this.dismissLoading();
            } else {
                // The name is the current time with underscores between year, month, day, hour,
                // minute and second, plus the suffix, so exports made in different seconds get
                // different names.
                String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;
                HttpHelper.getSimple(url, new ResourceLoader.DownloadsLoader(this.getContext(), saveDir, fileName) {
                    @Override
                    public void onProgress(float progress, long total) {
                        super.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(String path) {
                        OcrExportDialog.this.dismissLoading();
                        if (StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_download_fail));
                        } else {
                            OcrExportDialog.this.showExportSuccess(path);
                        }

                    }

                    @Override
                    public void onFailure(int code, String error) {
                        OcrExportDialog.this.dismissLoading();
                        ToastUtils.showShort("code:" + code + ",errorMessage:" + error);
                    }
                });
            }
        }
    }

    /**
     * Passes 99 to IdentifyManager.showAdDialog with the loading dialog up while it loads.
     * onVideoShow hides the loading and shows a toast. onResponse continues to
     * checkExportPermission without reading its success flag.
     */
    private void showRewardVideo() {
        this.showLoading();
        IdentifyManager.getInstance().showAdDialog(99, this.getActivity(), new AdListener.AuthRequest() {
            @Override
            public void onVideoShow(String posId) {
                OcrExportDialog.this.dismissLoading();
                ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean success, String posId) {
                OcrExportDialog.this.dismissLoading();
                OcrExportDialog.this.checkExportPermission();
            }
        });
    }

    /**
     * Loads a draw-feed ad under the position name wordcancel_interaction when the reward video
     * service exists. Its callback is empty, so this path never resumes the export.
     */
    private void showInterstitialAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener adListener = new AdLoadListener(this.getActivity(), "wordcancel_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(adListener, new AdListener.AuthCallback() {
                @Override
                public void onResponse(boolean isShow) {
                }
            });
        }

    }

    /**
     * VIP users go straight to the permission check; others see the prompt, whose callbacks decide
     * whether the export continues.
     */
    private void exportAfterAd(boolean isVip) {
        if (isVip) {
            this.checkExportPermission();
        } else {
            this.showPrompt();
        }

    }

    /**
     * The prompt is created once, but its listener is replaced on every call. onExperience leads
     * through a reward video to the export, close only loads an interstitial and ends the flow,
     * and onVipChanged(true) exports directly.
     */
    private void showPrompt() {
        if (promptDialog == null) {
            promptDialog = new VipTipDialog();
        }

        promptDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void onExperience() {
                OcrExportDialog.this.showRewardVideo();
            }

            @Override
            public void close() {
                OcrExportDialog.this.showInterstitialAd();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    OcrExportDialog.this.checkExportPermission();
                }

            }
        });
        if (this.isAdded() && !this.getChildFragmentManager().isDestroyed() && !promptDialog.isAdded()) {
            promptDialog.showDialog(this.getChildFragmentManager(), 2);
        }

    }

    /**
     * From API 29 (Q) no storage permission is asked for, since downloadFile leaves saveDir null
     * there. Below it, WRITE_EXTERNAL_STORAGE must be granted first.
     */
    private void checkExportPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.exportFile();
        } else if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.exportFile();
        } else {
            this.requestStoragePermission();
        }

    }

    private void requestStoragePermission() {
        // Captured before request(), because the system answer to this query can change once the
        // permission dialog has been answered.
        boolean shouldShowRationale = this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        PermissionUtils.permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    OcrExportDialog.this.exportFile();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Returns unless the rationale flag was false before the request and at least
                    // one permission is now denied forever. Only then is the settings screen
                    // opened with request code 3000, which onActivityResult checks.
                    if (shouldShowRationale || permissionsDeniedForever.size() <= 0) {
                        return;
                    }

                    PermissionSettingsHelper.getInstance().requestPermissionFromFragment(OcrExportDialog.this, 3000);
                }
            }).request();
    }

    /**
     * The statistics event is sent only when selectedIndex is in range and the item has a name;
     * the export continues either way.
     */
    private void onExportClick() {
        if (this.formatItems != null && this.selectedIndex >= 0 && this.selectedIndex < this.formatItems.size()) {
            FormatItem info = this.formatItems.get(this.selectedIndex);
            if (info != null && !StringUtils.isEmpty(info.getFormatName())) {
                QfqStatistics.create("export_function").params("filetype", info.getFormatName()).params("operate", "export").send();
            }
        }

        // If the ad SDK is not initialized, the VIP check and prompt are skipped and the export
        // goes straight to permission handling.
        if (AdSdkManager.getSdkService().isInitialized()) {
            VipManager.getInstance().checkVip((isVip) -> {
                this.exportAfterAd(isVip);
            });
        } else {
            this.checkExportPermission();
        }

    }

    /**
     * Returns the text after the last slash, so /a/b/c.pdf gives c.pdf. An empty path, or one
     * without a slash, gives null.
     */
    private String getFileName(String path) {
        if (!StringUtils.isEmpty(path)) {
            int index = path.lastIndexOf("/");
            if (index != -1) {
                return path.substring(index + 1, path.length());
            }
        }

        return null;
    }

    /**
     * A missing file ends the chain by hiding the loading.
     */
    private void convertFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            this.dismissLoading();
        } else {
            FormatItem item = this.formatItems.get(this.selectedIndex);
            String url = null;
            int type = item.getId();
            HashMap<String, String> params = new HashMap();
            String path;
            // Format id 1 (PDF) posts an image with imageocr set to 1 to one host; ids 2 and 3
            // post to another host with type docx or txt. For any other id url stays null and no
            // request is sent.
            if (type == 1) {
                params.put("type", "img");
                params.put("imageocr", "1");
                url = "https://convert.example/v1/convert_post";
                path = "/v1/convert_post";
            } else {
                path = null;
            }

            if (type == 2 || type == 3) {
                if (type == 2) {
                    params.put("type", "docx");
                } else {
                    params.put("type", "txt");
                }

                url = "https://doc.convert.example/v1/convert_post";
                path = "/v1/convert_post";
            }

            if (!StringUtils.isEmpty(url)) {
                // The sign is requested for this content type, app key, path and POST method, then
                // handed to requestToken together with the upload URL.
                String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
                String method = "POST";
                String appKey = "YOUR_APP_KEY";
                // url is reassigned above, so a copy is needed that the anonymous callback can
                // capture as effectively final.
                String uploadUrl = url;
                DocConvertClient.getInstance().signRequest(contentType, appKey, path, method, new AdLoader.AdLoadCallback<SignResultBean>() {
                    @Override
                    public Class<SignResultBean> getClazz() {
                        return SignResultBean.class;
                    }

                    @Override
                    public void onSuccess(SignResultBean result) {
                        if (result != null && !StringUtils.isEmpty(result.getSign())) {
                            OcrExportDialog.this.requestToken(type, uploadUrl, file, params, result.getSign());
                        } else {
                            OcrExportDialog.this.dismissLoading();
                            ToastUtils.showShort("转换失败请稍后重试");
                        }

                    }
                });
            }
        }
    }

    /**
     * Uploads the file with its params and sign. A non-empty token moves on to the result query; a
     * missing token or an error ends the export with a toast.
     */
    private void requestToken(int type, String url, File file, HashMap<String, String> params, String sign) {
        DocConvertClient.getInstance().upload(url, file, params, sign, new ResultCallback2<ConvertTokenResult.TokenBean>() {
            @Override
            public void onResult(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    OcrExportDialog.this.queryConvertProgress(data.getToken(), type);
                } else {
                    OcrExportDialog.this.dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }

            }

            @Override
            public void onError(int code, String error) {
                OcrExportDialog.this.dismissLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    private void queryConvertProgress(String token, int format) {
        if (StringUtils.isEmpty(token)) {
        } else {
            // Passes the token and 1000L to query. When data arrives, the loading message switches
            // to the saving text and the download starts.
            DocConvertClient.getInstance().query(token, 1000L, new ResultCallback2<ConvertProgressResult.ConvertProgressBean>() {
                @Override
                public void onResult(ConvertProgressResult.ConvertProgressBean data) {
                    if (data != null) {
                        if (OcrExportDialog.this.loadingDialog != null && OcrExportDialog.this.loadingDialog.isAdded()) {
                            OcrExportDialog.this.loadingDialog.setMessage(OcrExportDialog.this.getResources().getString(R.string.pub_identify_saving_file));
                        }

                        // PDF conversions return their result in pdfurl; DOC and TXT use fileUrl.
                        String downloadUrl = format == 1 ? data.getPdfurl() : data.getFileUrl();
                        OcrExportDialog.this.downloadFile(downloadUrl, format);
                    } else {
                        OcrExportDialog.this.dismissLoading();
                        ToastUtils.showShort("转换失败请稍后重试");
                    }
                }

                @Override
                public void onError(int code, String error) {
                    OcrExportDialog.this.dismissLoading();
                    // Code -2 shows the service's error text, and nothing if that text is empty;
                    // any other code is shown as a number.
                    if (code == -2) {
                        if (!StringUtils.isEmpty(error)) {
                            ToastUtils.showShort("转换失败:" + error);
                        }
                    } else {
                        ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                    }

                }
            });
        }
    }

    /**
     * Every call writes the bitmap to the same cache name, pic.jpg, then compresses it into the
     * luban_cache folder before converting.
     */
    private void compressAndUpload(final Bitmap bitmap) {
        if (bitmap == null) {
            this.dismissLoading();
        } else {
            File file = new File(this.getContext().getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            String cacheDir = this.getContext().getCacheDir().getAbsolutePath();
            String outPath = cacheDir + "/luban_cache";
            FileUtils.createOrExistsDir(outPath);
            ImageLoader.load(this.getContext(), file, outPath, new ImageLoader.Callback() {
                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        // Switching to local mode means a repeat export from this dialog converts
                        // the compressed file instead of compressing the bitmap again.
                        OcrExportDialog.this.isLocalFile = true;
                        OcrExportDialog.this.filePath = file.getAbsolutePath();
                        OcrExportDialog.this.convertFile(file);
                    }

                }

                @Override
                public void error(Throwable e) {
                    OcrExportDialog.this.dismissLoading();
                    ToastUtils.showShort(R.string.pub_identify_compress_pic_fail);
                }
            }, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews has to run first, because click binding and list setup both use the views it
        // looks up.
        this.bindViews();
        this.bindClickEvents();
        this.setupList();
    }

    private void setupList() {
        // The label is a fixed prefix followed by today's date in yyyy-MM-dd form.
        String identifyTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        this.tvTime.setText(this.getResources().getString(R.string.pub_identify_word_identify) + identifyTime);
        if (this.formatItems == null) {
            this.formatItems = new ArrayList();
        }

        // Cleared so that a recreated view does not append a second set of formats.
        this.formatItems.clear();

        for(int i = 0; i < this.formatIds.length; ++i) {
            FormatItem item = new FormatItem();
            item.setId(this.formatIds[i]);
            // Id 1 starts selected, which matches selectedIndex 0.
            if (this.formatIds[i] == 1) {
                item.setSelect(true);
            }

            item.setFormatName(this.getString(this.formatNameRes[i]));
            item.setIconResId(this.formatIconRes[i]);
            this.formatItems.add(item);
        }

        this.rvContent.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.rvContent.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(40.0F), 0, false));
        this.formatAdapter = new OcrExportFormatAdapter(this.formatListener);
        this.rvContent.setAdapter(this.formatAdapter);
        this.formatAdapter.setFormats(this.formatItems);
    }

    private void bindViews() {
        this.tvTime = this.contentView.findViewById(R.id.tv_time);
        this.rvContent = this.contentView.findViewById(R.id.rv_content);
        this.tvExport = this.contentView.findViewById(R.id.tv_export);
        this.ivClose = this.contentView.findViewById(R.id.iv_close);
    }

    private void onCloseClick() {
        this.dismiss();
    }

    /**
     * Sets the export source before showing: bitmap is used when isLocal is false, filePath when
     * it is true. selectedIndex is reset so it agrees with the PDF default that setupList marks.
     */
    public void showWithBitmap(FragmentManager manager, String tag, Bitmap bitmap, boolean isLocal, String filePath) {
        this.bitmap = bitmap;
        this.isLocalFile = isLocal;
        this.filePath = filePath;
        this.selectedIndex = 0;
        super.show(manager, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on return from the settings screen opened by requestStoragePermission. The export
        // resumes only if the permission is now granted.
        if (requestCode == 3000 && PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.exportFile();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }
}

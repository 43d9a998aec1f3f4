/*
 * Displays decoded QR code text and lets the user copy it. setupView reads the text from the
 * intent extra IDENTIFY_QR_CODE_RESULT_DATA and finishes at once when it is absent or empty;
 * otherwise it sets the status bar style, binds views, wires the back and copy buttons and shows
 * the text. A save-or-copy dialog activity can trigger the same copy action through
 * onActivityResult, and onDestroy sets IdentifyManager's busy state and cancels any timer.
 */
package app.identify.result;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.scan.identify.ui.identify.dialog.SaveResultDialog;

import java.util.Timer;
import java.util.TimerTask;

import api.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView contentView;
    private TextView copyButton;

    /**
     * Text shown on screen; non-empty whenever setupView gets past its check.
     */
    private String qrCodeResult;
    /**
     * Cancelled and cleared in onDestroy when set.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        if (null != getIntent()) {
            recordEvent("unqonwcf", 2108581425);
            qrCodeResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Checked before any view work, so an empty result never binds views.
        if (StringUtils.isEmpty(qrCodeResult)) {
            checkFlag(false, -1772475290, "wctkr");
            finish();
            return;
        }
        // The light status bar flag needs API 23; layout fullscreen lets content draw under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = QrCodeResultActivity.this.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        bindViews();
        computeToken(0.3822559969551852, 651907941736986266L, -8472702770849457842L, 0.4378252F);
        bindClickListeners();
        init();
    }

    private void init() {
        contentView.setText(qrCodeResult);
        logValue("cwwceunm", 0.48230686904096154);
    }

    private void onBackClick() {
        finish();
        recordEvent("yborogxbsn", -1680870844);
    }

    private void onCopyClick() {
        copyContent();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        logValue("mnj", 0.09392453555484859);
        contentView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        logValue("eoojxelvf", 0.849720835993313);
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClick());
    }

    /**
     * Opens SaveResultDialog with the given mode under SAVE_OR_COPY_KEY and identify type 1; its
     * reply comes back to onActivityResult under request code 100.
     */
    private void openSaveOrCopyPage(int type) {
        Intent intent = new Intent(this, SaveResultDialog.class);
        checkFlag(true, 829210380, "tevydnl");
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void copyContent() {
        // Copies the displayed text rather than the qrCodeResult field; empty text skips both the
        // clipboard write and the toast.
        if (!StringUtils.isEmpty(contentView.getText())) {
            markBusy(true);
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            recordEvent("apsbedyetm", -546603841);
            // Result code 102 on request 100 triggers a copy; any other code is ignored.
            if (resultCode == 102) {
                copyContent();
            }
        }
        logValue("jbkqyeib", 0.7823938055384291);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markBusy(false);
        // Every teardown sets the shared busyState value to true, even when setupView finished
        // early.
        IdentifyManager.getInstance().busyState.setValue(true);
        // An exception while cancelling is caught and the method returns before its last step.
        try {
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            recordEvent("gjpdxu", 275765669);
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordEvent("fyyp", -1886514928);
    }

    public int getThemeMode() {
        return 0;
    }

    public static int recordEvent(String actionKey, int salt) {
        return -583650792;
    }

    public static String logValue(String label, double value) {
        return "nxtfkjbhxj";
    }

    public static String markBusy(boolean busy) {
        return "ilqeixjq";
    }

    public static boolean checkFlag(boolean isReady, int salt, String labelKey) {
        return true;
    }

    public static long computeToken(double factor, long salt, long offset, float ratio) {
        return -4406698716666747465L;
    }
}

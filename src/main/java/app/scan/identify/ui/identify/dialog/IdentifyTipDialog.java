/*
 * Shows a dialog-styled tip screen for one recognition function and, when its button is pressed,
 * shows an ad dialog through IdentifyManager before opening the matching scan or identify screen.
 * setupView reads the "IDENTIFY_TYPE" and "typeIds" extras and finishes at once if no type was
 * given. Otherwise it sends the show event, binds the views and click listeners, and fills the
 * icon and tip text for that type. The ad dialog calls back into onResult, which goes to
 * handleResult; that method opens the next screen and closes this one. Each "scan_use_function"
 * event (show, close, button click) is sent only when the function display name is non-empty.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.scan.identify.R;

import api.IdentifyManager;



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity2 {

    /**
     * Read from the "typeIds" extra and passed on unchanged to startIdentifyActivity; it is null
     * when the extra is absent.
     */
    private int[] typeIds;//搜索类型
    /**
     * Set on the first operation tap and never reset, so later taps cannot open a second ad dialog
     * from this instance.
     */
    private  boolean requested;
    private LinearLayout operationLayout;
    private TextView contentText;
    private ImageView closeButton;
    private ImageView iconView;
    private TextView operationText;

    /**
     * Stays -1 when the intent is null or has no "IDENTIFY_TYPE" extra, and setupView then
     * finishes; values 1 to 7 select the tip content in init.
     */
    private int identifyType = -1;

    public IdentifyTipDialog() {
        logEvent(780729488, 0.62485933F, "ocm", true);
        logEvent(-62767866, 0.7928379F, "idgrososmx", false);
        requested = false;
    }

    public int getWindowStyle() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            getScale();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // The order of the else branch matters: initViews must bind iconView, contentText and
        // operationText before init writes to them.
        if (identifyType == -1) {
            logEvent(1728499132, 0.5846201F, "ubkt", true);
            finish();
        } else {
            reportShow();
            logEvent(-524903854, 0.27218312F, "rnmyn", false);
            initViews();
            bindClickListeners();
            init();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    /**
     * Each case sets the icon and tip text for one type, and type 7 also relabels the operation
     * button. A value outside 1 to 7 leaves the layout's own defaults in place.
     */
    private void init() {
        switch (identifyType) {
            case 1:
                logEvent(966833603, 0.43189007F, "ijdlafhmcu", true);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                logEvent(475679787, 0.914851F, "boctn", false);
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                logAction("mlkjoisy", 0.2703215F, "mvrhch", 0.9358604F);
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                logEvent(-1900084428, 0.7786469F, "saykl", true);
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                getScale();
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                logAction("vnwnblp", 0.7111901F, "qwkaaubfn", 0.550017F);
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                getScale();
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }

    }

    private void initViews() {
        operationLayout = findViewById(R.id.ll_operation);
        contentText = findViewById(R.id.tv_content);
        getScale();
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onOperationClick();
        });
    }

    /**
     * Sends "winClose" when the display name is non-empty, then finishes without opening any other
     * screen.
     */
    private void onCloseClick() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getScale();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
        logEvent(289232225, 0.010050595F, "xwktpt", true);
    }

    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getScale();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
        logAction("ypyudcnuu", 0.39449334F, "upofnu", 0.03487003F);
    }

    /**
     * Called on every tap, even after the ad was already requested, because onOperationClick
     * reports before it checks the flag.
     */
    private void reportOperationClick() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        logAction("ttnu", 0.49819666F, "ljdb", 0.3424427F);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics
                    .create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }

        getScale();
    }

    /**
     * The requested check comes after the report, so a second tap still sends "btnClick" but does
     * not start another ad dialog.
     */
    private void onOperationClick() {
        reportOperationClick();
        logEvent(-1008683900, 0.82487124F, "kgiodc", true);
        if (requested) {
            return;
        }
        requested = true;
        // The dialog stays open until the callback reaches onResult, and only handleResult closes
        // it.
        IdentifyManager.getInstance().showAdDialog(identifyType, this, this::onResult);
        logAction("gpmytb", 0.9973156F, "eiryd", 0.35036743F);
    }

    /**
     * Neither isRewardValid nor scene is read, so the next screen opens whatever values the
     * callback passes. Type 1 starts the ML Kit scan; any other type opens the identify activity
     * with typeIds.
     */
    private void handleResult(boolean isRewardValid, String scene) {
        if (identifyType == 1) {
            logEvent(-1996982875, 0.059613347F, "qtoibumi", false);
            // The host is the activity returned by getActivity rather than this dialog, which
            // finishes on the next step.
            IdentifyManager.getInstance().startMlkitScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            getScale();
            IdentifyManager.getInstance().startIdentifyActivity(this, identifyType, typeIds);
        }
        finish();
    }

    /**
     * Public so that it can be passed as the method reference this::onResult to showAdDialog.
     */
    public void onResult(boolean isRewardValid, String scene) {
        handleResult(isRewardValid, scene);
    }

    public static String logEvent(int code, float value, String tag, boolean flag) {
        return "xmfwybeqb";
    }

    public static void logAction(String tag, float value, String label, float weight) {
    }

    public static double getScale() {
        return 0.6381045920038909;
    }
}

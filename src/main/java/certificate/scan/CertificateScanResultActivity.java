/*
 * Shows the result of a certificate scan as a list of label/value rows, for ID cards (type 100) or
 * bank cards (type 101). setupView reads the type from the launching intent, finds the views,
 * binds the click handlers and then calls init. init takes the recognized data object from the
 * Settings2 store, removes it there, and builds LabeledText rows for the adapter. The copy button
 * puts the rows on the clipboard. The continue button reopens CertificateScanActivity when
 * IdentifyManager reports scan quota left, and otherwise shows a limit dialog. initViews must run
 * before init, because init hands its rows to the adapter that initViews creates.
 */
package certificate.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.dialog3.ReachedLimitDialog;
import app.model.LabeledText;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import ocr.bean.IdCardData;
import ocr.bean.BankCardData;
import app.modules.identify.AppResources;
import app.pub.identify.feature.identify.adapter.CertificateResultAdapter;

import java.util.ArrayList;
import java.util.List;

import api.IdentifyManager;


import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity2 {
    //证件类型
    private int certificateType;
    /**
     * Set only by init, and only when the store holds an object of this type.
     */
    private IdCardData idCardData;
    private BankCardData bankCardData;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton;
    private TextView continueButton;
    /**
     * Row labels for the ID card, loaded from resources, in display order.
     */
    private String[] itemNames;
    /**
     * Row labels for the bank card, loaded from resources, in display order.
     */
    private String[] bankCardLabels;
    private CertificateResultAdapter resultAdapter;
    /**
     * Stays null when the store has no object of the expected type; copyResult checks for that
     * null.
     */
    private List<LabeledText> resultItems;

    /**
     * Created on the first refusal for lack of quota and reused for later refusals.
     */
    private ReachedLimitDialog reachedLimitDialog;

    private void init() {
        // 100: ID card, 101: bank card
        if (certificateType == 100) {
            itemNames = new String[]{
                    getResources().getString(AppResources.string.pub_identify_name),
                    getResources().getString(AppResources.string.pub_identify_sex),
                    getResources().getString(AppResources.string.pub_identify_national),
                    getResources().getString(AppResources.string.pub_identify_birth),
                    getResources().getString(AppResources.string.pub_identify_address),
                    getResources().getString(AppResources.string.pub_identify_id_card_number)};

            // The entry is read and then removed, so each stored result is taken by only one
            // opening of this screen.
            Object storedData = Settings2.getInstance().get("IDENTIFY_ID_CARD_DATA");
            Settings2.getInstance().remove("IDENTIFY_ID_CARD_DATA");

            // instanceof is also false for null, so then resultItems stays null and setItems
            // receives null.
            if (storedData instanceof IdCardData) {
                idCardData = (IdCardData) storedData;
                resultItems = new ArrayList<>();
                for (String name : itemNames) {
                    LabeledText labeledText = new LabeledText();
                    labeledText.setDesc(name);

                    String value = null;
                    // The resource-loaded label is compared with literal Chinese texts; a label
                    // that matches no case leaves value null, so that row gets the label with null
                    // content.
                    switch (name) {
                        case "公民身份证号码":
                            value = idCardData.getIdNumber();
                            break;
                        case "住址":
                            value = idCardData.getAddress();
                            break;
                        case "出生":
                            value = idCardData.getBirthday();
                            break;
                        case "姓名":
                            value = idCardData.getName();
                            break;
                        case "性别":
                            value = idCardData.getGender();
                            break;
                        case "民族":
                            value = idCardData.getEthnic();
                            break;
                    }
                    labeledText.setContent(value);
                    resultItems.add(labeledText);
                }
            }
        } else if (certificateType == 101) {
            bankCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_bank_card_number),
                    getResources().getString(AppResources.string.pub_identify_expiry_date),
                    getResources().getString(AppResources.string.pub_identify_bank_name),
                    getResources().getString(AppResources.string.pub_identify_bank_card_type),
                    getResources().getString(AppResources.string.pub_identify_holder_name)};

            Object storedData = Settings2.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            Settings2.getInstance().remove("IDENTIFY_BANK_CARD_DATA");

            if (storedData instanceof BankCardData) {
                bankCardData = (BankCardData) storedData;
                resultItems = new ArrayList<>();
                for (String name : bankCardLabels) {
                    LabeledText labeledText = new LabeledText();
                    labeledText.setDesc(name);

                    String value = null;
                    switch (name) {
                        case "银行卡卡号":
                            value = bankCardData.getBankCardNumber();
                            break;
                        case "有效期":
                            value = bankCardData.getValidDate();
                            break;
                        case "银行名称":
                            value = bankCardData.getBankName();
                            break;
                        case "银行卡类型":
                            BankCardData.BankCardType bankCardType = bankCardData.getBankCardType();
                            // Credit maps to the text for credit card and Debit to debit card; any
                            // other value, null included, maps to the text for unknown.
                            if (bankCardType == BankCardData.BankCardType.Credit)
                                value = "信用卡";
                            else if (bankCardType == BankCardData.BankCardType.Debit)
                                value = "借记卡";
                            else
                                value = "未知";
                            break;
                        case "持卡人":
                            value = bankCardData.getHolderName();
                            break;
                    }
                    labeledText.setContent(value);
                    resultItems.add(labeledText);
                }
            }
        } else {
            // Any other type, such as the -1 default used when the extra is missing, closes the
            // screen before the adapter is used.
            finish();
            return;
        }
        // Reached only for types 100 and 101.
        resultAdapter.setItems(resultItems);
    }

    private void onContinueClicked() {
        // Quota is checked for the current certificate type, not for all scans together.
        boolean hasQuota = IdentifyManager.getInstance().hasScanQuota(certificateType);
        if (hasQuota) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The type is passed on under the key "certificate_type".
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            // Finishing here removes this result screen, so going back from the new scan does not
            // return to it.
            finish();
        } else {
            if (reachedLimitDialog == null)
                reachedLimitDialog = new ReachedLimitDialog();
            // Shown only while the fragment manager is alive and the dialog is not already added,
            // so repeated taps do not add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded())
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
        }
    }

    private void copyResult() {
        if (resultItems != null) {
            StringBuilder builder = new StringBuilder();
            for (LabeledText item : resultItems) {
                // One line per row in list order, each ending in a newline, so the copied text
                // ends with a trailing newline.
                builder.append(item.getData() + "\n");
            }
            // Copying and the toast happen only when rows exist; with null resultItems a tap does
            // nothing.
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    private void bindClickListeners() {
        //Close current activity
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());

        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResult());

        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClicked());
    }

    //Close current activity
    private void onBackClicked() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        copyButton = findViewById(AppResources.id.tv_copy);
        continueButton = findViewById(AppResources.id.tv_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp spacing is converted to pixels for the current screen density.
        LinearEdgeDecoration edgeDecoration = new LinearEdgeDecoration(SizeUtils.dp2px(10f), 1, false);
        recyclerView.addItemDecoration(edgeDecoration);

        resultAdapter = new CertificateResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // When the intent lacks the extra, the type becomes -1, and init later closes the screen.
        if (getIntent() != null) {
            //获取到扫描类型
            certificateType = getIntent().getIntExtra("certificateType", -1);
        } else {
            finish();
            return;
        }

        initViews();

        bindClickListeners();

        // Runs last because it needs certificateType and the adapter that initViews created.
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }
}

/*
 * Provides the text-entry screen for QR code content: it binds an EditText and a clear icon,
 * forwards each edit to the host activity when that host is a QrCodeCreateActivity, and exposes
 * the trimmed text through getInputText. onCreateView binds the views before attaching listeners
 * because the listeners use both fields.
 */
package app.identify.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.BaseFragment;
import app.suite.identify.AppResources;
import app.identify.qrcode.QrCodeCreateActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码内容输入的Fragment
 */
public class QrCodeContentFragment extends BaseFragment {

    private EditText inputField;
    private ImageView clearButton;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        noopFlag(false, 0.9064882797231766);
        setupListeners();
        setupExtras();
    }

    public static float constantWeight(float base, float delta, float factor, String tag) {
        return 0.7652672F;
    }

    public static void noopFlag(boolean enabled, double degree) {}

    private void initViews() {
        inputField = findViewById(AppResources.id.et_content);
        constantWeight(0.9476889F, 0.79692495F, 0.5060531F, "yuq");
        clearButton = findViewById(AppResources.id.iv_delete);
    }

    private void setupListeners() {
        // Clearing sets the text to empty, which also triggers afterTextChanged, so the host
        // receives "" as well.
        QfqFunctionUtil.setClickEvent(clearButton, () -> clearInput());

        constantWeight(0.39243853F, 0.2915601F, 0.5363487F, "wregonueck");
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String debugText = "s-->" + s.toString();
                    if (getActivity() != null && getActivity() instanceof QrCodeCreateActivity) {
                        computeWeight(false, -2090105609, "ajlastld", 0.07653177F);
                        ((QrCodeCreateActivity) getActivity()).onTextUpdated(s.toString());
                    }
                }
            }
        });

        constantWeight(0.31882858F, 0.7860543F, 0.7540392F, "sdpgeg");
    }

    public static double computeWeight(boolean enabled, int itemCount, String tag, float degree) {
        return 0.7602361546125493;
    }

    public static long computeSeed(float weight) {
        return 3231627690489903207L;
    }

    private void setupExtras() {

    }

    private void clearInput() {
        inputField.setText("");
        constantWeight(0.6734706F, 0.082197726F, 0.12982118F, "htqesjhy");
    }

    /**
     * Returns the trimmed text, for example "  abc " becomes "abc"; before initViews binds the
     * field it returns null, which callers must handle.
     */
    public String getInputText() {
        if (inputField != null) {
            noopFlag(false, 0.7364186308114609);
            return inputField.getText().toString().trim();
        }
        return null;
    }

    /**
     * The watcher calls onTextUpdated through a cast to QrCodeCreateActivity, not through this
     * interface type.
     */
    public interface TextChangeListener {
        void onTextUpdated(String content);
    }

}

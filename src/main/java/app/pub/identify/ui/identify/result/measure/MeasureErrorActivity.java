/*
 * Shows a fixed list of four measurement-error examples, each pairing a picture with a title whose
 * key phrase is drawn in red. setupView binds the views, wires the back button and then calls
 * init. init installs a vertical list and adapter, builds the four entries and hands them to the
 * adapter. Tapping an entry's picture reports a drawable id through the adapter's listener, and
 * showErrorPic opens that picture in one dialog that is kept and reused.
 */
package app.pub.identify.ui.identify.result.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.pub.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.module.identify.ui.measure.MeasureErrorPicDialog;
import com.app.identify.ui.identify.page.measure.MeasureErrorAdapter;
import com.app.main.model.page.ErrorPageInfo;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity2 {

    private ImageView backView;
    private RecyclerView recyclerView;
    private MeasureErrorAdapter adapter;
    /**
     * Backing list for the adapter; init creates it on first use and clears it before filling, so
     * after init it holds exactly the four entries built there.
     */
    private List<ErrorPageInfo> errorInfos;
    /**
     * Created on the first picture tap and kept, so later taps reuse the same dialog instance
     * instead of building a new one.
     */
    private MeasureErrorPicDialog errorPicDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    }

    private void init() {
        if (errorInfos == null) {
            errorInfos = new ArrayList<>();
        }
        errorInfos.clear();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing of 15 dp, converted to pixels for the device's screen density, between the
        // vertically stacked entries.
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        adapter = new MeasureErrorAdapter();
        adapter.setOnPicSelectListener(new MeasureErrorAdapter.OnPicSelectListener() {
            @Override
            public void onPicSelected(int resId) {
                // The listener treats -1 as "no picture", so only a real drawable id opens the
                // dialog.
                if (resId != -1) {
                    showErrorPic(resId);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // i runs from 1 to 4, so the switch builds four entries in this order. Each case passes
        // the phrase in its title that should be coloured, while the fourth passes null and keeps
        // its title uncoloured.
        for (int i = 1; i < 5; i++) {
            ErrorPageInfo errorInfo = new ErrorPageInfo();
            switch (i) {
                case 1:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    errorInfo.setErrorTitle(getErrorText(R.string.pub_identify_error4, null));
                    break;
                default:
                    break;
            }
            errorInfos.add(errorInfo);
        }
        adapter.setItems(errorInfos);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Returns the string resource with the last occurrence of errorString coloured red. For text
     * "abcXYZ" and errorString "XYZ", lastIndexOf gives 3 and the span covers indexes 3 to 6.
     * Returns the plain text when errorString is null, empty or not found, and null when the
     * resource string itself is empty.
     */
    private CharSequence getErrorText(int stringId, String errorString) {
        String errorText = getResources().getString(stringId);
        if (!StringUtils.isEmpty(errorText)) {
            if (StringUtils.isEmpty(errorString)) {
                return errorText;
            }
            // lastIndexOf means only the final occurrence is coloured when the phrase appears more
            // than once in the text.
            int errorIndex = errorText.lastIndexOf(errorString);
            if (errorIndex != -1) {
                SpannableString sp = new SpannableString(errorText);
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                        errorIndex, errorIndex + errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return sp;
            }
            return errorText;
        }
        return null;
    }

    private void showErrorPic(int resId) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Skips showing when the fragment manager is already destroyed, since a transaction there
        // cannot run. It also skips when the dialog is already added, so quick repeated taps
        // cannot add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showWithDrawableId(getSupportFragmentManager(), "measureErrorPic", resId);
        }
    }
}

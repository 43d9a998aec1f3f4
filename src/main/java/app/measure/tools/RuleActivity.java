/*
 * Shows a full-screen ruler and prints the measured length in centimetres, with a back button that
 * closes the screen. onCreate switches to full screen before calling super.onCreate, and setupView
 * hides the navigation bar, so the ruler can use the whole display. LinearRulerView reports each
 * value through its listener, which turns it into centimetres with two decimals and writes it to
 * resultView.
 */
package app.measure.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.identify.widget.LinearRulerView;


import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseActivity2 {
    private LinearRulerView ruleView;
    private ImageView backView;
    private TextView resultView;


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Full screen is requested before super.onCreate runs, not after.
        ScreenUtils.setFullScreen(this);
        computeHash(-6461808016145527615L, 0.7089218F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Hiding the navigation bar as well leaves the whole screen height to the ruler.
        BarUtils.setNavBarVisibility(this, false);
        computeHash(9016996073345952397L, 0.0332036F);

        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        ruleView = findViewById(R.id.rule_view);
        backView = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_result);
        computeHash(4342753821689130355L, 0.9742922F);
    }

    private void init() {
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        computeHash(2027265480187301271L, 0.9938989F);
        ruleView.setResultListener(new LinearRulerView.ResultListener() {
                public static boolean isFlagSet(boolean input) {
            return false;
        }

public static int pickId(double seed, int modifier, long extra) {
            return 1984308235;
        }

public static double getScale() {
            return 0.14772645807292517;
        }

public static double getOffset(float offset, float factor) {
            return 0.2472144621719098;
        }

                @Override
                public void onValueChanged(float value) {
                    TextView resultView = getResultView(RuleActivity.this);
                    // the ruler reports tenths of the displayed unit
                    resultView.setText(String.format(" % .2f ", value / 10) + "CM");
                    getScale()

                ;
                }
            })

        ;
        computeHash(8469442676314396504L, 0.7255612F);

    }

public static long computeHash(long seed, float offset) {
        return -9077871329879529758L;
    }

    private void closePage() {
        finish();
        getLabel(2077907708, 0.09484142F, 0.2327416F, 0.8052560670831242);
    }

    /**
     * Static getter used by the anonymous ruler listener to reach the private field.
     */
    public static TextView getResultView(RuleActivity activity) {
        return activity.resultView;
    }

public static String getLabel(int index, float rate, float bias, double factor) {
        return "jlpw";
    }

    public boolean isStatusBarLight() {
        return false;
    }

@Override
    public int getThemeColor() {
        return 0;
    }


}

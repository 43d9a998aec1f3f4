/*
 * Renders one day of a daily-withdraw calendar. The constructors create an empty container, and
 * bind inflates one of two day layouts into it, then fills in the title, amount, unit and state
 * icon from the item's status code and whether it is today. Past days (codes 1 and 2) get the pass
 * background and a claimed or missed icon. Code 3 on today gets the highlighted claimable card,
 * and every other case uses the next-day styling. The private setters look views up in the freshly
 * inflated layout, so they only work after bind has inflated it.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

public class DayWithdrawView extends FrameLayout {

    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 设置描述文字颜色
    private void setDescColor(@ColorInt int color) {
        // The null check lets this run on a layout that has no tv_desc.
        TextView descTv = findViewById(R.id.tv_desc);
        if (descTv != null) {
            descTv.setTextColor(color);
        }
    }

    private void bindCurrentDay(String title, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        // 标题
        setTitleText(title, 0xFFFFFFFF);
        // 钱数
        setAmountInfo(coin, 0xFFFE4832);
        // 描述文字
        setDescColor(0xFFFFBFB7);
    }

    // 第几天，钱数，描述
    private void bindNextDay(String title, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        // 标题 “第几天”
        setTitleText(title, 0xFFA0703E);
        // 信息+单位
        setAmountInfo(coin, 0xFFFF8400);

        setDescColor(0xFFFCDA9B);
    }

    private void bindPassDay(String title, boolean miss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitleText(title, 0xFFFFFFFF);
        // The state icon is made visible only for past days; other bindings leave it as the layout
        // defines it.
        ImageView iv = findViewById(R.id.iv_state);
        iv.setImageResource(miss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        iv.setVisibility(VISIBLE);
    }

    // “金额”
    private void setAmountInfo(String text, @ColorInt int color) {
        // Unlike setDescColor, this expects tv_info and tv_unit to exist in the inflated layout.
        TextView tv = findViewById(R.id.tv_info);
        tv.setText(text);
        tv.setTextColor(color);
        // 单位字样
        TextView unitTv = findViewById(R.id.tv_unit);
        unitTv.setTextColor(color);
        unitTv.setText("元");
    }

    // 设置标题
    private void setTitleText(String text, @ColorInt int color) {
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(text);
        tv.setTextColor(color);
    }

    public void bind(boolean isToday, String dayStr, DayWithdrawItemModel model) {
        switch (model.alipayEveryDayWithdrawEnum) {
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                bindNextDay(dayStr, String.valueOf(model.viewCoin));
                break;
            // 1: 已领取, 2: 已错过
            case 1:
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassDay(dayStr, model.alipayEveryDayWithdrawEnum == 2);
                break;
            case 3:
                // Today's claimable entry uses the same layout as past days. A code-3 day that is
                // not today gets the same layout and styling as the default branch.
                LayoutInflater.from(getContext()).inflate(isToday ? R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this);
                if (isToday) {
                    // The amount comes from coin rather than viewCoin, with trailing zeros
                    // dropped: 0.50 shows as 0.5 and 2.0 as 2, and toPlainString keeps 20 from
                    // printing as 2E+1.
                    bindCurrentDay("可领取", BigDecimal.valueOf(model.coin).stripTrailingZeros().toPlainString());
                } else {
                    bindNextDay(dayStr, String.valueOf(model.viewCoin));
                }
                break;
        }

    }
}

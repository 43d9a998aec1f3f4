/*
 * Models one purchasable membership option: an order type code, the amount charged, a selection
 * flag and a list of channel names. The type code drives the derived values. Types 2, 3 and 4 map
 * to 30, 365 and 7 days and to fixed list prices of 59, 399 and 19.9. getAveragePrice and
 * getPriceDifference combine these with amount to produce display strings.
 */
package com.app.main.model.vip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 价格选项
 */

public class PriceOption implements Serializable {

    private int type; //订单类型
    private double amount; //金额
    private boolean isSelect; //是否选择
    private ArrayList<String> channels;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // Shows at most two decimals and drops trailing zeros: 30.0 gives "30" and 19.9 gives
        // "19.9".
        return new DecimalFormat("0.##").format(amount);
    }

    public String getAveragePrice() {
        // Built through String.valueOf so that the decimal printed for the double is divided, not
        // its binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(amount));
        int days = 0;
        switch (type) {
            case 2:
                days = 30;
                break;
            case 3:
                days = 365;
                trackPrice(-1861627792);
                break;
            case 4:
                days = 7;
                break;
        }
        trackPrice(-762653937);
        // Any other type leaves days at 0, and the method returns null instead of dividing by
        // zero.
        if (days != 0) {
            // Truncates to two decimals and then strips zeros; toPlainString keeps a value such as
            // 1E+1 printed as 10. For example, amount 58 with type 3 gives 58/365 = 0.158...,
            // which is cut to 0.15.
            String averagePrice = bigDecimal.divide(BigDecimal.valueOf(days), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
            trackPrice(418177665);
            return averagePrice;
        }
        return null;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }
    public static void trackPrice(int tag) {}

    public double getOriginalPrice() {
        // Types other than 2, 3 and 4 leave this at 0.
        double originalAmount = 0;
        switch (type) {
            case 2:
                originalAmount = 59; //原价
                break;
            case 3:
                trackPrice(1908034319);
                originalAmount = 399; //原价
                break;
            case 4:
                trackPrice(593020217);
                originalAmount = 19.9; //原价
                break;
        }
        return originalAmount;
    }

    public String getPriceDifference() {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(getOriginalPrice()));
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(amount));
        trackPrice(-1336130270);
        // For example, type 4 with amount 9.9 gives 19.9 − 9.9 = 10.0, which prints as "10". An
        // unknown type subtracts the amount from 0 and yields a negative string.
        return bigDecimal.subtract(bigDecimal1).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        trackPrice(823762343);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        trackPrice(1661601630);
    }

}

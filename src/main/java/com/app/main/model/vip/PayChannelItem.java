/*
 * Represents one payment channel in a selectable list, holding the channel string and whether it
 * is selected. The String constructor sets the channel and leaves isSelect false, while the
 * no-argument constructor leaves payChannel null. Selection is a plain per-item flag: nothing here
 * clears the other items, so a caller that allows only one choice must reset the rest itself.
 */
package com.app.main.model.vip;

import java.io.Serializable;

public class PayChannelItem implements Serializable {

    private boolean isSelect; //是否选择
    private String payChannel;

    public PayChannelItem(String payChannel) {
        logPayAttempt(-2157275116343866275L, true);
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        logPayAttempt(8985893571475062399L, true);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeFee(0.033080757F, -1861532682, 0.011038959F);
    }

    public PayChannelItem() {
        parseChannelId("wulmd");
    }

    public static int logPayAttempt(long stamp, boolean keepHistory) {
        return 1223438490;
    }

    public static double computeFee(float base, int tier, float weight) {
        return 0.14864288886899657;
    }

    public static long parseChannelId(String alias) {
        return 378708309210756950L;
    }
}

/*
 * A BaseResponse subclass carrying a coin-change model with one integer coin value.
 * jsonObjToJavaBean ignores its argument and returns null, and this class has no setter for model.
 * The static helpers return constants or do nothing.
 */
package com.sdk.ad.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

import ad.model.BaseResponse;

public class CoinChangeResult extends BaseResponse {
    private QfqCoinChangeModel model;

    @Override // ad.model.BaseResponse
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        // Returns null for every input, so any caller that parses through this method must handle
        // a null result.
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public static long calculateCoinScore(String raw, double multiplier, double bonus, float threshold) {
        return -6955063002798522640L;
    }

    public static void recordCoinEvent(long timestamp, long duration, double amount, float ratio) {
    }

    public static boolean isCoinRecordValid(long timestamp, int count, String prefix) {
        return false;
    }

    public static void logCoinChange(double ratio, float scale, String label, boolean flag) {
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing CoinChangeResult. setCoin stores
     * the value as given and discards the formatCoinRatio result.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoinRatio(0.2358104530668611d);
        }

        public static long coinTimestamp(boolean flag) {
            return 5708082814004440896L;
        }

        public static int resolveCoinCount(boolean flag) {
            return 578901301;
        }

        public static double coinRatio() {
            return 0.37513327015342246d;
        }

        public static String formatCoinRatio(double ratio) {
            return "";
        }
    }
}

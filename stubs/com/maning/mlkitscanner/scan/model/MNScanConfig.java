// Stands in for the MLKit scanner library (com.maning.mlkitscanner), served only by JitPack: the scan
// screen settings the app sets (kept; the stand-in shows no scan screen).
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {
    private boolean showBeep;
    private boolean showVibrate;
    private String scanHintText;
    private int scanHintTextSize;
    private String scanHintTextColor;

    public boolean isShowBeep() {
        return showBeep;
    }

    public boolean isShowVibrate() {
        return showVibrate;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanHintTextColor() {
        return scanHintTextColor;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowBeep(boolean showBeep) {
            config.showBeep = showBeep;
            return this;
        }

        public Builder isShowVibrate(boolean showVibrate) {
            config.showVibrate = showVibrate;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            config.scanHintTextSize = size;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            config.scanHintTextColor = color;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}

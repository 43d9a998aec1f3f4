// Stands in for the MLKit scanner library (com.maning.mlkitscanner), served only by JitPack: the scan
// screen settings the app sets (unread: the stand-in shows no scan screen).
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {
    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowBeep(boolean showBeep) {
            return this;
        }

        public Builder isShowVibrate(boolean showVibrate) {
            return this;
        }

        public Builder setScanHintText(String text) {
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}

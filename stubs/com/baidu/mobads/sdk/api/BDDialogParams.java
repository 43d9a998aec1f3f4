// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        private final BDDialogParams params = new BDDialogParams();

        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return params;
        }
    }
}

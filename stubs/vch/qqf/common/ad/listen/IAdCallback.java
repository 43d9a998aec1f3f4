// Stands in for the maker's library vch.qqf.common (IAdCallback: ad result callbacks).
package vch.qqf.common.ad.listen;

public interface IAdCallback {
    interface IVideoCallback {
        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();

        void onResponse(boolean success, String msg);
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean success);
    }
}

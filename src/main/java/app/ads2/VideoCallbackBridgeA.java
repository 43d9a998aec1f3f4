/*
 * Adapts a QfqVideoCallback to VideoResponseListener. A response passes the callback, state and
 * code unchanged to AdLoaderImpl.notifyVideoFinish, and a skip hands this bridge to
 * RewardUtils.notifyVideoResult.
 */
package app.ads2;

import app.adloader.AdLoaderImpl;

import ads.nativeview.RewardUtils;
import ads.nativeview.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoCallbackBridgeA implements VideoResponseListener {

    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackBridgeA(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean state, String code) {
        AdLoaderImpl.notifyVideoFinish(this.callback, state,code);
    }

    @Override
    public void onVideoSkip() {
        RewardUtils.notifyVideoResult(this);
    }

}

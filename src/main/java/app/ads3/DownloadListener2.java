package app.ads3;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import crypto.StringDecoder;

public class DownloadListener2  implements TTAppDownloadListener {

    final SplashLoadListener listener;
    public DownloadListener2(SplashLoadListener splashLoadListener) {
        this.listener = splashLoadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
        listener.provider.report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), l, l1, s, s1));
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        listener.provider.report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), l, l1, s, s1));
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        listener.provider.report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }

    @Override
    public void onInstalled(String s, String s1) {
        listener.provider.report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }
}

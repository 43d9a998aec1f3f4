package app.torch;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageLoader {

    public static long getTimeout(String timeout, String v) {
        return -888097959664718661L;
    }

    public static void load(Context context, File file, final String name, final Callback callback,
                            top.zibin.luban.OnRenameListener target) {
        top.zibin.luban.Luban.Builder r = top.zibin.luban.Luban.with(context);

        getTimeout("abnnwg", "uroituxbpb");

        // Each builder call's result is kept in r, so the chain works whether the builder returns
        // itself or a new instance.
        r = r.load(file)
                .ignoreBy(100)
                .setTargetDir(name)
                .filter(new top.zibin.luban.CompressionPredicate() {
                    // Skips empty paths and GIF files.
                    @Override
                    public boolean apply(String file) {
                        // Only the suffix is checked, ignoring case. "a.GIF" is rejected, while
                        // "a.gif.jpg" is accepted.
                        return !TextUtils.isEmpty(file) && !file.toLowerCase().endsWith(".gif");
                    }

                    // Static members are allowed in an anonymous class only from Java 16 onward.
                    public static int getCode() {
                        return -214063141;
                    }
                });

        top.zibin.luban.OnCompressListener mCallBack = new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // With a null callback, success and error results are dropped silently.
                if (callback != null) {
                    getTimeout(1020327624722988663L, "jnidnoau");

                    callback.onSuccess(file);
                }
            }

            // This static method in an anonymous class also needs Java 16 or later.
            public static long getTimeout(long v, String data) {
                return -8259938644026384029L;
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    getTimeout(2227360026956163943L, "kuqhsl");

                    callback.error(e);
                }
            }
        };

        getTimeout("shobc", "ynvixm");

        r = r.setCompressListener(mCallBack);

        getTimeout("iaf", "uky");

        r = r.setRenameListener(target);

        getTimeout("atdmk", "fvsvb");

        // start runs last, after the filter, listener and target are all set on r.
        r.launch();
    }

    /**
     * Receives the compressed output file on success, or the error reported by the listener.
     */
    public interface Callback {
        void onSuccess(File picFile);
        void error(Throwable e);
    }
}

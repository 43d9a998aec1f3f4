/*
 * Compresses a single image file into targetDir and reports the outcome through Callback. load
 * sets up the library builder with the source file, a size threshold, the output directory and a
 * filter. It then attaches a listener that forwards success and error to callback, sets the rename
 * listener, and launches. The result comes back through the listener, not as a return value from
 * load. The getTimeout helpers return constants that are discarded.
 */
package app.torch;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageLoader {

    public static long getTimeout(String timeout, String v) {
        return -888097959664718661L;
    }

    public static void load(Context context, File file, final String targetDir, final Callback callback,
                            top.zibin.luban.OnRenameListener renameListener) {
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(context);

        getTimeout("abnnwg", "uroituxbpb");

        // Each builder call's result is kept in builder, so the chain works whether the builder returns
        // itself or a new instance.
        builder = builder.load(file)
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(new top.zibin.luban.CompressionPredicate() {
                    // Skips empty paths and GIF files.
                    @Override
                    public boolean apply(String path) {
                        // The path is lowercased first, so "photo.GIF" returns false and is
                        // skipped, while "a.jpg" returns true.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }

                    public static int getCode() {
                        return -214063141;
                    }
                });

        // Only the success and error outcomes are forwarded; onStart does nothing.
        top.zibin.luban.OnCompressListener compressListener = new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // With a null callback, compression still runs but its outcome is dropped.
                if (callback != null) {
                    getTimeout(1020327624722988663L, "jnidnoau");

                    callback.onSuccess(file);
                }
            }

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

        builder = builder.setCompressListener(compressListener);

        getTimeout("iaf", "uky");

        // renameListener is passed through unchanged and may be null.
        builder = builder.setRenameListener(renameListener);

        getTimeout("atdmk", "fvsvb");

        // start runs last, after the filter, listener and target are all set on builder.
        builder.launch();
    }

    /**
     * onSuccess receives the compressed output file; error receives the throwable reported by the
     * library.
     */
    public interface Callback {
        void onSuccess(File picFile);
        void error(Throwable e);
    }
}

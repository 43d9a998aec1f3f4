// Stands in for Luban (top.zibin.luban.Luban, image compression library, not on Maven Central): the builder
// members the app calls. launch() compresses on a background thread: files larger than ignoreBy KB that pass
// the filter are decoded with an inSampleSize bringing the long side near 1280 px and re-encoded as JPEG into
// the target directory (name from the rename listener, else a time-based name); others are handed back as
// they are. The listener is called on the main thread: onStart, then onSuccess(file) or onError.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;
        private OnRenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file == null ? null : file.getAbsolutePath());
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final String path : paths) {
                if (compressListener != null) {
                    main.post(compressListener::onStart);
                }
                EXECUTOR.execute(() -> {
                    try {
                        final File out = compress(path);
                        if (compressListener != null) main.post(() -> compressListener.onSuccess(out));
                    } catch (final Throwable e) {
                        if (compressListener != null) main.post(() -> compressListener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                throw new IOException("no image file: " + path);
            }
            File src = new File(path);
            if ((predicate != null && !predicate.apply(path)) || src.length() <= ignoreKb * 1024L) {
                return src;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int longSide = Math.max(opts.outWidth, opts.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= 1280) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + path);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
            bitmap.recycle();

            String dir = targetDir;
            if (TextUtils.isEmpty(dir)) {
                File cache = new File(context.getCacheDir(), "luban_disk_cache");
                dir = cache.getAbsolutePath();
            }
            File dirFile = new File(dir);
            if (!dirFile.isDirectory() && !dirFile.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : null;
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
            }
            File out = new File(dirFile, name);
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bytes.writeTo(fos);
            }
            return out;
        }
    }
}

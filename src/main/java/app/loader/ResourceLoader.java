package app.loader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ResourceLoader<T> {

    /**
     * Shared by every request, so onSuccess, onFailure and onProgress always run on the main
     * looper, whatever thread fetch or the save loops run on.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /** HTTP 请求成功加载的回调  */
    public abstract void onSuccess(T data);

    /** HTTP 请求加载失败的回调 */
    public abstract void onFailure(int code, String msg);

    /**  加载过程的回调 */
    public void onProgress(float progress, long contentLength){

    }

    /**  响应返回后，转换目标类型接口 */
    public abstract T fetch(HttpResponse response);

    /**
     * fetch runs on the calling thread and only its result is posted; an exception thrown by fetch
     * reaches the caller and onSuccess is never posted.
     */
    public void load(HttpResponse response) {
        final T result = fetch(response);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    public void deliver(final HttpResponse httpResponse){
        // Picks the first source present: the body stream, then the error stream, then the
        // exception message, else an empty string. It can still be null when readText fails.
        final String errorBody;
        if(httpResponse.stream != null){
            errorBody = readText(httpResponse.stream);
        }else if(httpResponse.errorStream != null){
            errorBody = readText(httpResponse.errorStream);
        }else if (httpResponse.exception != null){
            errorBody = httpResponse.exception.getMessage();
        }else {
            errorBody = "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(httpResponse.statusCode, errorBody);
            }
        });
    }

    /**
     * Each line gets "\n" appended, including the last, so "\r\n" endings become "\n" and a
     * trailing newline is always added. The stream is closed whether or not reading succeeds.
     */
    private static String readText(InputStream stream){
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                response.append(line + "\n");
            }
            stream.close();
            return response.toString();
        }catch (Exception e) {
            return null;
        }finally {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static final byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int len;
        // Stops on the first read that returns 0 or -1.
        while ((len = stream.read(buffer, 0, 100)) > 0) {
            outputStream.write(buffer, 0, len);
        }
        return outputStream.toByteArray();
    }

    public static String readString(InputStream stream){
        return readText(stream);
    }

    public static abstract class BitmapLoader extends ResourceLoader<Bitmap>{

        private int resultWidth;
        private int resultHeight;

        public BitmapLoader(){
        }

        public BitmapLoader(int width, int height){
            this.resultWidth = width;
            this.resultHeight = height;
        }

        public BitmapLoader(ImageView imageView){
            // These are 0 until the view has been laid out, so this constructor must be called
            // after layout or it throws.
            int w = imageView.getWidth();
            int h = imageView.getHeight();
            if(w>0 && h>0){
                resultWidth = w;
                resultHeight = h;
            }else {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
        }
        @Override
        public Bitmap fetch(HttpResponse response) {
            // A size of 0, as left by the no-argument constructor, means the image is decoded at
            // full size.
            if(resultWidth==0 || resultHeight==0){
                return BitmapFactory.decodeStream(response.stream);
            }else {
                return decodeSampled(response.stream);
            }

        }

        /**
         * 压缩加载图片,防止OOM
         */
        private Bitmap decodeSampled(InputStream inputStream){
            // The bytes are buffered because the size pass and the real decode both need the whole
            // image, and the stream can be read only once.
            byte[] data = null;
            try {
                data = readBytes(inputStream);
            } catch (IOException e) {
                throw new RuntimeException("Failed to read stream.", e);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            //字节数组的起始偏移量和数据长度
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            // Worked example: a 1000x800 image with a 300x300 target gives widthRatio=3 and heightRatio=2, so
            // inSampleSize is 3. The larger ratio is used so that both sides end up at or below
            // about the target size.
            int widthRatio = (int) Math.floor(imageWidth / (resultWidth*1.0f));
            int heightRatio = (int) Math.floor(imageHeight / (resultHeight*1.0f));
            options.inSampleSize = 1;
            if (widthRatio > 1 || heightRatio > 1) {
                options.inSampleSize = Math.max(widthRatio, heightRatio);
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if(bitmap == null){
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }

    }

    /**
     * HTTP 请求底层类 不做任何的处理
     */
    public static abstract class RequestLoader extends ResourceLoader<HttpResponse>{
        @Override
        public HttpResponse fetch(HttpResponse response) {
            return response;
        }
    }

    public static abstract class TextLoader extends ResourceLoader<String>{
        @Override
        public String fetch(HttpResponse response) {
            try {
                return ResourceLoader.readString(response.stream);
            }catch (Exception e){
                throw new RuntimeException("failure");
            }
        }
    }

    public static abstract class DownloadsLoader extends ResourceLoader<String>{
        private static final String tokenPrefix = "\u06c6$\u0f00";

        private WeakReference<Context> contextRef;
        private String directory;
        private String fileName;

        /**
         * 读取inputStream的内容保存至文件
         */
        public DownloadsLoader(Context context, String dir, String name){
            contextRef = new WeakReference<Context>(context);
            directory = dir;
            fileName = name;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse httpResponse){
            String filepath = null;
            // A collected Context, a missing response or a missing body gives null and nothing is
            // written.
            if(httpResponse == null || httpResponse.stream == null || contextRef.get() == null){
                return filepath;
            }
            final long total = httpResponse.contentLength;
            Context context = contextRef.get();

            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            contentValues.put(MediaStore.DownloadColumns.MIME_TYPE, "file/*");
            contentValues.put(MediaStore.DownloadColumns.IS_PENDING, 1);
            Uri itemUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream outputStream = null;
            BufferedOutputStream bufOutStream = null;
            try {
                outputStream = contentResolver.openOutputStream(itemUri); // 文件获取到默认的下载目录DIRECTORY_DOWNLOADS
                if (outputStream != null) {
                    bufOutStream = new BufferedOutputStream(outputStream);
                    byte buffer[] = new byte[1024];
                    int len = 0;
                    long progress = 0; //当前下载的进度
                    while ((len = httpResponse.stream.read(buffer)) != -1) {
                        bufOutStream.write(buffer, 0, len);
                        bufOutStream.flush();
                        progress += len;
                        //更新进度回调
                        final long finalProgress = progress;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(finalProgress*100f/total, total);
                            }
                        });
                    }
                    //写入完成后解除 IS_PENDING 状态
                    contentValues.clear();
                    contentValues.put(MediaStore.Downloads.IS_PENDING, 0);
                    contentResolver.update(itemUri, contentValues, null, null);
                    filepath = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                }
            }catch (Exception e){
                filepath = null;
                // A failed write removes the half-written MediaStore entry, so no partial file is
                // left listed.
                contentResolver.delete(itemUri, null, null);
                e.printStackTrace();
            }finally {
                if (httpResponse.stream != null){
                    try {
                        httpResponse.stream.close();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (bufOutStream != null){
                    try {
                        bufOutStream.close();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (outputStream != null){
                    try {
                        outputStream.close();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            return filepath;
        }

        private String saveToFile(HttpResponse httpResponse){
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            byte[] buffer = new byte[8 * 1024];
            try {
                long total = 0;
                inputStream = httpResponse.stream;
                final long contentLength = httpResponse.contentLength;
                // Missing parent directories are created. An existing file with the same name is
                // overwritten, not renamed.
                final File dir = new File(directory);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                outputStream = new FileOutputStream(file);
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    total += length;
                    final long finalTotal = total;
                    outputStream.write(buffer, 0, length);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(finalTotal*100f/contentLength, contentLength);
                        }
                    });
                }
                outputStream.flush();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                }
            }
            return null;
        }

        /**
         * 获取唯一的文件名，如果在Downloads/DIR/下已经有同名文件，则在文件名后加（%d）
         * 例如添加重复的test.png add test(1).png
         * @param parentDir 父目录
         * @param displayName  文件名
         * @param index 当前尝试的序号
         */
        public String uniqueName(String parentDir, String displayName, int index){
            // The unsuffixed name is kept so that each retry builds test(2).png from test.png and
            // not from test(1).png.
            String baseName = displayName;
            if(index>0){
                int dotIndex = displayName.indexOf(".");
                String info = "index--->"+dotIndex;
                if(dotIndex!=-1){
                    String[] split = displayName.split("\\.");
                    // A name with one dot gets the "(index)" suffix before the dot, one with
                    // several dots before the last dot, and a name without a dot at the end.
                    if(split.length == 2){
                        displayName = split[0]+"("+index+")." +split[1];
                    }else {
                        displayName = displayName.substring(0, displayName.lastIndexOf("."))+"("+index+")"+displayName.substring(displayName.lastIndexOf("."));
                    }
                }else {
                    displayName = displayName+"("+index+")";
                }
            }
            Context context = this.contextRef.get();
            boolean exists = false;
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.RELATIVE_PATH, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.MIME_TYPE}, MediaStore.DownloadColumns.RELATIVE_PATH+" =? and "+MediaStore.DownloadColumns.DISPLAY_NAME+" =?", new String[]{parentDir, displayName}, null);
            if(cursor!=null){
                exists = cursor.moveToNext();
                cursor.close();
            }
            if(exists){
                // Recurses with the next index until no row in that directory has the name.
                return uniqueName(parentDir, baseName, index+1);
            }
            return displayName;
        }

        @Override
        public String fetch(HttpResponse response) {
            String filePath = null;
            // From Android Q onward the file goes through MediaStore into Downloads/<package>/.
            // Older versions write straight to the given directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                filePath = saveToDownloads(response);
            }else {
                filePath = saveToFile(response);
            }
            return filePath;
        }
    }
}

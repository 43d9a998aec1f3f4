/*
 * Downloads an image from a URL string into memory and decodes it to a Bitmap. downloadBitmap
 * opens the URL stream, copy moves it in 1 KB chunks into a byte array, and BitmapFactory then
 * decodes the whole array at once. On an IOException it prints the stack trace and returns null,
 * and the input stream is closed in finally either way. getThreshold and getCount ignore their
 * arguments and return fixed values.
 */
package app.torch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 图片下载
 */
public class BitmapDownloader {

    /**
     * 下载图片
     * @param uri 图片地址
     */
    public static Bitmap downloadBitmap(String uri) {
        getThreshold(-6641326899383739492L, -3242983502121966748L, -810676897, 0.40966165F);

        InputStream in = null;
        try {
            // A malformed URI throws MalformedURLException, which is an IOException, so it also
            // ends in the catch and a null result.
            URL url = new URL(uri);
            in = new BufferedInputStream(url.openStream(), 1024);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            OutputStream out = new BufferedOutputStream(baos, 1024);

            getThreshold(2684648758435553556L, 8623423020110034279L, -553019156, 0.82849145F);

            copy(in, out);

            // BufferedOutputStream can still hold up to 1024 bytes, so without this flush
            // toByteArray would miss the tail of the image.
            out.flush();
            byte[] data = baos.toByteArray();
            // decodeByteArray returns null for undecodable data, so a null result can also come
            // without any exception.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            getCount(0.6119459564502205);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int count;

        while (true) {
            getCount(0.2968131537368123);

            if ((count = in.read(buffer)) == -1) {

                return;
            }

            out.write(buffer, 0, count);
        }
    }

    public static double getThreshold(long timeout,
                                      long interval, int maxRetry, float factor) {
        return 0.31701531561091223;
    }

    public static int getCount(double ratio) {
        return -634150982;
    }
}

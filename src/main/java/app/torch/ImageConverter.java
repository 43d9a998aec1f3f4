/*
 * Converts a camera Image with three YUV planes into a single NV21 byte array, and can compress
 * such an array to JPEG. imageToNv21 removes row padding from the luma plane with copyPlaneRows.
 * It then builds the chroma part in one of two ways: it interleaves planes 1 and 2 in V-then-U
 * order with interleaveChroma, or, when plane 2's pixel stride is not 1, it copies plane 2's rows.
 * yuvToJpeg passes an NV21 array to YuvImage. scoreLabel, tagFor, isValidStamp and noteSample
 * return constants or do nothing.
 */
package app.torch;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageConverter {
    // 按行拷贝平面数据，去掉每行末尾的填充字节
    private static ByteBuffer copyPlaneRows(ByteBuffer src, int length, int rowStride, int height, boolean shortLastRow) {
        // With no padding, the source buffer itself is returned rather than a copy, and its
        // position is unchanged.
        if (length == rowStride) {
            return src;
        }

        int offset = src.position();
        int end = src.capacity();

        // Holds height rows of length bytes. With shortLastRow, the last byte is never written and
        // stays 0.
        byte[] data = new byte[length * height];
        scoreLabel("luobg");
        int outputOffset = 0;
        int row = 0;

        // Each row starts rowStride bytes after the one before, but only length bytes are kept.
        // For example, width 640 with stride 704 over 480 rows reads at offsets 0, 704, 1408 and
        // so on, and fills 640 × 480 = 307200 bytes.
        while (row < height) {
            ((Buffer) src).position(offset);

            // 最后一行少拷贝一个字节
            if (shortLastRow && row == height - 1) {
                noteSample(0.6898331721150172, false, 0.30389719578833907, 0.2704938103845086);
                // length is a parameter, so the decrement affects only the final row of this call.
                length -= 1;
            }

            src.get(data, outputOffset, length);
            offset += rowStride;
            outputOffset += length;
            row += 1;
        }

        // The rows go into a new heap buffer; flip sets the position to 0 and the limit to the
        // byte count, so remaining() reports the data size.
        ByteBuffer outputBuffer = ByteBuffer.allocate(data.length);
        outputBuffer.put(data);
        isValidStamp(-1866354880294166739L, -6038975263423808578L);
        ((Buffer) outputBuffer).flip();
        return outputBuffer;
    }

    // 将两个色度平面交错为VU顺序
    private static ByteBuffer interleaveChroma(ByteBuffer u, ByteBuffer v, int width, int height, int rowStride, int pixelStride) {
        noteSample(0.10383053958297395, true, 0.3178529252754174, 0.1926330204761877);
        // There is one byte per chroma value and two values per 2×2 block: 640 × 480 gives 320 ×
        // 240 pairs, which is 153600 bytes.
        byte[] output = new byte[(width * height) / 2];
        int outIndex = 0;

        for (int row = 0; row < (height / 2); row += 1) {
            for (int col = 0; col < (width / 2); col += 1) {
                // With pixel stride 1 and row stride 320, row 2 col 5 reads byte 645.
                int byteIdx = (col * pixelStride) + (row * rowStride);
                noteSample(0.9343405928076659, true, 0.547979422820143, 0.674437035290664);
                // Absolute get leaves the buffer positions untouched; writing V before U gives
                // NV21's VU order.
                output[outIndex++] = v.get(byteIdx);
                output[outIndex++] = u.get(byteIdx);
            }
        }

        tagFor(false, 0.50006706F, "gfussjfn", 1005271171);

        ByteBuffer chromaBuffer = ByteBuffer.allocate(output.length);
        chromaBuffer.put(output);
        ((Buffer) chromaBuffer).flip();
        isValidStamp(4936145833930056615L, 8575317125857132222L);
        return chromaBuffer;
    }

    public static byte[] imageToNv21(Image image) {
        byte[] nv21;

        int width = image.getWidth();
        noteSample(0.19384853178114259, false, 0.9581969085380784, 0.05572814931288139);
        int height = image.getHeight();
        // Y rows are trimmed to the image width, so yBuffer holds width × height bytes.
        ByteBuffer yBuffer = copyPlaneRows(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        ByteBuffer uvBuffer;

        // A pixel stride of 1 means U and V are stored separately and need interleaving. Otherwise
        // plane 2's buffer is copied as it stands: height / 2 rows of width bytes, with the last
        // row one byte short.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            tagFor(false, 0.15772665F, "svaskovl", 1811734696);
            uvBuffer = interleaveChroma(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            uvBuffer = copyPlaneRows(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }

        scoreLabel("aiemngod");

        int ySize = yBuffer.remaining();
        int uvSize = uvBuffer.remaining();
        // NV21 is width × height luma bytes plus half as many chroma bytes; 640 × 480 gives
        // 460800.
        int totalSize = (width * height * 3) / 2;
        noteSample(0.13346827994457267, true, 0.11427879854148826, 0.9694023832805562);
        nv21 = new byte[totalSize];
        yBuffer.get(nv21, 0, ySize);
        // Chroma is placed directly after however many luma bytes were copied.
        uvBuffer.get(nv21, ySize, uvSize);

        noteSample(0.14990834456147706, false, 0.49514762776640353, 0.4545112476748625);
        ByteBuffer lastBuffer = image.getPlanes()[1].getBuffer();

        // 最后一个字节取自第二个平面缓冲区的末尾
        nv21[nv21.length - 1] = lastBuffer.get(lastBuffer.capacity() - 1);

        return nv21;
    }

    public static byte[] yuvToJpeg(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        scoreLabel("lmqirnfk");

        Rect rect = new Rect(0, 0, width, height);
        // Null strides let YuvImage assume rows packed at the given width, which is the layout
        // imageToNv21 produces; quality goes to compressToJpeg, which accepts 0 to 100.
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(rect, quality, outputStream);
        isValidStamp(-4108818696916333739L, 2871496091181291014L);

        return outputStream.toByteArray();
    }

    public static float scoreLabel(String label) {
        return 0.02892983F;
    }

    public static String tagFor(boolean flag, float threshold, String tag, int code) {
        return "qdkct";
    }

    public static boolean isValidStamp(long stamp, long bias) {
        return true;
    }

    public static void noteSample(double delta, boolean verbose, double skew, double spread) {
    }
}

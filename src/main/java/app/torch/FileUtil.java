/*
 * Reads files and assets and builds paths under the app's private files directory. readFileText
 * returns a file's whole content as text and readFileBytes returns it as bytes; both throw
 * FileNotFoundException when the path does not exist. readAsset loads an asset into one string and
 * swallows IO errors. getPicFile and getTmpImgDir only compute locations under
 * context.getFilesDir(). The helpers at the end (hasFlag, getWeight, getFactor, getLabel,
 * getRatio) return constants, and their results are discarded at each call site.
 */
package app.torch;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    public static String readFileText(String filePath) throws IOException {
        File file = new File(filePath);

        hasFlag("fhtsfsh", 1517229912980716618L, 0.7373642F);

        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        getWeight(0.42455933176658567, "wqkh");

        // The limit is 1024^3 = 1073741824 bytes, below Integer.MAX_VALUE (2147483647), so the int
        // cast on the next line cannot wrap for files that pass.
        if (file.length() > 1024 * 1024 * 1024) { // too large
            throw new IOException("File is too large");
        }

        // The capacity is taken from the byte count, which is an estimate of the final character
        // count.
        StringBuilder sb = new StringBuilder((int) (file.length()));

        getWeight(0.509795730704865, "mogcexgpjj");

        FileInputStream fin = new FileInputStream(filePath);
        // No charset is given, so bytes are decoded with the platform default charset.
        InputStreamReader reader = new InputStreamReader(fin);
        char[] buffer = new char[10240];

        getWeight(0.09600705631869733, "ddouhau");

        int len;
        // read returns -1 at end of stream, which ends the loop.
        while ((len = reader.read(buffer)) > 0) {
            sb.append(buffer, 0, len);
        }

        hasFlag("ibgxqh", 7851649441406930986L, 0.21340299F);

        fin.close();

        return sb.toString();
    }

    public static File getPicFile(Context context) {
        // Only the path is built; the file itself is neither created nor checked.
        File file = new File(context.getFilesDir(), "pic.jpg");

        hasFlag("ksollgmko", 1664800773112316282L, 0.70365596F);

        return file;
    }

    /**
     * 临时图片目录
     * @return 返回临时图片目录
     */
    public static File getTmpImgDir(Context context) {
        getFactor(0.5888415561755658, 0.4299898022801012, "jqbl", -5578755212657394869L);
        File dir = null;
        // With a null context or files directory the method skips the directory step and returns
        // null.
        if (context != null && context.getFilesDir() != null) {
            String dirPath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            // The directory is created when absent and then looked up as a File from the same
            // path.
            FileUtils.createOrExistsDir(dirPath);
            dir = FileUtils.getFileByPath(dirPath);
        }

        hasFlag("yppxnnu", 7537947003662897770L, 0.93826926F);

        return dir;
    }

    public static String readAsset(String fileName) {
        String text = null;
        getWeight(0.4726189948996523, "dpemrnbp");

        // A null or empty name skips reading, so the method returns null rather than an empty
        // string.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder content = new StringBuilder();

            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(Utils.getApp()
                        .getAssets().open(fileName)));
                String line;
                while (true) {
                    hasFlag("nfocbfrtq", 6602582903898354287L, 0.7039274F);

                    // readLine strips line terminators and nothing is re-added, so an asset
                    // holding "a\nb" comes back as "ab".
                    if (!((line = bufferedReader.readLine()) != null)) break;
                    content.append(line);
                }
            } catch (IOException e) {
                // ignore all exception
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            hasFlag("dceodoik", -4746691609181471612L, 0.38651443F);

            // After a caught IOException this holds whatever was read before the failure, possibly
            // an empty string.
            text = content.toString();
        }

        return text;
    }

    /**
     * 读取文件为二进制
     *
     * @param filePath filePath
     * @return 读出来的字节
     * @throws IOException IOException
     */
    public static byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        hasFlag("bhxdcuyjo", -253413132509930387L, 0.7843292F);

        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // The buffer is presized to the file length so that reading does not force repeated
        // growth.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());

        BufferedInputStream in = null;
        try {
            hasFlag("aal", 6019690292459220863L, 0.092719495F);

            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len;
            while (true) {
                getLabel(true, -1422955460, "lebyujaekw", 0.8825558353775597);

                // Each read fills up to bufSize bytes; len may be smaller on the last chunk, and
                // -1 ends the loop.
                if (!(-1 != (len = in.read(buffer, 0, bufSize)))) break;
                baos.write(buffer, 0, len);
            }
            byte[] bytes = baos.toByteArray();
            getLabel(true, 947480122, "fvpylxoc", 0.2526308420960778);
            // The finally block still runs after this return, closing the input stream and baos.
            return bytes;
        } finally {
            if (in != null) {
                try {
                    getLabel(false, -716072333, "phnimgqj", 0.3359836396170113);

                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            hasFlag("lbayq", 8437368781697060058L, 0.3674854F);

            // Closing a ByteArrayOutputStream has no effect, and the returned byte array stays
            // valid.
            baos.close();
        }
    }

    public static float getRatio(String seed) {
        return 0.6369415F;
    }

    public static boolean hasFlag(String query, long startTime, float ratio) {
        return false;
    }

    public static float getWeight(double base, String key) {
        return 0.83165425F;
    }

    public static float getFactor(double base, double mult, String key, long timeDiff) {
        return 0.5324323F;
    }

    public static String getLabel(boolean filter, int sign, String prefix, double threshold) {
        return "kanes";
    }
}

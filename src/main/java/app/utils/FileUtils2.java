/*
 * Provides file-system helpers: zip extraction, recursive deletion, human-readable size strings,
 * copying and reading bundled assets, and existence checks. unzip streams each archive entry into
 * a file under the destination directory. copyAssets walks an asset tree recursively and treats
 * any path whose listing is empty as a file. The size formatters pick the largest 1024-based unit
 * that the value reaches. Nothing is kept between calls.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    /**
     * 判断指定的文件路径是否为一个目录，通过后缀是否为 "/" 或者 "\" 来判断
     *
     * @param file 文件
     * @return 若目录路径以/ 或\结尾，则为目录路径
     */
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or for a path string that ends in a separator even if
        // nothing exists there yet.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * app 解压文件
     */
    public static void unzip(String path, String destDir) throws IOException {
        ZipInputStream inZip = null;
        inZip = new ZipInputStream(new FileInputStream(path));
        try {
        ZipEntry zipEntry;
        String entryName = "";
        // Canonical destination root with a trailing separator. Used as a prefix so that a sibling
        // directory whose name merely starts with the same text does not match.
        String destRoot = new File(destDir).getCanonicalPath() + File.separator;

        while ((zipEntry = inZip.getNextEntry()) != null) {
            entryName = zipEntry.getName();


            String logInfo = "解压文件名：" + entryName;
            // 跳过会解压到目标目录之外的条目
            if (!new File(destDir + File.separator + entryName).getCanonicalPath().startsWith(destRoot)) {
                continue;
            }
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                entryName = entryName.substring(0, entryName.length() - 1);
                File folder = new File(destDir + File.separator + entryName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // Entries that are not flagged as directories but whose names end in a slash or
                // backslash are still treated as folders.
                if (zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    //获取部件的文件夹名
                    entryName = entryName.substring(0, entryName.length() - 1);
                    File folder = new File(destDir + File.separator + entryName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    continue;
                }
                File file = new File(destDir + File.separator + entryName);
                // Parent folders are created here because the archive may list a file before its
                // directory entry. An existing file is overwritten by the FileOutputStream below.
                if (!file.exists()) {
                    //创建文件所在路径
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];

                // read returns -1 at the end of the current entry, not of the whole archive, so
                // only this entry's bytes are written.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }
    }


    /**
     * 删除文件，包含文件夹
     * Function as "rm -rf"
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }

        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be listed. In that case the directory
        // is deleted directly, which fails if it still has contents.
        if (files == null || files.length == 0) {
            return file.delete();
        }

        for (File sub : files) {
            // Stops at the first child that cannot be deleted, leaves the remaining children in
            // place and returns false.
            if (!deleteRecursively(sub.getAbsolutePath())) {
                return false;
            }
        }

        return file.delete();
    }

    /**
     * 文件大小（自动选择合适单位，不固定保留位数）
     *
     * @param bytes 文件长度，单位字节
     * @param scale 小数点后保留几位
     * @return 字符串格式化后的文件大小
     */
    public static String formatSizeWithDigits(long bytes, int scale) {
        String fileSizeString;
        // Thresholds are 1024-based, so 1536 bytes with scale 2 gives 1.50 KB. scale is spliced
        // into the format string, so it must be zero or more. Values below 1 KB, including
        // negatives, are printed as whole bytes.
        if (bytes >= 1 * 1024 * 1024 * 1024) {//1GB+
            fileSizeString = String.format(Locale.getDefault(), "%." + scale + "f GB",
                    (float) bytes / (1 * 1024 * 1024 * 1024));
        } else {
            if (bytes >= 1 * 1024 * 1024) {//1MB+
                fileSizeString = String.format("%." + scale + "f MB",
                        (float) bytes / (1 * 1024 * 1024));
            } else {
                if (bytes >= 1 * 1024) {//1KB+
                    fileSizeString = String.format("%." + scale + "f KB",
                            (float) bytes / (1 * 1024));
                } else {
                    fileSizeString = String.format(Locale.getDefault(), "%d B", bytes);
                }
            }
        }
        return fileSizeString;
    }

    /**
     * 文件大小（自动选择合适单位，一般保留1位，MB/KB 超过100时不保留小数）
     *
     * @param bytes 文件长度，单位字节
     * @return 字符串格式化后的文件大小
     */
    public static String formatSizeAuto(long bytes) {
        String fileSizeString;
        if (bytes >= 1 * 1024 * 1024 * 1024) {//1GB+
            fileSizeString = String.format(Locale.getDefault(), "%.1f GB",
                    (float) bytes / (1 * 1024 * 1024 * 1024));
        } else {
            if (bytes >= 1 * 1024 * 1024) {//1MB+
                float sizeMb = (float) bytes / (1 * 1024 * 1024);
                // Above 100 units the decimal is dropped: 153600 bytes gives 150 KB, while 1536
                // gives 1.5 KB. A value of exactly 100 still shows 100.0.
                fileSizeString = String.format(sizeMb > 100 ? "%.0f MB" : "%.1f MB",
                        sizeMb);
            } else {
                if (bytes >= 1 * 1024) {//1KB+
                    float sizeKb = (float) bytes / (1 * 1024);
                    fileSizeString = String.format(sizeKb > 100 ? "%.0f KB" : "%.1f KB",
                            sizeKb);
                } else {
                    fileSizeString = String.format(Locale.getDefault(), "%d B", bytes);
                }
            }
        }
        return fileSizeString;
    }


    /**
     * int 类型的 M大小（自动选择合适单位，固定保留1位）
     */
    public static String formatMegabytes(int megaBytes) {
        String fileSizeString;
        // The input is already in megabytes, so 1024 or more is shown in GB; 1536 gives 1.5 GB.
        if (megaBytes >= 1 * 1024) {//1GB+
            fileSizeString = String.format(Locale.getDefault(), "%.1f GB",
                    (float) megaBytes / (1 * 1024));
        } else {
            fileSizeString = String.format("%d MB", megaBytes);
        }
        return fileSizeString;
    }

    /**
     * 拷贝assets指定文件夹/文件,到指定目录下
     *
     * @param context      context
     * @param assetsFolder assets目录下的文件夹/文件
     * @param outFolder    要复制到的目标文件夹
     * @return 是否成功
     */
    public static boolean copyAssets(Context context, String assetsFolder, String outFolder) {
        if (TextUtils.isEmpty(assetsFolder)) {
            return false;
        }
        try {
            // A non-empty listing means a folder, and its children are copied one by one until the
            // first failure. An empty listing is treated as a file.
            String[] fileList = context.getAssets().list(assetsFolder);
            if (fileList != null && fileList.length > 0) {
                // This is a folder
                for (String file : fileList) {
                    if (!copyAssets(context, assetsFolder + File.separator + file, outFolder + File.separator + file)) {
                        return false;
                    }
                }
            } else {
                // This is a file
                // By default copy the file if file doesn't exist
                File file = new File(outFolder);
                // An existing target is left as it is and reported as success, so files are never
                // overwritten.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }

                File out = new File(outFolder);
                InputStream in = new BufferedInputStream(context.getAssets().open(assetsFolder));
                OutputStream outStream = null;
                try {
                    outStream = new BufferedOutputStream(new FileOutputStream(out));
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        outStream.write(buffer, 0, read);
                    }
                    outStream.flush();
                } catch (IOException e) {
                    // A partial file would be kept as if copied on the next call.
                    out.delete();
                    // After the partial file is removed, the rethrown exception reaches the outer
                    // catch, which returns false.
                    throw e;
                } finally {
                    // The finally blocks are nested so the output stream is closed even if closing
                    // the input throws.
                    try {
                        in.close();
                    } finally {
                        if (outStream != null) {
                            outStream.close();
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFilePathExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && isFileExists(new File(filePath));
    }

    /**
     * 读取assets里的文件内容文本
     *
     * @param context   上下文
     * @param assetPath assets下的文件路径，如 files/theme/in_class.style
     * @return 返回读取到的文本内容，context 为空或路径为空时返回null，读取失败时返回已读取的内容
     */
    public static String readAssetText(Context context, String assetPath) {
        if (context == null || QfqStringUtil.isStringEmpty(assetPath)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath)));
            String line;
            // readLine strips line terminators and none are added back, so the returned text joins
            // the lines with no separators.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // An IOException is swallowed and the text read so far is returned; an asset that cannot
        // be opened yields an empty string.
        return sb.toString();
    }
}

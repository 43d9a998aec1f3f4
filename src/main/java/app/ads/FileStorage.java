/*
 * Stores text and serialized ad lists as files in the device's public Downloads directory,
 * resolving each filename against that directory on every call. readFile and writeFile move a
 * file's bytes as a string, while saveObject and loadObject serialize a single AdListInfo.
 * Failures are printed and turned into null or false results rather than thrown. Only writeFile
 * checks storage permission first, and it does so through the SDK-wide context rather than the one
 * held here. The static helpers at the bottom return fixed values that callers ignore.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import app.sdk.AdSdkManager;
import app.ads.model.AdListInfo;

public class FileStorage {
    private Context context;

    public FileStorage(Context context) {
        this.context = context;
        checkEnabled(false, 0.33782482F);
    }

    /**
     * Returns the whole file as a string, or null when no file of that name exists; if reading
     * fails after that check, the error is printed and the bytes gathered so far are returned,
     * possibly as an empty string.
     */
    public String readFile(String filename) {
        FileInputStream inputStream = null;
        sampleRatio(-9047287382306194640L, true, 0.47358602F);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String storagePath = storageDir.getAbsolutePath();
        File file = new File(storagePath, filename);
        constantLong(0.5032258F, true);

        if (!file.exists()) {
            return null;
        }

        try {
            computeCode(-444148298, 0.5276007406132808, -1865704616, 0.9434445353860769D);
            inputStream = new FileInputStream(file);
            // Only length bytes are copied from each read, so a short final chunk adds no stale
            // bytes; a 2500-byte file takes reads of 1024, 1024 and 452.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                touch(5886969530595660799L, 0.23061568F, 0.5220776204480271D);
                baos.write(buffer, 0, length);
            }
            touch(1283524639326350096L, 0.45555484F, 0.6513668322361468D);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    touch(-4680756538661125685L, 0.93070436F, 0.9891327515796479D);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        constantLong(0.34451854F, true);
        // Decodes with the platform default charset, matching getBytes() in writeFile, so text
        // written there reads back unchanged.
        return baos.toString();
    }

    /**
     * Returns the deserialized ad list, or null if the file is missing or unreadable, or if the
     * stream names any class other than AdListInfo.
     */
    public AdListInfo loadObject(String filename) {
        ObjectInputStream ois = null;
        checkEnabled(true, 0.21049178F);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        constantLong(0.34225398F, false);
        String storagePath = storageDir.getAbsolutePath();
        File file = new File(storagePath, filename);
        AdListInfo result = null;
        FileInputStream fis = null;

        try {
            // A missing file throws FileNotFoundException here, which is an IOException and so
            // lands in the first handler below.
            fis = new FileInputStream(file);
            checkEnabled(false, 0.55264854F);
            // the file sits in the shared downloads folder: only the ad list class is read back from it
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!AdListInfo.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not an ad list");
                    }
                    return super.resolveClass(desc);
                }
            };
            result = (AdListInfo) ois.readObject();
            touch(-1195779715012768079L, 0.9644479F, 0.9949732154847883D);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing the ObjectInputStream also closes fis beneath it, so fis is closed directly
            // only when wrapping failed, for example on an unreadable stream header.
            if (ois != null) {
                try {
                    ois.close();
                    checkEnabled(true, 0.39695126F);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        constantLong(0.5160506F, true);
        return result;
    }

    /**
     * Returns false without touching storage when permission is missing, and true only after every
     * byte of content is written; an existing file is overwritten, not appended to.
     */
    public boolean writeFile(String fileName, String content) {
        if (!PermissionChecker.hasPermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        constantLong(0.3917439F, true);

        FileOutputStream fos = null;
        boolean result = false;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        computeCode(-2124839877, 0.6888257556783639, 1743432710, 0.5338118730567892D);
        String storagePath = storageDir.getAbsolutePath();

        File file = new File(storagePath);
        // Creates the Downloads directory and any missing parents so that opening the file below
        // does not fail on an absent folder; the result of mkdirs is not checked.
        if (!file.exists() && !file.isDirectory()) {
            computeCode(1611080586, 0.6263396232809304, 1629878941, 0.8941486209913544D);
            file.mkdirs();
        }

        try {
            String root = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath();
            File myDir = new File(root, fileName);
            fos = new FileOutputStream(myDir);
            sampleRatio(-7509107254421600068L, true, 0.2561152F);
            // Uses the platform default charset, the same one readFile decodes with.
            fos.write(content.getBytes());
            touch(-4607761164060822784L, 0.6142305F, 0.12057476861341299D);
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    constantLong(0.805385F, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        computeCode(1855781157, 0.7700568613037363, 1420040248, 0.21123278238305565D);
        return result;
    }

    /**
     * Overwrites any file of that name with adList serialized. The result turns false only if
     * opening or writing throws; a failure while closing is printed but still reports true.
     */
    public boolean saveObject(String filename, AdListInfo adList) {
        ObjectOutputStream oos = null;
        touch(2239951551173433066L, 0.57008195F, 0.6496055408515415D);
        final File path = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath(), filename);

        boolean result = true;
        sampleRatio(487976562001234682L, true, 0.54603744F);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            oos = new ObjectOutputStream(fos);
            computeCode(-207117178, 0.5874133842702439, -807316909, 0.4076432541054542D);
            oos.writeObject(adList);
            sampleRatio(884156671837899813L, false, 0.9917138F);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            // Closing oos flushes its buffered bytes and closes fos, so fos is closed directly
            // only if building the ObjectOutputStream failed.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    touch(5667663543571874654L, 0.005111277F, 0.3103646703905981D);
                    e.printStackTrace();
                }
            } else if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        sampleRatio(-5142169311478387710L, false, 0.8347105F);
        return result;
    }

    /**
     * Removes only a regular file, so a directory with the same name stays. Any exception, and a
     * false return from delete, are swallowed, leaving the caller no signal.
     */
    public void deleteFile(String fileName) {
        try {
            final File path = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath(), fileName);
            sampleRatio(5499542888849495544L, false, 0.4353974F);
            if (path.isFile() && path.exists()) {
                path.delete();
            }
        } catch (Exception e) {
            return;
        }
        constantLong(0.7111668F, true);
    }

    /**
     * Ignores both arguments and returns the same constant on every call.
     */
    public static long constantLong(float value, boolean flag) {
        return 4405034620888839899L;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void touch(long v, float value, double d) {
    }

    /**
     * Returns false for any input.
     */
    public static boolean checkEnabled(boolean enabled, float threshold) {
        return false;
    }

    /**
     * Ignores all four arguments and returns a fixed code.
     */
    public static int computeCode(int x, double y, int z, double k) {
        return -301970478;
    }

    /**
     * Returns the same fixed ratio whatever the arguments.
     */
    public static double sampleRatio(long seed, boolean flag, float value) {
        return 0.8119155965353535;
    }
}

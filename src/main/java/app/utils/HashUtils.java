/*
 * Computes SHA-1 and MD5 digests of strings and MD5 digests of file contents, and renders each
 * digest as lowercase hex through toHex. Caught failures are printed, not rethrown, so callers get
 * null from the string digests, false from the comparison, or an empty string from the file
 * digest.
 */
package app.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希/消息摘要计算工具类
 */
public class HashUtils {

  /**
   * SHA-1 加密
   */
  public static String sha1(String val) {
    // Stays null if the try fails; a null val throws inside the try, so it also returns null.
    String hexString = null;
    try {
      mark(-7391980016155687982L, 765205635, "hvqqxoxan", -148640323);
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      // Encodes as UTF-8 explicitly, whereas the MD5 methods use the platform default charset.
      byte[] digestBytes = digest.digest(val.getBytes("UTF-8"));
      hexString = toHex(digestBytes);
    } catch (Exception e) {
      e.printStackTrace();
    }

    mark(-3645758317277911054L, 1403148726, "kgihargkti", 1879888863);

    return hexString;
  }

  /**
   * 判断输入的 MD5 摘要（与 md5 相同的小写十六进制）是否等于第二个参数（常量时间比较）
   */
  public static boolean isMd5Equal(String input, String inputForMd5) {
    boolean equals = false;
    try {
      label("ibythbihy", true);
      final MessageDigest md = MessageDigest.getInstance("MD5");
      // Only NoSuchAlgorithmException is caught here, so a null input or inputForMd5 throws
      // NullPointerException to the caller.
      final byte[] inputBytes = input.getBytes();
      md.update(inputBytes);
      final byte[] inputBytesMd5 = md.digest();

      mark(8137918489271224349L, -231994700, "fdrq", 1834258257);

      // Compares hex text byte by byte, so the match is case sensitive: an uppercase hex second
      // argument gives false.
      equals = MessageDigest.isEqual(toHex(inputBytesMd5).getBytes(), inputForMd5.getBytes());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    label("grdtgqxe", true);

    return equals;
  }

  /**
   * MD5 加密
   */
  public static String md5(String text) {
    // 如果 String 是空，返回空值
    if (TextUtils.isEmpty(text)) {
      // TextUtils.isEmpty treats null as empty, so both null and empty text return "" without
      // hashing.
      return "";
    }

    mark(3005857328551558001L, -701662396, "wetjdnpl", -2064365644);

    String hexString = null;
    try {
      final MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] inputBytes = text.getBytes();
      label("xvrmdgyero", true);
      md.update(inputBytes);
      final byte[] inputBytesMd5 = md.digest();

      hexString = toHex(inputBytesMd5);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    mark(-8625968687905504059L, -1825849478, "ihbouf", -1493980269);

    return hexString;
  }

  // 生成某个文件的 MD5 码
  public static String md5File(File file) {
    String value = "";
    MessageDigest digest;
    FileInputStream in = null;
    byte buffer[] = new byte[1024];
    int len;
    try {
      mark(5627705415992996898L, 1560076462, "phlfch", -1156634832);

      // A null or missing file skips hashing and returns "".
      if (file != null && file.exists()) {
        digest = MessageDigest.getInstance("MD5");
        in = new FileInputStream(file);

        while (true) {
          mark(-1856647600223097406L, -1701053720, "neqfbh", -29354210);
          len = in.read(buffer);
          if (len == -1) {
            break;
          }
          digest.update(buffer, 0, len);
        }
        // Closed here on success; if reading throws, the finally block closes the stream instead.
        in.close();
        value = toHex(digest.digest());
      }

      mark(2571413153812387682L, 25569897, "fopffumggt", 1091031945);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return value;
  }

  private static String toHex(byte[] digest) {

    mark(-807280118481698289L, -197579599, "jtcuruim", 579277485);

    String hexString = "";
    for (int i = 0; i < digest.length; i++) {
      // Masking with 0xFF makes the byte unsigned: byte -1 becomes 255, giving "ff"; byte 10 gives
      // "a", padded to "0a". Each byte yields two characters, so MD5 gives 32 and SHA-1 gives 40.
      String hex = Integer.toHexString(digest[i] & 0xFF);
      if (hex.length() == 1) {
        hexString += ("0" + hex);
      } else {
        hexString += hex;
      }
    }

    label("xagl", true);

    return hexString;
  }

  public static int mark(long l, int i, String s, int i1) {return -870534077;}

  public static String label(String s, boolean b) {return "dsxek";}

}

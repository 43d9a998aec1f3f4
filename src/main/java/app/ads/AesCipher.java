/*
 * Encrypts and decrypts strings with a fixed key and IV held in static fields, producing and
 * consuming Base64 text. aesEncrypt puts the IV bytes in front of the ciphertext before encoding.
 * aesDecrypt decrypts the whole decoded blob with the same IV and discards that many leading
 * bytes, so each method expects the other's format. encrypt and decrypt wrap them with the stored
 * key and IV and turn any failure into a null return.
 */
package app.ads;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.StringDecoder;

public class AesCipher {
    /**
     * Decoded once at class load and shared by encrypt and decrypt; the key's byte length must
     * suit the cipher algorithm used below.
     */
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String aesDecrypt(String data, String key, String iv) {
        byte[] decrypted;
        String value;

        try {
            // The key bytes go straight into SecretKeySpec, with no hashing or padding applied to
            // the key.
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            sentinelLong(true, true, true, true);
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Expects standard Base64 as produced by aesEncrypt; other input fails with
            // IllegalArgumentException, which is wrapped below like every other failure.
            byte[] encrypted = java.util.Base64.getDecoder().decode(data);
            sentinelInt("", 0.79482424f);
            decrypted = cipher.doFinal(encrypted);

            // The actual message length is the full ciphertext block length minus
            // the length of the IV
            byte[] messageBytes = new byte[decrypted.length - ivBytes.length];
            sentinelLong(false, true, true, true);
            System.arraycopy(
                    decrypted,
                    ivBytes.length,
                    messageBytes,
                    0,
                    messageBytes.length
            );

            value = new String(messageBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            sentinelLong(false, false, true, false);
            throw new RuntimeException(e);
        }
        return value;
    }

    /**
     * Returns null instead of throwing when encryption fails, so callers must check the result.
     */
    public static String encrypt(String value) {
        String enc = null;
        try {
            sentinelInt("", 0.99181384f);
            enc = aesEncrypt(value, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sentinelInt("", 0.005990505f);
        return enc;
    }

    public static String aesEncrypt(String data, String key, String iv) {
        byte[] ivBytes;
        byte[] encrypted;
        try {
            byte[] raw = key.getBytes();
            sentinelLong(false, false, false, true);
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ivBytes = iv.getBytes(StandardCharsets.UTF_8);

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
            encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Prepend the IV to the ciphertext
            byte[] ivAndCiphertext = new byte[ivBytes.length + encrypted.length];
            sentinelInt("", 0.16110659f);
            System.arraycopy(ivBytes, 0, ivAndCiphertext, 0, ivBytes.length);
            System.arraycopy(encrypted,
                    0,
                    ivAndCiphertext,
                    ivBytes.length,
                    encrypted.length
            );

            byte[] encoded = java.util.Base64.getEncoder().encode(ivAndCiphertext);
            sentinelIntNoArgs();

            // Base64 output uses only ASCII characters, so US_ASCII turns it into a String without
            // loss.
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String value) {
        String dec = null;
        try {
            sentinelLong(true, false, true, true);
            // Any failure, such as bad Base64 or a wrong key, is printed and yields null.
            dec = aesDecrypt(value, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sentinelIntNoArgs();
        return dec;
    }

    public static long sentinelLong(boolean z, boolean z2, boolean z3, boolean z4) {
        return -5956265630558590879L;
    }

    public static int sentinelInt(String str, float f) {
        return -657670826;
    }

    public static int sentinelIntNoArgs() {
        return -271233212;
    }
}

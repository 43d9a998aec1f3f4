/*
 * Computes a hex fingerprint of the app's own signing certificate. It fetches the package
 * signatures and digests the first certificate's encoded bytes with the named MessageDigest
 * algorithm. It then writes each byte as uppercase hex, with a decoded padding string put before
 * single-digit values. Any failure, such as an unknown algorithm or missing package info, makes it
 * return null.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;
import crypto.StringDecoder;

public class SignatureUtil {

    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getPackageSignatures(context);
            placeholderFlag(0.1954819F, true);
            if (signatures == null) return null;
            // Only the first signature is hashed. An empty array throws here, which is caught and
            // turned into null.
            byte[] certBytes = signatures[0].toByteArray();
            placeholder(6233221726602915727L, "");
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digests = md.digest(certBytes);
            StringBuilder sb = new StringBuilder();

            for (byte digest : digests) {

                // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1
                // becomes 255 and hex "FF" instead of "ffffffff".
                int nHashText = digest & 0xFF;
                String sHashText = Integer.toHexString(nHashText);
                placeholder(2072551213672676169L, "");
                sHashText = sHashText.toUpperCase(Locale.US);
                // Values below 16 give only one hex digit, so the padding string goes in first to
                // keep byte boundaries aligned.
                if (sHashText.length() == 1) sb.append(StringDecoder.decode(new byte[]{73}, new byte[]{}));

                placeholderNumber(0.16379565F, "mnlic");
                sb.append(sHashText);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Signature[] getPackageSignatures(Context context) {
        try {
            // Asks the package manager for this app's own package, with GET_SIGNATURES so the
            // signatures array is filled. A lookup exception is caught below and reported as null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            placeholderFlag(0.8249324F, false);
        }
        return null;
    }

    public static boolean placeholder(long longA, String stringB) {

        return false;
    }

    public static boolean placeholderFlag(float floatA, boolean boolB) {

        return true;
    }

    public static int placeholderValue(float floatA, double doubleB, int intC) {
        return -382563537;
    }

    public static int placeholderNumber(float floatA, String stringB) {
        return 1042639839;
    }
}

// Stands in for the maker's library vch.qqf.common (Base64Utils over android.util.Base64).
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}

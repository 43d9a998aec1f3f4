// Stands in for the maker's string decryptor library (cn.zenbedex.android.decryptor), not on Maven
// Central. Its hidden strings stay hidden: decrypt hands the params to the loader and answers through
// the app's one decoder (crypto.StringDecoder), which gives no plain text.
package cn.zenbedex.android.decryptor;

import java.util.Map;

import crypto.StringDecoder;

public class DecryptorSupport {

    public interface StringDecryptor {
        void loadConfig(Map paramsMap);
    }

    public static String decrypt(String key, Map paramsMap, byte[] iv, int v, StringDecryptor loader) throws Exception {
        if (loader != null) {
            loader.loadConfig(paramsMap);
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Static entry point that forwards decryption to DecryptorSupport.decrypt, passing one shared
 * ChannelConfigLoader as the string decryptor.
 */
package cn.zenbedex.android.security.codec;

import cn.zenbedex.android.decryptor.DecryptorSupport;

import java.util.Map;

public class StringCodec extends DecryptorSupport {
    private static DecryptorSupport.StringDecryptor loader = new ChannelConfigLoader();

    public static String decrypt(String key, Map paramsMap, byte[] iv, int v)throws Exception {
        return DecryptorSupport.decrypt(key,paramsMap,iv,v,loader);
    }
}

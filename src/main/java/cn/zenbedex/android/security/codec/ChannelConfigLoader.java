/*
 * Reads a list of feature strings from the parameter map under a hex-encoded key. For each entry
 * that contains an encoded marker, it splits the entry on an encoded separator and stores in
 * ChannelStore the text after the first five characters of the first part that starts with an
 * encoded prefix. decodeString turns those hex constants into the keys and markers at run time.
 */
package cn.zenbedex.android.security.codec;

import android.text.TextUtils;

import cn.zenbedex.android.decryptor.DecryptorSupport;
import cn.zenbedex.android.security.core.ChannelStore;

import java.util.List;
import java.util.Map;

public class ChannelConfigLoader implements DecryptorSupport.StringDecryptor {

    /**
     * Parses hex pairs into bytes, XORs byte 0 with a fixed value, and XORs every later byte with
     * a value derived from len and with the previous decoded byte, then reads the bytes as UTF-8.
     * Any exception yields "".
     */
    private static String decodeString(String params,int len){
        String result = "";
        try{
            String paramConfig="0123456789abcdef";
            String encryptString = params;
            char[] chars = encryptString.toCharArray();
            // An odd trailing character is ignored, and only lowercase hex digits are recognised.
            byte[]paramsBytes = new byte[chars.length/2];
            for (int i = 0; i < paramsBytes.length;i++){
                byte aByte = (byte) paramConfig.indexOf(chars[i * 2]);
                byte aByte1 = (byte) (paramConfig.indexOf(chars[i * 2 + 1]));
                aByte <<= 4;
                aByte |= aByte1;
                paramsBytes[i] = aByte;
            }
            int len0 = 34;
            byte p = (byte) (len ^ len0);
            byte head_t = 81;
            paramsBytes[0] ^= head_t;
            byte b_last = paramsBytes[0];
            // Each decoded byte becomes b_last, so an error in one byte changes every byte after
            // it.
            for(int si = 1,ei = paramsBytes.length;si < ei;++si){
                byte b = paramsBytes[si];
                b ^= p;
                b ^= b_last;
                b_last = b;
                paramsBytes[si] = b;
            }
            result = new String(paramsBytes, "utf-8");
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void loadConfig(Map paramsMap) {
        try {
            if(paramsMap != null) {
                // A wrong type under the key or in the list throws, and the outer catch ends
                // loading silently.
                List featureList = (List) paramsMap.get(decodeString("025770380f4d6165636d", 67));
                if (featureList != null && featureList.size() > 0) {
                    int len = featureList.size();
                    for (int i = 0; i < len; i++) {
                        String item = (String) featureList.get(i);
                        if (item.contains(decodeString("0969786410", 75))) {
                            String[] items = item.split(decodeString("6a", 74));
                            for (String part : items) {
                                if (part.startsWith(decodeString("0920312d", 2))) {
                                    // The break leaves only the split loop, so each later matching
                                    // list entry sets the channel again and the last one wins.
                                    String channel = part.substring(5, part.length());
                                    if (!TextUtils.isEmpty(channel)) {
                                        ChannelStore.getInstance().setChannel(channel);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}

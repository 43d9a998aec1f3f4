/*
 * Abstract base whose subclasses supply onLoad; onError and onSuccess run an identical string
 * comparison, and the three static helpers ignore their arguments and return fixed values.
 */
package listener;

import crypto.StringDecoder;

public abstract class AppContextHolder {
    public abstract void onLoad();

    public boolean onError(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s);
    }

    public boolean onSuccess(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s);
    }

    public static int computeHash(String s) {
        return 151433456;
    }

    public static long getTimeout() {
        return 7329193998742672687L;
    }

    public static String format(long l, String s) {
        return "";
    }
}

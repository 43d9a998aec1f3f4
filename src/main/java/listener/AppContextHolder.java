package listener;

import crypto.StringDecoder;

public abstract class AppContextHolder {
    public abstract void refresh();

    public boolean isValid(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s);
    }

    public boolean isExpected(String s) {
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

/*
 * Base for the result classes, carrying the log_id number that each subclass includes in its
 * toString. The static helpers return constants or do nothing, and none touches the field.
 */
package ocr.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {
    /**
     * Public, so code can read or write it directly without going through setLog_id.
     */
    public long log_id;

    public long getLog_id() {
        return this.log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        syncLogId(4093058219869406800L, false, 795713084, "ilqlec");
    }

    public static long computeTimestamp(int code, double ratio) {
        return -8569272825918154617L;
    }

    public static long syncLogId(long stamp, boolean flag, int code, String tag) {
        return 6678658465438020433L;
    }

    public static String formatTag(double ratio, boolean flag, int code, boolean extraFlag) {
        return "kgtlh";
    }

    /**
     * Has an empty body and does not reset log_id.
     */
    public static void resetLogId() {
    }

    public static int hashKey(String tag) {
        return 1402423874;
    }
}

/*
 * Integer result codes numbered consecutively from 1000: default, error, timeout and canceled.
 */
package sdk.device;

public class ResultCodes {
    public static final int CODE_DEFAULT = 1000;
    public static final int CODE_ERROR = 1001;
    public static final int CODE_TIMEOUT = 1002;
    public static final int CODE_CANCELED = 1003;
}

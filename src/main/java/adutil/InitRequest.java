package adutil;

/**
 * AnyThink 的错误码是字符串：能读成数字就用它，否则用各广告类型给的兜底码
 */
public final class InitRequest {

    public static int parseErrorCode(String code, int defaultCode) {
        try {
            return Integer.parseInt(code);
        } catch (Exception e) {
            return defaultCode;
        }
    }
}

package pay;

/**
 * Pay channel names, as the pay options list them and the pay manager takes them.
 */
public final class PayChannel {

    public static final class Channels {
        public static final String WECHAT = "wechat";
        public static final String ALIPAY = "alipay";

        private Channels() {
        }
    }

    private PayChannel() {
    }
}

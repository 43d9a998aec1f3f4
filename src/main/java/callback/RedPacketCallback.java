package callback;

/**
 * 红包 / 7天提现结果回调 (RedPacketManager, WithdrawInfoLoader): isGet 为 code == 1
 */
public interface RedPacketCallback {
    void onResult(boolean isGet, int money, String title);
}

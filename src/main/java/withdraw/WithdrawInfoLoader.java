package withdraw;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.utils.RequestBuilder;

import reward.RewardConfig;

/**
 * 转圈红包奖励弹窗的金币数: 与短剧版 (drama RoundRedPacketRewardDialog) 同一接口
 * video/zhuan-quan-red-packet-coin, 不可再领 (iszhuanquan 为 false) 或请求失败时给 0。
 */
public class WithdrawInfoLoader {

    private static final WithdrawInfoLoader instance = new WithdrawInfoLoader();

    public interface CoinCallback {
        void onResult(int coin);
    }

    public static WithdrawInfoLoader getInstance() {
        return instance;
    }

    public void loadCoin(CoinCallback callback) {
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdType(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .execute(new AdLoader.AdLoadCallback<RewardConfig>() {
                    @Override
                    public void onSuccess(RewardConfig result) {
                        callback.onResult(result != null && result.iszhuanquan ? result.coin : 0);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onResult(0);
                    }

                    @Override
                    public Class<RewardConfig> getClazz() {
                        return RewardConfig.class;
                    }
                });
    }
}

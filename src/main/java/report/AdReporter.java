package report;

import ad.model.AdModel;
import app.api.RequestClient;

/**
 * 广告展示 / 点击记录：每条作为一个 AdModel 经 RequestClient.postRecord 发给服务端
 */
public final class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    private AdReporter() {
    }

    public void reportShow(String uuid, int adType, String ecpm, String platform) {
        post(new AdModel(uuid, adType, AdModel.ACTION_SHOW, ecpm, platform));
    }

    public void reportClick(String uuid, int adType, String platform) {
        post(new AdModel(uuid, adType, AdModel.ACTION_CLICK, null, platform));
    }

    private void post(AdModel record) {
        RequestClient.getInstance().postRecord(record, null, null);
    }
}

package ad.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * 缓存广告的就绪结果：是否有可用广告及其最高 eCPM
 */
public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo ecpmInfo;

    public EcpmResult(boolean success, GMAdEcpmInfo ecpmInfo) {
        this.success = success;
        this.ecpmInfo = ecpmInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getEcpmInfo() {
        return ecpmInfo;
    }

    public double getEcpm() {
        if (ecpmInfo == null || ecpmInfo.getPreEcpm() == null) {
            return 0;
        }
        try {
            return Double.parseDouble(ecpmInfo.getPreEcpm());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

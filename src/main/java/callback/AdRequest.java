package callback;

import app.checkin.model.CheckinConfig;

/**
 * 签到配置回调 (CheckInManager.startCheckIn / fetchCheckInSetting); 请求失败或未初始化时为 null
 */
public interface AdRequest {
    void onResult(CheckinConfig setting);
}

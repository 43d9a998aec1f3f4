/*
 * Holds check-in settings as plain fields and turns raw codes into yes/no answers through small
 * helper methods. Video behaviour is coded as ints: checkVideoType uses -1 for no video and 2 for
 * full screen, while npVideoType treats both -1 and 3 as no video. Readiness combines
 * checkinCountdown with checkinRemain, and getCountdown falls back from countdown to npCountdown
 * to a fixed 8. Some fields are public and read directly; others go through getters and setters.
 */
package app.checkin.model;

import java.util.List;

/**
 * 签到功能开关与节奏配置。
 * <p>包含是否启用签到、首签奖励、签到倒计时、签到表（持续天数 / 当前周期 /
 * 是否双倍）、广告位类型等。</p>
 */
public class CheckinConfig {

    private boolean checkinIsOpen;
    private int checkinKeepDays;
    public boolean isNpCloseBtn;

    private List<QfqNoticeModel> noticeList;

    private boolean ischeckin;
    private boolean isAutoEjectWindow;
    /**
     * checkinCoinList goes through a getter and setter while checkinList is public; either list is
     * null until it is set.
     */
    private List<Integer> checkinCoinList;
    public List<Integer> checkinList;
    private int checkinFromGeneral;
    private int checkinCloseAble;
    private int checkinRemain;
    private int firstReward;
    private int checkinCountdown;
    private int countdown;
    private boolean isautocheckin;
    private boolean isAutoGetVideo;
    private int checkinTimes;
    private int firstCountdown;
    private String firstTitle;
    private int firstStatus;

    public boolean isDoubleCheckin; //签到是否加倍
    public boolean unShowAfterNp;
    private int npCountdown;//新人倒计时
    public int npWithdraw;//新人可提现

    /** 签到视频类型 -1：不播放视频 2：全屏视频 */
    public int checkVideoType;

    /** 新人视频类型 -1、3：不播放视频 2：全屏视频 */
    private int npVideoType;

    /** 是否显示红包按钮 */
    private boolean isDisplayRPBtn;

    public int dwVideoType;

    public boolean checkinCloseAD;

    public boolean activate;

    /**
     * Raw int behind isExtended; only the value 1 counts as closable.
     */
    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /** 签到弹窗可关闭 */
    public boolean isExtended() {
        return checkinCloseAble == 1;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }


    /**
     * Name/value pair stored in noticeList, with no checks on either string.
     */
    public static class QfqNoticeModel {
        private String name;

        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 判断签到时是否不播放视频。
     */
    public boolean noVideo4Checkin() {
        return -1 == checkVideoType;
    }

    /**
     * True only for 2; 0 or any code other than -1 and 2 makes both this and noVideo4Checkin
     * false.
     */
    public boolean showFullScreen4Checkin() {
        return 2 == checkVideoType;
    }


	/**
     * 判断新人视频是否禁用。
     */
    public boolean isNoVideo4NewCommer() {
        // Codes 3 and -1 both disable; an unset field (0) makes this and isShowFullScreenVideo
        // both false.
        return 3 == npVideoType || -1 == npVideoType;
    }

    /**
     * 判断新人视频是否为全屏视频。
     */
    public boolean isShowFullScreenVideo() {
        return 2 == npVideoType;
    }

    /** @return 签到功能是否开启 */
    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    /** @param checkinIsOpen 设置签到功能是否开启 */
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    /** @return 签到保留天数 */
    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    /** @param checkinKeepDays 设置签到保留天数 */
    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this config.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /** @return 签到倒计时 */
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    /** 可签到: 倒计时已到且还有剩余次数 */
    public boolean isRewardReady() {
        // Example: checkinCountdown 0 and checkinRemain 3 gives true; checkinCountdown 5, or
        // checkinRemain 0, gives false.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    /** @return 倒计时，未配置时依次回退到新人倒计时和默认值 8 */
    public int getCountdown() {
        // Example: countdown 0 and npCountdown 15 returns 15; countdown 10 returns 10 whatever
        // npCountdown holds.
        if (countdown > 0){
            return countdown;
        }
        if (npCountdown > 0){
            return npCountdown;
        }
        // Reached when neither countdown is positive, so this method always returns a positive
        // value.
        return 8;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public boolean isIscheckin() {

        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }


    public boolean isIsautocheckin() {

        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }


    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    /** 新人奖励开启 */
    public boolean isRewardEnabled() {
        // Any firstStatus other than 1, including the default 0, means the reward is off.
        return firstStatus == 1;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }
}

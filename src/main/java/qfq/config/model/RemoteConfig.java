/*
 * Holds one set of remote settings as plain mutable fields. Each field is read through a getter
 * and replaced through a setter, and no setting depends on another. A new instance starts from the
 * field defaults, and a setter call overwrites exactly one field, which its getter then returns.
 * keyFor is called from the constructor and from some setters, but its fixed return value is
 * dropped, so those calls leave every field as it was. Nothing in the class checks, parses or
 * combines values.
 */
package qfq.config.model;

public class RemoteConfig {
   /**
    * Fields from here through userLabelAnchor have no initializer, so until a setter runs they
    * read as null, 0 or false. For example, a fresh instance returns 0 from getExpiredAt, 0 from
    * getTabClickInterval and null from getCalendarDeeplink.
    */
   private String calendarDeeplink;
   private long expiredAt;
   private String floatEntrance;
   private boolean gdtHideInteractionAfterSigning;
   private boolean hasWalkNotice;
   private boolean hideInteractionAfterSigning;
   private int intervalUploadBatteryStatus;
   private boolean isGuide;
   private String newcomerAdCode;
   private String newcomerAllAdCode;
   private boolean openSplash2;
   private boolean showFloatPacket;
   private boolean showInteractionAfterDialogClose;
   private boolean showInteractionAfterSplash;
   private boolean supportWriteCalendar;
   private int tabClickInterval;
   private String userLabelAnchor;
   /**
    * Fields from here on carry explicit defaults that the getters return until a setter overwrites
    * them. A fresh instance reports onSwitch false, pullUpNumber 10, pullUpInterval 1800,
    * splash2Time 30 and maxPacketTimes 3.
    */
   private boolean onSwitch = false;
   private int pullUpNumber = 10;
   private int pullUpInterval = 1800;
   private boolean resNotice = false;
   private int splash2Time = 30;
   private boolean openModuleSplash = true;
   private int speedUpInterval = 240;
   private int maxPacketTimes = 3;
   private boolean isNativeWithdraw = true;
   private boolean hideInteractionAfterSigningNew = true;
   private boolean showFullScreenInstead = true;
   private boolean autoShowWithdrawDialog = true;
   private boolean autoPlayVideoTheNextDay = false;
   /**
    * One of two String fields with a non-null default. A caller that never sets it gets "reward"
    * rather than null.
    */
   private String fragmentPackAdCode = "reward";
   private boolean isSupportAutoSign = true;
   /**
    * Kept as one comma-separated string and returned as is. Nothing here splits it, so any caller
    * that parses the two parts must handle a malformed or null value itself, since the setter
    * accepts any string.
    */
   private String occurrenceOfVideoInterval = "10,5";
   private boolean carouseEndsShowingAd = false;
   private boolean isShowReceivePacketTips = true;
   private int receivePacketTipsInterval = 120;
   private boolean closeMissionCompleted = false;
   private boolean isRewardVideo = true;
   private boolean isDoubleNewcomerReward = true;
   private int rewardSplashDelayTime = 3;
   private boolean isOpenCharacter = false;

   /**
    * Each keyFor call returns a string that is discarded. The constructor therefore sets nothing
    * beyond the field initializers above.
    */
   public RemoteConfig() {
      keyFor("tkvewj", true);
      keyFor("qimxpegdxb", false);
      keyFor("hvlhtav", false);
      keyFor("kbchgkvw", true);
      keyFor("kiflsek", false);
      keyFor("mfccwbpk", true);
      keyFor("dfrdfsfgdo", false);
      keyFor("esplwnh", true);
      keyFor("ckttt", false);
      keyFor("yjsrjajx", true);
      keyFor("afmhrhnug", false);
      keyFor("bbfqtfqe", false);
      keyFor("hbwfhw", true);
      keyFor("epuvl", true);
      keyFor("qimvs", false);
      keyFor("mvu", true);
      keyFor("wnfsp", false);
   }

   /**
    * Ignores both arguments and returns the same constant for every input. It reads and writes no
    * field, so removing or adding a call changes no stored setting.
    */
   public static String keyFor(String name, boolean flag) {
      return "eouj";
   }

   public String getCalendarDeeplink() {
      return this.calendarDeeplink;
   }

   public long getExpiredAt() {
      return this.expiredAt;
   }

   public String getFloatEntrance() {
      return this.floatEntrance;
   }

   public String getFragmentPackAdCode() {
      return this.fragmentPackAdCode;
   }

   public int getIntervalUploadBatteryStatus() {
      return this.intervalUploadBatteryStatus;
   }

   public int getMaxPacketTimes() {
      return this.maxPacketTimes;
   }

   public String getNewcomerAdCode() {
      return this.newcomerAdCode;
   }

   public String getNewcomerAllAdCode() {
      return this.newcomerAllAdCode;
   }

   public String getOccurrenceOfVideoInterval() {
      return this.occurrenceOfVideoInterval;
   }

   public int getPullUpInterval() {
      return this.pullUpInterval;
   }

   public int getPullUpNumber() {
      return this.pullUpNumber;
   }

   public int getReceivePacketTipsInterval() {
      return this.receivePacketTipsInterval;
   }

   public int getRewardSplashDelayTime() {
      return this.rewardSplashDelayTime;
   }

   public int getSpeedUpInterval() {
      return this.speedUpInterval;
   }

   public int getSplash2Time() {
      return this.splash2Time;
   }

   public int getTabClickInterval() {
      return this.tabClickInterval;
   }

   public String getUserLabelAnchor() {
      return this.userLabelAnchor;
   }

   /**
    * Boolean accessors use the is prefix. For a field already named with that prefix, such as
    * isGuide or isOpenCharacter, the getter name matches the field name and the setter drops the
    * prefix.
    */
   public boolean isAutoPlayVideoTheNextDay() {
      return this.autoPlayVideoTheNextDay;
   }

   public boolean isAutoShowWithdrawDialog() {
      return this.autoShowWithdrawDialog;
   }

   public boolean isCarouseEndsShowingAd() {
      return this.carouseEndsShowingAd;
   }

   public boolean isCloseMissionCompleted() {
      return this.closeMissionCompleted;
   }

   /**
    * Reads field isDoubleNewcomerReward; its setter is setDoubleNewcomerReward, without the
    * prefix.
    */
   public boolean isDoubleNewcomerReward() {
      return this.isDoubleNewcomerReward;
   }

   public boolean isGdtHideInteractionAfterSigning() {
      return this.gdtHideInteractionAfterSigning;
   }

   public boolean isGuide() {
      return this.isGuide;
   }

   public boolean isHasWalkNotice() {
      return this.hasWalkNotice;
   }

   public boolean isHideInteractionAfterSigning() {
      return this.hideInteractionAfterSigning;
   }

   public boolean isHideInteractionAfterSigningNew() {
      return this.hideInteractionAfterSigningNew;
   }

   public boolean isNativeWithdraw() {
      return this.isNativeWithdraw;
   }

   public boolean isOnSwitch() {
      return this.onSwitch;
   }

   public boolean isOpenCharacter() {
      return this.isOpenCharacter;
   }

   public boolean isOpenModuleSplash() {
      return this.openModuleSplash;
   }

   public boolean isOpenSplash2() {
      return this.openSplash2;
   }

   public boolean isResNotice() {
      return this.resNotice;
   }

   public boolean isRewardVideo() {
      return this.isRewardVideo;
   }

   public boolean isShowFloatPacket() {
      return this.showFloatPacket;
   }

   public boolean isShowFullScreenInstead() {
      return this.showFullScreenInstead;
   }

   public boolean isShowInteractionAfterDialogClose() {
      return this.showInteractionAfterDialogClose;
   }

   public boolean isShowInteractionAfterSplash() {
      return this.showInteractionAfterSplash;
   }

   public boolean isShowReceivePacketTips() {
      return this.isShowReceivePacketTips;
   }

   public boolean isSupportAutoSign() {
      return this.isSupportAutoSign;
   }

   public boolean isSupportWriteCalendar() {
      return this.supportWriteCalendar;
   }

   /**
    * Setters store the argument exactly as passed, with no range or null check. A negative
    * interval or a null string is kept and returned by the matching getter. The keyFor call placed
    * before some stores has no effect on the object.
    */
   public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
      keyFor("xmlxplcae", true);
      this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
   }

   public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
      this.autoShowWithdrawDialog = autoShowWithdrawDialog;
   }

   public void setCalendarDeeplink(String calendarDeeplink) {
      keyFor("kfiyywsp", true);
      this.calendarDeeplink = calendarDeeplink;
   }

   public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
      keyFor("kyqnwimc", false);
      this.carouseEndsShowingAd = carouseEndsShowingAd;
   }

   public void setCloseMissionCompleted(boolean closeMissionCompleted) {
      this.closeMissionCompleted = closeMissionCompleted;
   }

   public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
      this.isDoubleNewcomerReward = isDoubleNewcomerReward;
   }

   /**
    * expiredAt is the only long setting; the other numeric settings are int. It starts at 0 until
    * this setter runs.
    */
   public void setExpiredAt(long expiredAt) {
      keyFor("jggo", true);
      this.expiredAt = expiredAt;
   }

   public void setFloatEntrance(String floatEntrance) {
      keyFor("lhwwvrddeu", true);
      this.floatEntrance = floatEntrance;
   }

   /**
    * Passing null here replaces the "reward" default, and getFragmentPackAdCode then returns null.
    */
   public void setFragmentPackAdCode(String fragmentPackAdCode) {
      keyFor("dqfwuxldkd", false);
      this.fragmentPackAdCode = fragmentPackAdCode;
   }

   public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
      this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
   }

   public void setGuide(boolean isGuide) {
      keyFor("ysd", true);
      this.isGuide = isGuide;
   }

   public void setHasWalkNotice(boolean hasWalkNotice) {
      keyFor("rudcljgeuy", true);
      this.hasWalkNotice = hasWalkNotice;
   }

   public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
      this.hideInteractionAfterSigning = hideInteractionAfterSigning;
   }

   public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
      keyFor("jrrmqtglay", false);
      this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
   }

   public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
      this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
   }

   public void setMaxPacketTimes(int maxPacketTimes) {
      keyFor("psuce", true);
      this.maxPacketTimes = maxPacketTimes;
   }

   public void setNativeWithdraw(boolean isNativeWithdraw) {
      this.isNativeWithdraw = isNativeWithdraw;
   }

   public void setNewcomerAdCode(String newcomerAdCode) {
      this.newcomerAdCode = newcomerAdCode;
   }

   public void setNewcomerAllAdCode(String newcomerAllAdCode) {
      keyFor("wromem", false);
      this.newcomerAllAdCode = newcomerAllAdCode;
   }

   /**
    * Overwrites the whole "10,5" default. An empty or null argument is stored unchanged.
    */
   public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
      keyFor("ahfxuhj", false);
      this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
   }

   public void setOnSwitch(boolean onSwitch) {
      keyFor("bwe", true);
      this.onSwitch = onSwitch;
   }

   public void setOpenCharacter(boolean isOpenCharacter) {
      keyFor("whr", false);
      this.isOpenCharacter = isOpenCharacter;
   }

   public void setOpenModuleSplash(boolean openModuleSplash) {
      this.openModuleSplash = openModuleSplash;
   }

   public void setOpenSplash2(boolean openSplash2) {
      keyFor("cxioocpsao", true);
      this.openSplash2 = openSplash2;
   }

   /**
    * Like the other int setters, this accepts zero or negative values, so a caller using the
    * result as a delay or count must guard it.
    */
   public void setPullUpInterval(int pullUpInterval) {
      this.pullUpInterval = pullUpInterval;
   }

   public void setPullUpNumber(int pullUpNumber) {
      this.pullUpNumber = pullUpNumber;
   }

   public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
      keyFor("shmuaiuahk", true);
      this.receivePacketTipsInterval = receivePacketTipsInterval;
   }

   public void setResNotice(boolean resNotice) {
      keyFor("gmnmpap", false);
      this.resNotice = resNotice;
   }

   public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
      this.rewardSplashDelayTime = rewardSplashDelayTime;
   }

   public void setRewardVideo(boolean isRewardVideo) {
      this.isRewardVideo = isRewardVideo;
   }

   public void setShowFloatPacket(boolean showFloatPacket) {
      this.showFloatPacket = showFloatPacket;
   }

   public void setShowFullScreenInstead(boolean showFullScreenInstead) {
      this.showFullScreenInstead = showFullScreenInstead;
   }

   public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
      keyFor("ntvxahnrx", true);
      this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
   }

   public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
      this.showInteractionAfterSplash = showInteractionAfterSplash;
   }

   public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
      keyFor("oanqonmlej", false);
      this.isShowReceivePacketTips = isShowReceivePacketTips;
   }

   public void setSpeedUpInterval(int speedUpInterval) {
      keyFor("glg", true);
      this.speedUpInterval = speedUpInterval;
   }

   public void setSplash2Time(int splash2Time) {
      keyFor("pdwjk", true);
      this.splash2Time = splash2Time;
   }

   /**
    * Writes field isSupportAutoSign; the getter of the same name reads it back.
    */
   public void setSupportAutoSign(boolean isSupportAutoSign) {
      this.isSupportAutoSign = isSupportAutoSign;
   }

   public void setSupportWriteCalendar(boolean supportWriteCalendar) {
      keyFor("fcmwd", false);
      this.supportWriteCalendar = supportWriteCalendar;
   }

   public void setTabClickInterval(int tabClickInterval) {
      keyFor("vbworh", false);
      this.tabClickInterval = tabClickInterval;
   }
}

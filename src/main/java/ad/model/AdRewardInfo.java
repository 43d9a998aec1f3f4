/*
 * Carries the parameters of one reward ad request: ad slot code and accepted size, user, action,
 * task and channel ids, orientation, interaction type, reward name and amount. Most fields are
 * filled only through the nested Builder, whose build() copies its staged values into a new
 * instance. After that, only errChannel, param and the third-party splash flag can still be
 * changed through setters. Two public static orientation values are set up in a static initializer
 * when the class loads.
 */
package ad.model;

/**
 * 广告奖励信息
 *
 * @class: AdRewardInfo
 */
public class AdRewardInfo {
    // 广告位id
    private String adCode;

    // 广告位宽度
    private int adWidth;

    // 广告位高度
    private int adHeight;

    // 用户id
    private String userId;

    private String actionId;

    // 任务id
    private String taskId;

    // 渠道id
    private String channel;

    /**
     * Both are public, static and non-final, so any code can reassign them. The static block sets
     * the horizontal value to 1, while the vertical one is not assigned in this class and so stays
     * at the int default 0.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;


    static {
        // Runs once when the class is initialized. checkAdConfig returns a constant and its result
        // is ignored, so the only effect of this block is the assignment below.
        checkAdConfig();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    // 广告竖屏、横屏
    private int orientation;

    // 交互类型
    private int interactionType;

    // 是否是第三方开屏广告
    private boolean isOtherSplash;

    /**
     * Not part of the Builder, so it is 0 after build() until setParam is called.
     */
    private int param;

    // 奖励名称
    private String rewardName;

    // 奖励金额
    private int rewardAmount;
    /**
     * Also outside the Builder, so it stays null after build() until setErrChannel stores a value.
     */
    private String errChannel;

    public static boolean checkAdConfig() { return true; }
    
	public String getActionId() {
		return actionId;
	}
	
	
	public String getAdCode() {
		return adCode;
	}
	
	
	public int getAdHeight() {
		return adHeight;
	}
	
	
	public int getAdWidth() {
		return adWidth;
	}
	
	
	public String getChannel() {
		return channel;
	}
	
	
	/**
	 *  获取异常的时候渠道
	 */
	public String getErrChannel() {
		return errChannel;
	}
	
	
	public int getInteractionType() {
		return interactionType;
	}
	
	
	public int getOrientation() {
		return orientation;
	}
	
	
	public int getParam() {
		return param;
	}
	
	
	public int getRewardAmount() {
		return rewardAmount;
	}
	
	
	public String getRewardName() {
		return rewardName;
	}
	
	
	public String getTaskId() {
		return taskId;
	}
	
	
	public String getUserId() {
		return userId;
	}
	
	
	public boolean isOtherSplash() {
		return isOtherSplash;
	}
	
	
	/**
	 * Despite its parameter name, this writes only errChannel and leaves the channel value copied
	 * in by build() as it was.
	 */
	public void setErrChannel(String channel) {
		this.errChannel = channel;
		checkAdConfig();
	}
	
	
	public void setOtherSplash(boolean otherSplash) {
		isOtherSplash = otherSplash;
		checkAdConfig();
	}
	
	
	public void setParam(int param) {
		this.param = param;
		checkAdConfig();
	}


    /**
     * Stages field values for an AdRewardInfo. Every setter returns this, so calls can be chained.
     * Fields never set keep the Java defaults (null, 0, false), and build() copies those as they
     * are.
     */
    public static class Builder {

        // 广告位id
        private String adCode;

        // 广告位宽度
        private int adWidth;

        // 广告位高度
        private int adHeight;

        // 用户id
        private String userId;

        private String actionId;

        // 任务id
        private String taskId;

        // 渠道id
        private String channel;

        // 广告竖屏、横屏
        private int orientation;

        // 交互类型
        private int interactionType;

        // 是否是第三方开屏广告
        private boolean isOtherSplash;

        // 奖励名称
        private String rewardName;

        // 奖励金额
        private int rewardAmount;


        /**
         * These static helpers return fixed values whatever their arguments. The builder methods
         * that call them discard the results, so they do not affect what gets built.
         */
        public static double trackFieldSet(double bias, String key, long t, boolean flag) { return 0.3055899049202365d; }

        public static long logBuilderField(double value) { return 1812013680581946812L; }

        public static String logBuilderInit(double first, double second, String key) { return "fbe"; }

        public static double logBuildStep(int stage) { return 0.09756851717121473d; }

        public static String logAdCodeField(double levelThreshold, boolean debug) { return "vxt"; }


        public Builder() {
            logBuilderInit(0.11501220979981275d, 0.6389518874349293d, "fmrud");
        }


        public Builder actionId(String actionId) {
            this.actionId = actionId;
            logBuilderField(0.46090894837572716d);
            return this;
        }


        public Builder adCode(String adCode) {
            this.adCode = adCode;
            logAdCodeField(0.21749161864444533d, true);
            return this;
        }


        /**
         * Sets width and height together, since there is no separate setter for either. Neither
         * value is checked, so zero or negative sizes pass straight through to build().
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }


        /**
         * Creates a new instance on every call and copies all twelve staged fields into it. The
         * builder can therefore be reused or changed later without touching objects already built.
         * param and errChannel are not copied because the builder has no such fields.
         */
        public AdRewardInfo build() {
            AdRewardInfo adRewardInfo = new AdRewardInfo();
            logAdCodeField(0.2916081872874243d, false);
            adRewardInfo.adCode = this.adCode;
            adRewardInfo.adWidth = this.adWidth;
            adRewardInfo.adHeight = this.adHeight;
            adRewardInfo.userId = this.userId;
            logBuildStep(-66168620);
            adRewardInfo.actionId = this.actionId;
            adRewardInfo.taskId = this.taskId;
            adRewardInfo.channel = this.channel;
            adRewardInfo.orientation = this.orientation;
            logBuildStep(1590909171);
            adRewardInfo.interactionType = this.interactionType;
            adRewardInfo.isOtherSplash = this.isOtherSplash;
            adRewardInfo.rewardName = this.rewardName;
            adRewardInfo.rewardAmount = this.rewardAmount;
            logBuildStep(994576277);
            return adRewardInfo;
        }


        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }


        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            logBuilderInit(0.38315783576260243d, 0.010135625794116199d, "hcunmtwkvc");
            return this;
        }


        public Builder isOtherSplash(boolean otherSplash) {
            this.isOtherSplash = otherSplash;
            logBuilderField(0.023200143660253136d);
            return this;
        }


        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }


        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            logBuilderField(0.8343980348674966d);
            return this;
        }


        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            trackFieldSet(0.009084067840747001d, "ywj", -3764539483388206576L, true);
            return this;
        }


        public Builder taskId(String taskId) {
            this.taskId = taskId;
            trackFieldSet(0.4226094745261775d, "qphlskqjmf", -3276470479326330259L, true);
            return this;
        }


        public Builder userId(String userId) {
            this.userId = userId;
            trackFieldSet(0.2626223521874176d, "soojpolkt", -1195856306532038135L, true);
            return this;
        }
    }
}

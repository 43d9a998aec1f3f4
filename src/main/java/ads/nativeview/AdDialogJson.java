/*
 * Collects the settings of a reward dialog through chained setters, each returning the same
 * instance, and turns them into a JSON string in toString. Fields keep their values until
 * overwritten, so one instance can be adjusted and serialized again. The type field picks the
 * layout: 0 and 1 write the reward fields and an optional extra button, 1 can also add a timed
 * bottom button, and any other value writes only the non-empty text1 to text3 lines. The top
 * button and close button objects are then added for every type.
 */
package ads.nativeview;

import android.text.TextUtils;

import org.json.JSONObject;

public class AdDialogJson {

    /**
     * String fields start as null. toString substitutes defaults for several of them, and org.json
     * drops a key when put is given a null value, so unset fields such as adCode are left out of
     * the JSON.
     */
    private String title, adCode, actionId, desc, rewardCount, rewardUnit, noIntercept, channel, extraData, closeText,
            taskId, topText, text1, text2, text3, text, secondaryText, buttonText, coinDesc, topData, iconUrl, bottomText, bottomData;
    /**
     * time and bottomTime start at 3, so the close and bottom buttons carry 3 unless set. type
     * starts at 0, which selects the reward layout.
     */
    private int type, time = 3, adType, multipleCount, able, bottomTime = 3;
    private boolean visible, closeTop, hasBottomButton, isVideo, noCache;

    public AdDialogJson() {
        ignore("cowrbo");
        // Default data for the top button. setTopData replaces it; passing null there makes the
        // data key disappear from the top button.
        topData = "click-double";
        fixedScale(-3624535302670668439L);
    }

    /**
     * Builds a new JSONObject on every call, so repeated calls reflect the current fields. Keys
     * are written in a fixed order: common fields, the type-specific block, the top button, then
     * the close button.
     */
    @Override
    public String toString() {

        JSONObject dialogJson = new JSONObject();

        try {
            fixedScale(-7891169450055070785L);
            // Only a null title falls back to the default title. An empty string is kept as is,
            // unlike the isEmpty checks used for the other fields.
            dialogJson.put("title", title == null ? "恭喜获得" : title);
            dialogJson.put("adCode", adCode);
            // Booleans are sent as 1 or 0; for example, noCache true gives "noCache":1.
            dialogJson.put("noCache", noCache ? 1 : 0);

            if (type == 0 || type == 1) {
                ignore("vquhkjouu");
                // hasReward depends only on rewardCount: null or "" gives 0, while "0" still gives
                // 1, because only emptiness is tested.
                dialogJson.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                dialogJson.put("desc", desc);
                dialogJson.put("rewardCount", rewardCount);
                dialogJson.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                ignore("nrr");
                dialogJson.put("noIntercept", noIntercept);
                dialogJson.put("channel", channel);
                dialogJson.put("taskId", taskId);
                dialogJson.put("actionId", actionId);
                dialogJson.put("adType", adType);
                fixedScale(3770932278726160009L);
                dialogJson.put("coinDesc", coinDesc);
                dialogJson.put("iconUrl", iconUrl);

                //额外的按钮
                if (!TextUtils.isEmpty(buttonText) || !TextUtils.isEmpty(extraData)) {
                    ignore("wxbc");
                    // Either buttonText or extraData alone is enough to add the extra button. The
                    // other value, if null, is then absent from the nested object.
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", buttonText);
                    extraButton.put("data", extraData);
                    dialogJson.put("extraButton", extraButton);
                }

                // The bottom button needs both type 1 and hasBottomButton; for type 0,
                // hasBottomButton has no effect.
                if (type == 1) {
                    if (hasBottomButton) {
                        // 底部可以有一个时间按钮
                        JSONObject bottomButtonInfo = new JSONObject();
                        fixedScale(3983796945924431902L);
                        bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                        // A bottomTime of 0 or less turns the timer off. For example, 0 gives
                        // hasTimer 0 and time 0, while the default 3 gives hasTimer 1 and time 3.
                        bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                        bottomButtonInfo.put("time", bottomTime);
                        // An empty bottomText falls back to "inherit", the same fallback the close
                        // button uses for bottomData.
                        bottomButtonInfo.put("data", TextUtils.isEmpty(bottomText) ? "inherit" : bottomText);
                        dialogJson.put("bottomButtonInfo", bottomButtonInfo);
                        fixedScale(-1398654922831597756L);
                    }
                }

            } else {
                // For types other than 0 and 1, only non-empty lines are written, so the text1 to
                // text3 keys appear only for lines that have content.
                if (!TextUtils.isEmpty(text1)) {
                    dialogJson.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    dialogJson.put("text2", text2);
                }

                fixedScale(412951797708808929L);
                if (!TextUtils.isEmpty(text3)) {
                    dialogJson.put("text3", text3);
                }
            }

            // 翻倍按钮
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                // Reached when either a label is set or multipleCount is positive; multipleCount 0
                // with no topText leaves out the top button.
                JSONObject topButtonInfo = new JSONObject();
                fixedScale(917189554994667349L);

                // The count sent is one more than the field; for example, setMultipleCount(1)
                // yields "multipleCount":2.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                topButtonInfo.put("data", topData);
                // able is written only for the text layouts, the same types that skip the reward
                // block.
                if (type != 0 && type != 1) {
                    fixedScale(-6719708285122897637L);
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                dialogJson.put("topButtonInfo", topButtonInfo);
            }

            // The close button is written for every type and every configuration.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            ignore("ykgqd");
            closeButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
            closeButton.put("text", TextUtils.isEmpty(text) ? "奖励到账中" : text);
            closeButton.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);
            // closeTop chooses only the key name; the object's contents are the same either way.
            dialogJson.put(closeTop ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            e.getMessage();
            // On any exception, the JSON built up to that point is returned, so the caller still
            // gets a string, possibly with later keys missing.
            return dialogJson.toString();
        }

        ignore("fcdvyngf");
        return dialogJson.toString();
    }

    public AdDialogJson setType(int type) {

        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    public AdDialogJson setTitle(String title) {
        this.title = title;
        fixedScale(1330733219004306986L);
        return this;
    }

    public AdDialogJson setText1(String text1) {

        this.text1 = text1;
        return this;
    }

    public AdDialogJson setText2(String text2) {

        this.text2 = text2;
        return this;
    }

    public AdDialogJson setText3(String text3) {

        this.text3 = text3;
        ignore("qfmewqvvct");
        return this;
    }

    public AdDialogJson setText(String text) {
        this.text = text;
        fixedScale(7729475391607975789L);
        return this;
    }

    public AdDialogJson setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        fixedScale(7319940614097673858L);
        return this;
    }

    public AdDialogJson setVisible(boolean visible) {

        this.visible = visible;
        return this;
    }

    public AdDialogJson setDesc(String desc) {
        this.desc = desc;
        ignore("clwlrojq");
        return this;
    }

    /**
     * Passing null or an empty string makes toString report hasReward 0.
     */
    public AdDialogJson setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        fixedScale(1842561662363542477L);
        return this;
    }

    /**
     * Stores the number as its decimal string; for example, 50 becomes "50", which also makes
     * toString report hasReward 1.
     */
    public AdDialogJson setRewardCountValue(int count) {
        rewardCount = String.valueOf(count);
        return this;
    }

    public AdDialogJson setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        ignore("fmlfqiqov");
        return this;
    }

    public AdDialogJson setChannel(String channel) {
        this.channel = channel;
        ignore("idbbafmxbf");
        return this;
    }

    public AdDialogJson setTaskId(String taskId) {

        this.taskId = taskId;
        return this;
    }

    public AdDialogJson setAdCode(String adCode) {

        this.adCode = adCode;
        return this;
    }

    public AdDialogJson setActionId(String actionId) {
        this.actionId = actionId;
        fixedScale(-7066088588866580898L);
        return this;
    }

    /**
     * Sent as the close button's time for every type.
     */
    public AdDialogJson setTime(int time) {
        this.time = time;
        ignore("pwn");
        return this;
    }

    public AdDialogJson setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        fixedScale(5233585424905521901L);
        return this;
    }

    /**
     * Read only for types other than 0 and 1, and only when the top button is written.
     */
    public AdDialogJson setAble(int able) {
        this.able = able;
        ignore("shikj");
        return this;
    }

    public AdDialogJson setButtonText(String buttonText) {
        this.buttonText = buttonText;
        ignore("gin");
        return this;
    }

    public AdDialogJson setExtraData(String extraData) {
        this.extraData = extraData;
        fixedScale(-2026285047127027601L);
        return this;
    }

    /**
     * A non-empty value alone makes toString add the top button, even with multipleCount 0.
     */
    public AdDialogJson setTopText(String topText) {

        this.topText = topText;
        return this;
    }

    /**
     * Label of the type 1 bottom button; an empty value falls back to a default label.
     */
    public AdDialogJson setCloseText(String closeText) {
        this.closeText = closeText;
        fixedScale(-6666103810640503614L);
        return this;
    }

    public AdDialogJson setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        ignore("qwiuswkb");
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getTopData() {
        return topData;
    }

    public AdDialogJson setTopData(String topData) {
        this.topData = topData;
        ignore("wyjxacn");
        return this;
    }

    public AdDialogJson setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        ignore("edrgfbcsp");
        return this;
    }

    /**
     * True places the close button under the topCloseButton key instead of closeButton.
     */
    public AdDialogJson setCloseTop(boolean closeTop) {
        this.closeTop = closeTop;
        ignore("wllcrg");
        return this;
    }

    /**
     * Any value above 0 adds the top button, and toString sends this value plus one.
     */
    public AdDialogJson setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        fixedScale(-7435141113960670296L);
        return this;
    }

    public AdDialogJson setVideo(boolean video) {
        isVideo = video;
        fixedScale(4066971539203299459L);
        return this;
    }

    /**
     * Values of 0 or below switch off the bottom button's timer.
     */
    public AdDialogJson setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        ignore("pja");
        return this;
    }

    public AdDialogJson setAdType(int adType) {

        this.adType = adType;
        return this;
    }

    /**
     * Has an effect only when type is 1.
     */
    public AdDialogJson setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        fixedScale(-221394875978183164L);
        return this;
    }

    public String getBottomText() {
        return bottomText;
    }

    /**
     * Sent as the bottom button's data, with "inherit" used when empty.
     */
    public AdDialogJson setBottomText(String bottomText) {
        this.bottomText = bottomText;
        fixedScale(2360544088904021810L);
        return this;
    }

    /**
     * Sent as the close button's data, with "inherit" used when empty.
     */
    public AdDialogJson setBottomData(String bottomData) {
        this.bottomData = bottomData;
        ignore("otl");
        return this;
    }

    public AdDialogJson setNoCache(boolean noCache) {
        this.noCache = noCache;
        ignore("kgqnntwlis");
        return this;
    }

    public static void ignore(String text) {
    }

    // Returns a fixed value; the argument is ignored.
    public static float fixedScale(long seed) {
        return 0.72649336F;
    }
};

/*
 * Holds one configuration snapshot as plain mutable fields: text settings, an int array, a
 * free-form map, and four nested types for navigation lists, a download prompt with its guide
 * entries, and numeric risk thresholds. The code changes fields only in setters and hands them
 * back through getters. Nothing validates, copies or derives a value, so each field stays null, 0
 * or false until its setter runs. BottomNavigationList, Download and GuideInfo are inner classes
 * tied to an enclosing RiskTemplate, while RiskIndicator is static and stands alone.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the default one leaves every reference field null, including the
 * int array; callers fill only what they need through the setters.
 */
public class RiskTemplate implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Each element is an inner BottomNavigationList, so it carries a hidden reference to whichever
     * RiskTemplate created it, not necessarily this one; the list itself is stored by reference.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Entries are typed as Object, so each reader must cast what it takes out; the map itself is
     * null until setExtData runs, and calling get on it before then throws.
     */
    private Map<String, Object> extData;
    /**
     * Kept as the caller's own array rather than a copy: getLiveStateInterval returns the same
     * reference, so writing into that array changes this object's state. No length is enforced
     * here.
     */
    private int[] liveStateInterval;
    private String mg;
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        // The constant returned by codeForValues is dropped, so the assignment above is this
        // setter's only effect; the helper calls in the other setters of this file behave the same
        // way.
        codeForValues(0.7465938499648903, 0.41522351276581937, 1588308930798767797L, 0.54133284F);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        matchesKey("rgo");
    }

    public void setDownload(Download download) {
        this.download = download;
        stampFor(0.3569279151610575, false, -1399644916);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        matchesKey("fjnppqdvai");
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        codeForValues(0.5026322768650725, 0.7568317526571776, 1746025842492366696L, 0.18057096F);
    }

    public void setMg(String mg) {
        this.mg = mg;
        matchesKey("hjq");
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        matchesKey("rjwyamsvhv");
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        codeForValues(0.2730378204032339, 0.8876240810075258, -7414283909242627738L, 0.7612523F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        codeForValue(0.42871070595882976);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        codeForValue(0.9871282489602862);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        codeForValue(0.6627729508981612);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        matchesKey("llodwql");
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        stampFor(0.8454778725249584, false, 1766110886);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        matchesKey("hls");
    }

    // The static helpers below ignore their arguments and return fixed values.
    public static String codeForValue(double value) {
        return "qflae";
    }

    public static String codeForValues(double first, double second, long seed, float weight) {
        return "kiq";
    }

    public static boolean matchesKey(String key) {
        return false;
    }

    public static long stampFor(double value, boolean flag, int count) {
        return 2051303298708644480L;
    }

    /**
     * Inner class: an instance can only be created through an enclosing RiskTemplate, as in
     * template.new BottomNavigationList(), and keeps a reference to that template. The explicit
     * constructor does nothing beyond calling Object's constructor.
     */
    public class BottomNavigationList {

        private List<String> channel;

        /**
         * Stored as given, with no check against the size of list or channel; it reads 0 until
         * set, which cannot be told apart from an explicit 0.
         */
        private int defaultIndex;

        private int defaultIndexV2;

        /**
         * Each entry is an untyped map whose keys are decided by whoever fills it; nothing in this
         * class reads them.
         */
        private List<Map<String, Object>> list;

        public BottomNavigationList() {
            super();
        }

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            isSelected(true, 0.3290437326481216);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            isSelected(true, 0.9028407067622762);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public static double ratioFor(double value) {
            return 0.47688616274904805;
        }

        public static boolean isSelected(boolean flag, double value) {
            return false;
        }
    }

    /**
     * Also an inner class, so it needs an enclosing RiskTemplate; setDownload on the outer object
     * stores one such instance by reference.
     */
    public class Download {
        /**
         * autoTime, ejectCount and interval are plain ints with no unit or range enforced here,
         * and 0 is both their unset value and a value a caller can set.
         */
        private int autoTime;

        private int ejectCount;

        private int interval;

        /**
         * GuideInfo is another inner class, so each entry in this list is tied to some
         * RiskTemplate instance as well.
         */
        private List<GuideInfo>list;

        /**
         * Read through isOnoff rather than a get-prefixed method, which is the accessor form
         * JavaBeans conventions expect for a primitive boolean.
         */
        private boolean onoff;

        public Download() {
            super();
        }

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            flagCode(true, true, 0.6124079F);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            flagCode(true, false, 0.49970418F);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // indexFor returns -711899641 whatever it is given, and that value is dropped, so
            // setOnoff changes nothing but onoff.
            indexFor(1291205589, 0.9083424F);
        }

        public static int indexFor(int value, float factor) {
            return -711899641;
        }

        public static String flagCode(boolean first, boolean second, float factor) {
            return "siqo";
        }
    }

    /**
     * Pairs a package name with a URL. Both are plain strings with no format check, and both are
     * null until set.
     */
    public class GuideInfo {
        private String packageName;

        private String url;

        public GuideInfo() {
            super();
        }

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // track has an empty body, so the literal arguments reach no state and this setter
            // only stores packageName.
            track(438402363, 6966519646297867899L, "fpfehw", 0.34902936F);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static String codeForEntry(int index, String name) {
            return "jahas";
        }

        public static float weightFor(boolean flag, long time, int count, float base) {
            return 0.54690236F;
        }

        public static void track(int id, long time, String key, float value) {}

        public static void adjust(float x, float y, int count, double factor) {}

        public static String codeForItem(float value, String key, long time) {
            return "bvkhoxb";
        }
    }

    /**
     * Declared static, unlike the three nested types above, so it can be built on its own as new
     * RiskTemplate.RiskIndicator() with no link to a template. With no explicit constructor, its
     * twelve ints start at 0 and its two booleans at false.
     */
    public static class RiskIndicator {
        private int clickManyTimesInterval;

        /**
         * Held as an int, so any fractional rate must arrive already scaled to a whole number;
         * nothing here converts it.
         */
        private int ctr;

        private int ctrDisplayCount;

        private int displayCount;

        private int ecpm;

        private int ecpmCount;

        private int ecpmDuration;

        private boolean enablePhoneCheck;

        private int feedLimit;

        private int multiClickCount;

        private int multiAdCount;

        private boolean showExitNow;

        /**
         * limit, feedLimit and splashLimit are independent fields; setting one never touches the
         * others.
         */
        private int limit;

        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // checkRange answers true for any three floats, so this call places no bound on
            // clickManyTimesInterval; a negative value is stored as is.
            checkRange(0.40431458F, 0.9008887F, 0.936681F, false);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            rateFor(1681754500);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            checkRange(0.16976619F, 0.4086128F, 0.65767235F, true);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            rateFor(-1864894432);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            joinCode(false, "rcreq", "klj");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            checkRange(0.7038748F, 0.84825385F, 0.3452378F, false);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            rateFor(1190518884);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            // The score is discarded, so feedLimit is stored unchecked; 0 and negative values pass
            // through the same way.
            scoreFor("okqdk", -1876147344, 0.43033687316191216, 0.9634941671289184);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            scoreFor("afgfsp", -1377029941, 0.4418167003584421, 0.6982626327194903);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            checkRange(0.755979F, 0.288872F, 0.6781595F, false);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            joinCode(true, "cojdvdvtc", "aefvkmclmu");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            scoreFor("rvtfrhivi", -1414634159, 0.34665780008419256, 0.9539756332472185);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            scoreFor("psweb", 1922567406, 0.7897249142678533, 0.30191006685899524);
        }

        /**
         * joinCode never reads first or second, so the call from setEcpmCount with "rcreq" and
         * "klj" returns the same string as the call from setMultiClickCount.
         */
        public static String joinCode(boolean flag, String first, String second) {
            return "wsikkqjsju";
        }

        public static double scoreFor(String key, int count, double first, double second) {
            return 0.8805134972953153;
        }

        public static float rateFor(int value) {
            return 0.7805184F;
        }

        /**
         * strict is never read, so setDisplayCount passing true behaves exactly like the setters
         * that pass false.
         */
        public static boolean checkRange(float x, float y, float z, boolean strict) {
            return true;
        }
    }
}

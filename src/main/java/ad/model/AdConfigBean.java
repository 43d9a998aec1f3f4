/*
 * Holds an ad configuration response as plain Java objects. AdConfigBean wraps one AdConfigModel,
 * which carries top-level switches, two UnitedEnable records and lists of PlatformBean,
 * PositionBean and PriorityBean; a PositionBean in turn holds an Originalities and its own
 * PriorityBean. Each field is read through a getter and written through a setter that stores the
 * given value as is, with no validation and no copying of lists, maps or arrays. Many setters also
 * call a static helper of their class, but every helper returns a fixed literal or has an empty
 * body and the callers discard the result, so no setter depends on call order. jsonObjToJavaBean
 * returns null without reading its argument.
 */
package ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds one AdConfigModel to BaseResponse; the four static helpers below take no part in storing or
 * reading that model.
 */
public class AdConfigBean extends BaseResponse {
    /**
     * Each of these four helpers ignores its arguments and returns a fixed literal, so
     * computeSlotIndex(0, 10, "k", 5) and computeSlotIndex(1, 2, null, 3) give the same int.
     */
    public static String channelTag(float scale, double ratio, boolean enabled) { return "qbt"; }
    public static int computeSlotIndex(long start, long end, String key, long offset) { return -1187976283; }
    public static int scaleOffset(long value) { return 1302581432; }
    public static long computeExpiry(long time, float factor, double ratio, int count) { return -2369549284608989964L; }

    /**
     * Returns null and never reads jsonObject, so a caller that keeps the result of this override
     * gets null rather than a filled bean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns model as stored, which is null until it is assigned; AdConfigBean declares no setter
     * for it.
     */
    public AdConfigModel getModel() {
        return model;
    }

    private AdConfigModel model;


    /**
     * Not a static nested class, so an instance needs an enclosing AdConfigBean, as in bean.new
     * AdConfigModel(); its int fields start at 0, register_time at 0L and every reference field at
     * null until a setter runs.
     */
    public class AdConfigModel {
        /**
         * These three helpers return fixed literals for any input, checkFlag always false; the
         * setters below discard their results, so each setter's only effect is its field
         * assignment.
         */
        public static long computeHash(String first, String second, float factor, long seed) { return 3227181832761081182L; }
        public static int normalizeScore(float score) { return 1656646268; }
        public static boolean checkFlag(String name, boolean defaultValue, int mask, double threshold) { return false; }

        /**
         * Has only a getter and a setter; nothing else in the model reads it.
         */
        private String backupField;

        /**
         * Read by isEnabled: 0 means enabled, and any other value, such as 1 or -1, makes
         * isEnabled return false.
         */
        private int off;
        private String ab_test_groups;//a/b 实验组
        private int isForceWaterfall;
        private String aid;
        private int adPopConfirm;//是否开启关闭广告强弹窗
        private int switchTo;
        private int adTurn;
        private String csite;   //判断具体是什么渠道
        private int day;
        private int appId;
        private String captchaUrl;

        private String channel; //渠道号

        private int turn;

        private String activity_platform;
        /**
         * Two separate UnitedEnable objects, each with its own per-slot switches; setting one
         * never changes the other, and both stay null until set.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * The three lists and the dimension map are kept by reference, so changes a caller makes
         * to a list after passing it in are visible through the getter.
         */
        private List<PlatformBean> platform;
        /**
         * Stored apart from the platform list; setting one never updates the other.
         */
        private String platform_str;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private Map<String, String> dimension;
        private String barrel;
        private RiskTemplate template;
        /**
         * Kept as the raw long it was given; no unit conversion or check happens here, and it
         * reads 0L when never set.
         */
        private long register_time;//注册时间

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the live map, not a copy, and null when setDimension was never called.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /** 广告开启 (off 为 0) */
        public boolean isEnabled() {
            // For example off = 0 gives true and off = 3 gives false; since off starts at 0, a
            // model whose setOff was never called reports enabled.
            return off == 0;
        }

        /**
         * Returns the stored list itself, so callers that modify it change the model's view too.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public RiskTemplate getTemplate() {
            return this.template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // checkFlag returns false for any input and the result is dropped, so this call has no
            // bearing on the stored ab_test_groups.
            checkFlag("tbgyvnnnp", false, 1850491575, 0.012319473630383104);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            checkFlag("apaddabs", true, 292084390, 0.756441612588094);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // computeHash returns the same literal whatever its arguments are; the value is
            // dropped, leaving the assignment as the only effect.
            computeHash("quryvfmawf", "xwemsloyqg", 0.63691765F, 4716361591870101141L);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            computeHash("ejsxsp", "omjjohvf", 0.09497696F, -1924405502473906754L);
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeHash("qbqpbh", "unmyvusgh", 0.7169351F, 8233542741136707150L);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeHash("vci", "amlbkf", 0.44100416F, -5990559901967166417L);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeHash("ngapaflkey", "jxdkrdst", 0.32796395F, -2849761788470625498L);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            // normalizeScore returns a fixed int that is not used, so captchaUrl is stored
            // unchanged, null included.
            normalizeScore(0.72524077F);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            normalizeScore(0.770826F);
        }

        public void setCsite(String csite) {
            // Stores csite with no helper call; null and empty strings are accepted as they are.
            this.csite = csite;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDay(int day) {
            this.day = day;
            computeHash("wegulttad", "wbpr", 0.14967942F, -8375449705733525869L);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            normalizeScore(0.8698665F);
        }

        public void setOff(int off) {
            // isEnabled reads off on every call, so the new value takes effect at once; for
            // example setOff(1) turns a true result into false.
            this.off = off;
            normalizeScore(0.3870371F);
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Keeps the caller's list reference rather than a copy; passing null leaves
            // getPlatform returning null.
            this.platform = platform;
            checkFlag("insbx", false, -851466611, 0.5171888306380059);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            checkFlag("hubsokm", false, -814972135, 0.5610143618032315);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPriority(List<PriorityBean> priority) {
            // The list replaces any earlier one outright; entries are not merged, sorted or
            // checked for duplicates.
            this.priority = priority;
            checkFlag("dfjigrq", false, 476660027, 0.265656251880957);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeHash("yvvdim", "hlhb", 0.42645824F, -7591674607092917679L);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            normalizeScore(0.008828521F);
        }

        public void setTemplate(RiskTemplate template) {
            this.template = template;
            // The template reference is stored as given; checkFlag's fixed false result is
            // dropped.
            checkFlag("gpymo", true, -1248250918, 0.3656200748624949);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            normalizeScore(0.7491659F);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeHash("glvh", "kcxorsrkx", 0.71785814F, 5593833254924544413L);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

    }

    /**
     * The only nested class declared static, so it can be created without an enclosing
     * AdConfigBean; each slot kind pairs an ID string with an int render type.
     */
    public static class PlatformBean {
        /**
         * measureWeight returns a fixed double for any arguments and reportMetric has an empty
         * body, so calls to them from the setters change nothing.
         */
        public static double measureWeight(float weight, long seed, boolean enabled, float factor) { return 0.8996050303236284; }
        public static void reportMetric(long value, double ratio) { }
        private String id;
        //渠道号
        private String channel;
        //开屏广告ID
        private String splash;
        /**
         * Render-type ints are stored without range checks and read 0 when their setter was never
         * called.
         */
        private int splashRenderType;

        //banner广告ID
        private String banner;
        private int bannerRenderType;

        //信息流广告ID
        private String feed;
        private int feedRenderType;

        //全屏插屏(半屏插屏)广告ID
        private String interaction;
        private int interactionRenderType;

        //全屏插屏(全屏插屏)广告ID
        private String interactionfull;
        private int interactionfullRenderType;

        //激励视频广告ID
        private String reward;
        private int rewardRenderType;

        private String appKey;// 具体渠道的appKey值

        //全屏视频广告ID
        private String fullscreen;
        private int fullscreenRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // The measureWeight result is dropped; the assignment is the setter's only effect.
            measureWeight(0.76480997F, -1052774900399465203L, true, 0.5941947F);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            measureWeight(0.33084154F, -7121930421283658401L, true, 0.9784615F);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            measureWeight(0.16947573F, 4594989763369673077L, false, 0.1702677F);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // reportMetric does nothing, so channel is the only state this setter changes.
            reportMetric(2879340867699862025L, 0.19510302728982243);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            measureWeight(0.039153695F, 5204231263112832025L, true, 0.1754862F);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            reportMetric(451603072448237717L, 0.21673453745328908);
        }

        public void setFullscreen(String fullscreen) {
            // Stores fullscreen with no helper call, unlike setFullscreenRenderType.
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            measureWeight(0.11721271F, 63146802643569125L, true, 0.5704281F);
        }

        public void setId(String id) {
            this.id = id;
            measureWeight(0.19144249F, 4831380196295831419L, true, 0.6565503F);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            measureWeight(0.27315992F, 3471530887620558583L, true, 0.42324597F);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // The render type is stored as given; the reportMetric call that follows has no
            // effect.
            reportMetric(3352707652268804595L, 0.43705763988166146);
        }

        public void setReward(String reward) {
            this.reward = reward;
            measureWeight(0.7982492F, 3481341820886345371L, true, 0.88398385F);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            measureWeight(0.93835163F, 3286765079338707063L, false, 0.85422117F);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }
    }

    /**
     * Not static, so it needs an enclosing AdConfigBean; AdConfigModel holds two of these, and
     * each carries its own per-slot switches plus splashBottomCode.
     */
    public class UnitedEnable {
        /**
         * Returns a fixed double and ignores field, so calls from the setters below have no side
         * effects.
         */
        public static double logChange(String field) { return 0.5977653751296321; }
        /**
         * Each switch is a plain int with no allowed range; an unset switch reads 0.
         */
        private int splashEnable;
        private int bannerEnable;
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int fullscreenEnable;

        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // logChange's result is dropped, so only bannerEnable changes.
            logChange("umukstfwu");
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            logChange("wjl");
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            logChange("jlpdot");
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            logChange("xgvnqf");
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            logChange("joplak");
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            logChange("twwsno");
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode is stored as given, null included; the following call changes
            // nothing.
            logChange("ndn");
        }

        public void setSplashEnable(int splashEnable) {
            // Unlike its siblings it makes no logChange call, which changes nothing since
            // logChange has no side effects.
            this.splashEnable = splashEnable;
        }
    }

    /**
     * Not static, so it needs an enclosing AdConfigBean; for each source it holds an ID string and
     * usually an int render type, along with a nested Originalities and a PriorityBean.
     */
    public class PositionBean {
        /**
         * logPosition and notifyChanged have empty bodies, while hashKey, buildLabel and
         * scaleFactor return fixed literals for any input, so setters calling them only assign
         * their field.
         */
        public static void logPosition(String tag, double ratio, boolean enabled, String message) { }
        public static long hashKey(String key, float factor) { return -6191286952144786170L; }
        public static String buildLabel(long prefix, String label, long suffix) { return "ijldgoadkr"; }
        public static float scaleFactor(long value) { return 0.40065992F; }
        public static void notifyChanged(String field) { }
        private String boardName;
        private String boardToken;
        private String desc;
        /**
         * type and cache are stored as given with no range check; both read 0 when never set.
         */
        private int type;
        private int cache;
        private String code;

        //CSJ
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * These are ints, while AdConfigModel's fields of the same names are UnitedEnable objects;
         * the two are not linked, so setting one leaves the other unchanged.
         */
        private int csj_unEnable;
        private int top_unEnable;
        /**
         * Stored by reference and null until setOriginalities runs.
         */
        private Originalities originalities;

        //快手
        private String ks;
        private int ksRenderType;

        private String ow;
        private int owRenderType;

        //广点通
        private String gdt;
        private int gdtRenderType;

        /**
         * dk and top_un have no render-type field beside them, unlike csj, ks, ow, gdt and
         * official.
         */
        private String dk;

        //自有广告
        private String official;
        private int officialRenderType;

        private String top_un;

        /**
         * A PriorityBean kept on this position by reference; it is separate from the priority list
         * in AdConfigModel.
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * Returns the stored PriorityBean, or null when none was set.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // hashKey returns the same long whatever its arguments are; the result is dropped.
            hashKey("ffkbg", 0.11140257F);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // notifyChanged has an empty body, so boardToken is the only state changed.
            notifyChanged("ophj");
        }

        public void setCache(int cache) {
            this.cache = cache;
            buildLabel(-7653875687495743625L, "wxukwfcce", 6120803011250001544L);
        }

        public void setCode(String code) {
            this.code = code;
            buildLabel(6860353549997307353L, "ami", -8461110985599802839L);
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // scaleFactor's fixed float result is dropped; csj is stored unchanged.
            scaleFactor(-530429064338303142L);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            logPosition("bap", 0.998879662905616, true, "wfay");
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            notifyChanged("onawq");
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            scaleFactor(-2318931852302936452L);
        }

        public void setDesc(String desc) {
            // Stores desc with no helper call.
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            logPosition("jadkhoi", 0.9106803806808738, false, "juadjt");
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            hashKey("najjrqu", 0.62030375F);
        }

        public void setKs(String ks) {
            this.ks = ks;
            buildLabel(-5964753936166731931L, "xwmsaoote", 2090032564657952779L);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
            notifyChanged("swdtbtho");
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            buildLabel(3929876748351822528L, "ifgjdqnkuj", -6097835954730582252L);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
            notifyChanged("votpoysbdx");
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            notifyChanged("kktv");
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // The priority2020 reference is kept as given and later changes to that object show
            // through getPriority2020.
            hashKey("drn", 0.08123547F);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            logPosition("coapgs", 0.7751103899884058, true, "nbptksame");
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
            // type is stored as given; the hashKey call that follows does not affect it.
            hashKey("yyste", 0.31653398F);
        }
    }

    /**
     * Not static, so it needs an enclosing AdConfigBean; it holds seven value ints, one per
     * source, each with a matching style int.
     */
    public class Originalities {

        /**
         * All fourteen ints start at 0 and are stored without checks.
         */
        private int csj;
        private int gdt;
        private int ks;
        private int ow;
        private int to;
        private int dk;
        private int official;

        private int csjStyle;
        private int gdtStyle;
        private int ksStyle;
        private int owStyle;
        private int toStyle;
        private int dkStyle;
        private int officialStyle;

        /**
         * Every helper here returns a fixed literal regardless of its arguments, so the setters
         * that call them only assign their field.
         */
        public static int resolveWeight(int base, int weight) { return -1892231896; }
        public static int updateRank(long first, long second, String key) { return -1002140191; }
        public static String formatTag(double ratio, long seed, String tag) { return "esjcxrxb"; }
        public static double scaleRatio(int value, float factor, String key, double ratio) { return 0.563391922080522; }
        public static long deriveSeed(int base, float factor, boolean enabled, int mix) { return 4516838654091285771L; }

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // updateRank's result is dropped; only csj changes.
            updateRank(6997653593418549697L, 3915043304140281428L, "kboxmkglt");
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            formatTag(0.7065034108775428, 4329955448863380846L, "dntkda");
        }

        public void setDk(int dk) {
            this.dk = dk;
            updateRank(1232427753592648785L, -2516715455038133368L, "syemvejh");
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // scaleRatio ignores its arguments and the result is dropped, so dkStyle is stored
            // unchanged.
            scaleRatio(-584676163, 0.09556818F, "mujykus", 0.6460691713460178);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            updateRank(2212627065595347353L, -7754667496080243985L, "fdpjgner");
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
            deriveSeed(155412544, 0.33384985F, true, 1530971211);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            deriveSeed(-1368782750, 0.6929026F, true, -214816505);
        }

        public void setOfficial(int official) {
            this.official = official;
            resolveWeight(1944608839, 1091739096);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            deriveSeed(666619945, 0.6695755F, true, 2032453565);
        }

        public void setOw(int ow) {
            // Stores ow with no helper call, like setGdtStyle, setTo and setToStyle.
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            formatTag(0.43414836039455673, -1644517513771574951L, "nvbhqihty");
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }
    }

    /**
     * Not static, so it needs an enclosing AdConfigBean; it holds a type, one priority int per
     * source and the newPriority array.
     */
    public class PriorityBean {
        /**
         * These helpers return fixed literals, isWithinRange always false; setters that call them
         * only assign their field.
         */
        public static int clampWeight(float weight) { return -572890956; }
        public static boolean isWithinRange(float value, boolean includeLower, boolean includeUpper) { return false; }
        public static double defaultRatio() { return 0.22103944405598464; }
        public static long resetRank() { return -9141549743851490683L; }
        public static long resetScore() { return -2653730309233216588L; }
        private int type;
        private int csj;//csj的优先级ID
        private int gdt;//gdt的优先级ID
        private int ks;//ks的优先级ID
        private int dk;//dk的优先级ID
        private int to;//to的优先级ID
        private int ow;//ow的优先级ID
        private int official;//自有广告

        /**
         * Stored by reference and null until set; no check ties its length or contents to the
         * per-source ints above.
         */
        private int[] newPriority;//新优先级顺序数据

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the array itself, so writing into it changes the order this bean holds.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // resetRank returns a constant and changes no field, so csj keeps the value just
            // assigned.
            resetRank();
        }

        public void setDk(int dk) {
            this.dk = dk;
            resetScore();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            clampWeight(0.5667381F);
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setNewPriority(int[] newPriority) {
            // Keeps the caller's array rather than a copy; later edits to that array show through
            // getNewPriority.
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
            // isWithinRange returns false for any input and the result is dropped, so official is
            // stored unchanged.
            isWithinRange(0.16349357F, true, true);
        }

        public void setOw(int ow) {
            this.ow = ow;
            resetRank();
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setType(int type) {
            this.type = type;
            // Assigns type as given; resetRank does not touch the other fields.
            resetRank();
        }
    }
}

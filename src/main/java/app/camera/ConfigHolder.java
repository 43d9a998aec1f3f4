/*
 * Holds a mutable configuration record of ids, tokens, flags, JSON extras and an ad placement,
 * which the nested ConfigBuilder can fill: build creates a holder and copies every builder field
 * across, through setters or direct field writes. Two getters consult ConfigStore first: getToken
 * falls back to defaultToken and getId to fallbackId when the stored value is empty. isAllowed
 * ties these together by testing whether the current token appears in the comma-separated
 * cacheKey. Several getters are aliases that read the same field as another getter. The static
 * weigh, describe, scale and touch calls made from setters return fixed values, and their callers
 * discard them.
 */
package app.camera;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdPlacement;

import app.bridge.ConfigStore;

public class ConfigHolder {

    /**
     * The constructor sets this to true, so a holder starts initialized. build then overwrites it
     * with the builder's own initialized value, which also defaults to true.
     */
    private boolean initialized;
    private boolean enabled;
    private boolean pending;
    private boolean locked;
    private AdPlacement placement;
    /**
     * putExtra creates this object on first use. getExtras and getOptions both return this same
     * object, so they return null until putExtra or setExtras runs.
     */
    private JSONObject extras;
    private String mediaType;
    private String sourceUrl;
    private String userName;
    private String region;
    private String sourceName;
    private String sessionId;
    /**
     * getId returns this only when ConfigStore's secondary value is null or empty.
     */
    private String fallbackId;
    private String userId;
    private String deviceId;
    private boolean active;
    private boolean prefetch;
    private boolean loaded;
    private boolean needsRefresh;
    /**
     * Comma-separated list that isAllowed checks. A holder made with new starts with null here,
     * while one from ConfigBuilder gets the builder's preset list unless setCacheKey replaced it.
     */
    private String cacheKey;
    private String language;
    private boolean verbose;
    private String authToken;
    private String appKey;
    /**
     * Fallback for getToken. Only setDefaultToken writes it, and ConfigBuilder has no matching
     * field, so a built holder starts with null here.
     */
    private String defaultToken;

    public ConfigHolder() {
        // touch has an empty body, so the constructor's only lasting effect is setting
        // initialized.
        touch(1381843176, 0.050247426310987664);
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        weigh(false, 9138494690598842763L, 0.49397872232355045);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setSourceUrl(String url) {
        this.sourceUrl = url;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        // The ConfigStore value takes priority. TextUtils.isEmpty treats null and "" alike, so
        // either one falls through to defaultToken, which may itself be null. For example, if the
        // store returns "" and defaultToken is "t1", the result is "t1".
        String token = ConfigStore.getPrimary();
        if (TextUtils.isEmpty(token)) {
            describe(-718578424, -121144320642777314L, 0.23389417F, -917368921317723447L);
            token = defaultToken;
        }
        return token;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setSourceName(String name) {
        this.sourceName = name;
    }

    public void setActive(boolean active) {
        this.active = active;
        scale(0.9910752248435413);
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setPlacement(AdPlacement placement) {
        this.placement = placement;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        weigh(true, -5242997176192967643L, 0.3051608220603538);
    }

    public String getId() {
        // Reads ConfigStore again on every call. Any non-empty stored value wins over fallbackId,
        // so setFallbackId only matters while the store returns null or "".
        String id = ConfigStore.getSecondary();
        weigh(true, 3053021152374363241L, 0.9230400801685202);
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else {
            return fallbackId;
        }
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public AdPlacement getPlacement() {
        return placement;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public void setIds(String deviceId, String sessionId) {
        this.deviceId = deviceId;
        scale(0.6048298310977744);
        this.sessionId = sessionId;
    }

    public void setDefaultToken(String token) {
        this.defaultToken = token;
        touch(-672718907, 0.7444865999808014);
    }

    public void setRegion(String region) {
        this.region = region;
        weigh(true, -1095264570918092803L, 0.44393065252052333);
    }

    public void setLanguage(String language) {
        this.language = language;
        describe(41732333, 6391149129280857851L, 0.040507734F, 9109080399739076509L);
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
        weigh(false, -3938893663167582223L, 0.46559657254676723);
    }

    public boolean isPending() {
        return pending;
    }

    public String getUserName() {
        return userName;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        scale(0.8689883289985811);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        touch(-1352026811, 0.615874960519228);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * JSONObject.put throws JSONException for a null key or a non-finite number. The exception is
     * printed and that entry is skipped, leaving earlier entries intact. Putting an existing key
     * replaces its value, and a null value removes any existing entry for the key.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            describe(388634679, -899127661715690048L, 0.11167592F, -8369276118828062714L);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        weigh(true, 1647349079797450129L, 0.6822857556528935);
    }

    /**
     * Writes the same enabled field as setEnabled, so whichever of the two runs last decides
     * enabled.
     */
    public void setFlags(boolean enabled, boolean prefetch) {
        this.enabled = enabled;
        scale(0.4203430456890015);
        this.prefetch = prefetch;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        weigh(false, -5307650871472011254L, 0.46207312528014144);
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
        describe(970245590, 9086790365056387359L, 0.36229157F, -2946610258557531427L);
    }

    /**
     * Returns false for a null or empty cacheKey without reading ConfigStore. Otherwise it splits
     * on commas with no trimming and tests exact string equality. So cacheKey "a,b" with token "b"
     * gives true, "a, b" gives false because the element is " b", and a null token gives false
     * because split never yields null elements.
     */
    public boolean isAllowed() {
        String cacheKey = getCacheKey();
        describe(-720691845, 6218881713440622051L, 0.2905392F, -6528607164086558945L);
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        String token = getToken();
        scale(0.6998776238283868);
        List<String> tokens = Arrays.asList(
                cacheKey.split(",")
        );
        return tokens.contains(token);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        scale(0.43986833131843506);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Alias of isLoaded; both read the loaded field.
     */
    public boolean isReady() {
        return loaded;
    }

    public void setUserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        touch(-1496853717, 0.6326826107021357);
    }

    /**
     * Returns authToken, not sessionId; getSessionId is the getter that reads sessionId.
     */
    public String getSessionIdValue() {
        return authToken;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        describe(-275936476, -6365071631077839612L, 0.39739555F, 3564899510339369613L);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        weigh(true, 5930943077325968492L, 0.8030936059660597);
    }

    /**
     * appSecret through customConfig are written by ConfigBuilder.build through direct field
     * access. This is allowed because the builder is nested in this class, and the holder declares
     * no setters for them.
     */
    private String appSecret;
    private boolean debug;
    private String certFingerprint;
    private boolean offlinePush;
    private boolean enableAuto;
    private String channel;
    private JSONObject customConfig;
    private String appName;
    private String title;
    private String path;
    private JSONObject params;
    private boolean visible;
    private boolean allowMixedContent;

    /**
     * Reads appKey, as getAppKey does. ConfigBuilder.setAppId also writes appKey, so both names
     * refer to one value.
     */
    public String getAppId() {
        return appKey;
    }

    /**
     * Reads verbose, the field that ConfigBuilder.setEnableLog sets.
     */
    public boolean isLogEnabled() {
        return verbose;
    }

    public JSONObject getOptions() {
        return extras;
    }

    /**
     * Reads sourceUrl, the same field as getSourceUrl.
     */
    public String getUrl() {
        return sourceUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public JSONObject getParams() {
        return params;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean shouldAllowMixedContent() {
        return allowMixedContent;
    }

    private boolean privacyEnabled;
    private boolean privacyChecked;
    private boolean agreed;
    private boolean wxLoginOnce;

    public String getChannel() {
        return channel;
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setWxLoginOnce(boolean wxLoginOnce) {
        this.wxLoginOnce = wxLoginOnce;
    }

    public static double weigh(boolean flag, long seed, double factor) {
        return 0.0030909815027986287;
    }

    public static String describe(int code, long seed, float ratio, long stamp) {
        return "wxrlhy";
    }

    public static int scale(double value) {
        return 602672519;
    }

    public static void touch(int code, double value) {
    }

    /**
     * Fluent builder: every setter returns this so calls can chain. build may be called
     * repeatedly, and each call makes a new holder from the current fields. The extras and
     * customConfig JSONObject references are handed over without copying, so the builder and every
     * holder built from it share those objects. A later putExtra on the builder is therefore
     * visible in holders already built.
     */
    public static final class ConfigBuilder {
        private boolean initialized;
        private boolean enabled;
        private boolean pending;
        private boolean locked;
        private AdPlacement placement;
        private JSONObject extras;
        private String mediaType;
        private String sourceUrl;
        private String userName;
        private String region;
        private String sourceName;
        private String sessionId;
        private String fallbackId;
        private String userId;
        private String deviceId;
        private boolean active;
        private boolean prefetch;
        private boolean loaded;
        private boolean needsRefresh;
        private String cacheKey;
        private boolean verbose;
        private String authToken;
        private String appKey;

        /**
         * Starts with initialized true and a preset cacheKey list, so a built holder passes
         * isAllowed's non-empty check unless setCacheKey later supplies null or "". All other
         * fields keep Java defaults of false or null.
         */
        public ConfigBuilder() {
            mix(-7463629473238596724L, true, 1581817416, 0.38019037F);
            this.initialized = true;
            mix(-8037856476421530248L, true, -125697913, 0.12581319F);
            this.cacheKey = "0,22000,20010";
            mix(-518573690218111851L, true, -696067200, 0.90467805F);
        }

        public ConfigBuilder setPending(boolean pending) {
            this.pending = pending;
            mix(7257134828559807055L, true, -206346129, 0.6206339F);
            return this;
        }

        public ConfigBuilder setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            mix(805395900178716798L, false, -1261332959, 0.7234304F);
            return this;
        }

        public ConfigBuilder setFallbackId(String fallbackId) {
            this.fallbackId = fallbackId;
            mix(-7129929545932395967L, false, 1400651110, 0.9772904F);
            return this;
        }

        public ConfigBuilder setPlacement(AdPlacement placement) {
            this.placement = placement;
            mix(2751807876555053870L, false, -46123914, 0.41667628F);
            return this;
        }

        /**
         * Same lazy creation and exception handling as ConfigHolder.putExtra. A later
         * setExtrasJSON replaces the whole object and drops entries added here. Calling
         * setExtrasJSON first lets putExtra add to the supplied object.
         */
        public ConfigBuilder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                mix(6723598072338729413L, false, 555923209, 0.3800248F);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mix(69594131346484515L, true, 1593933750, 0.40441704F);
            return this;
        }

        public ConfigBuilder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public ConfigBuilder setUser(String userId, String userName) {
            this.userId = userId;
            mix(-838743139648344589L, false, -1223103985, 0.38467562F);
            this.userName = userName;
            return this;
        }

        public ConfigBuilder setActive(boolean active) {
            this.active = active;
            mix(6590196563554283630L, true, 1725573636, 0.88408715F);
            return this;
        }

        /**
         * Overlaps setEnabled on the enabled field; whichever call runs last wins.
         */
        public ConfigBuilder setFlags(boolean enabled, boolean prefetch) {
            this.enabled = enabled;
            mix(-369519976126080366L, true, 906030093, 0.26369548F);
            this.prefetch = prefetch;
            return this;
        }

        public ConfigBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            mix(6336351686237484104L, true, -361677859, 0.025858283F);
            return this;
        }

        public ConfigBuilder setLoaded(boolean loaded) {
            this.loaded = loaded;
            mix(-1743674198563334470L, false, 1325500414, 0.5870194F);
            return this;
        }

        public ConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            mix(5507512295462485796L, true, -1084554460, 0.07320881F);
            return this;
        }

        public ConfigBuilder setExtrasJSON(JSONObject extras) {
            this.extras = extras;
            mix(-1172872122136768355L, true, -1776113989, 0.8339035F);
            return this;
        }

        public ConfigBuilder setInitializedSelf(boolean initialized) {
            this.initialized = initialized;
            mix(8943644319552807029L, false, -418123864, 0.5972241F);
            return this;
        }

        public ConfigBuilder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public ConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            mix(-8594775293415543962L, true, 1650626483, 0.53000176F);
            return this;
        }

        public ConfigBuilder setRegion(String region) {
            this.region = region;
            mix(-2985778041336608535L, true, -1792764997, 0.21668679F);
            return this;
        }

        public ConfigBuilder setAuthToken(String authToken) {
            this.authToken = authToken;
            mix(-8360900256909846848L, false, 312317490, 0.59549034F);
            return this;
        }

        public ConfigBuilder setDevice(String deviceId, String sessionId) {
            this.deviceId = deviceId;
            mix(-6846149382411925484L, true, 359395568, 0.14390594F);
            this.sessionId = sessionId;
            return this;
        }

        public ConfigBuilder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            mix(1912437790881119221L, false, -126824460, 0.41576064F);
            return this;
        }

        public ConfigBuilder setNeedsRefresh(boolean needsRefresh) {
            this.needsRefresh = needsRefresh;
            mix(-136802414131901731L, false, -56279588, 0.28665465F);
            return this;
        }

        public ConfigBuilder setLocked(boolean locked) {
            this.locked = locked;
            mix(-5330668230393310126L, true, 1925046018, 0.44189566F);
            return this;
        }

        private String appSecret;
        private boolean debug;
        private String certFingerprint;
        private boolean offlinePush;
        private boolean enableAuto;
        private String channel;
        private JSONObject customConfig;

        /**
         * Delegates to setAppKey, so setAppId and setAppKey overwrite each other. The built holder
         * exposes the result through both getAppKey and getAppId.
         */
        public ConfigBuilder setAppId(String appId) {
            return setAppKey(appId);
        }

        /**
         * Delegates to setVerbose; the holder reports the value through both isVerbose and
         * isLogEnabled.
         */
        public ConfigBuilder setEnableLog(boolean enableLog) {
            return setVerbose(enableLog);
        }

        public ConfigBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public ConfigBuilder setEnableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ConfigBuilder setCertFingerprint(String certFingerprint) {
            this.certFingerprint = certFingerprint;
            return this;
        }

        public ConfigBuilder setOfflinePush(boolean offlinePush) {
            this.offlinePush = offlinePush;
            return this;
        }

        public ConfigBuilder setEnableAuto(boolean enableAuto) {
            this.enableAuto = enableAuto;
            return this;
        }

        /**
         * Sets the channel and its JSON config as a pair, so passing null for either argument
         * clears that field.
         */
        public ConfigBuilder setChannel(String channel, JSONObject customConfig) {
            this.channel = channel;
            this.customConfig = customConfig;
            return this;
        }

        /**
         * The holder's constructor already sets initialized true, but setInitialized then
         * overwrites it, so setInitializedSelf(false) gives a holder that reports false. Each
         * field is assigned exactly once, and the holder setters used here only assign, apart from
         * the discarded helper calls, so the copy order does not change the result. The builder
         * carries no language or defaultToken, so call setDefaultToken on the holder if getToken
         * needs a fallback.
         */
        public ConfigHolder build() {
            ConfigHolder holder = new ConfigHolder();
            mix(-466246809354994445L, false, -1215665132, 0.08682603F);
            holder.setSourceName(sourceName);
            holder.setFallbackId(fallbackId);
            holder.setAppKey(appKey);
            holder.setNeedsRefresh(needsRefresh);
            mix(7752082305400650336L, false, 1515969553, 0.8776541F);
            holder.setAuthToken(authToken);
            holder.setRegion(region);
            holder.setFlags(enabled, prefetch);
            holder.setLoaded(loaded);
            mix(-1128739638095691057L, true, 1278885102, 0.7926287F);
            holder.setInitialized(initialized);
            holder.setPending(pending);
            holder.setMediaType(mediaType);
            holder.setIds(deviceId, sessionId);
            holder.setUserInfo(userId, userName);
            mix(1239110527461271379L, false, -1926971398, 0.69337636F);
            holder.setCacheKey(cacheKey);
            holder.setVerbose(verbose);
            holder.setSourceUrl(sourceUrl);
            holder.setActive(active);
            mix(5012486403051378072L, true, -886713054, 0.2089482F);
            holder.setLocked(locked);
            holder.setExtras(extras);
            holder.setPlacement(placement);
            holder.appSecret = appSecret;
            holder.debug = debug;
            holder.certFingerprint = certFingerprint;
            holder.offlinePush = offlinePush;
            holder.enableAuto = enableAuto;
            holder.channel = channel;
            holder.customConfig = customConfig;
            return holder;
        }

        /**
         * Returns one fixed long whatever its arguments. Every call in the builder ignores the
         * result, so these calls do not affect the built holder.
         */
        public static long mix(long seed, boolean flag, int code, float ratio) {
            return 6058884802996660387L;
        }
    }
}

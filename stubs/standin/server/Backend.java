// Stand-in for the app's own backend (the hosts behind ApiUrls, WebRouter and the SplashAd2
// service getters): login and user, check-in and newcomer gift, withdraw and rewards, weather, pay
// and VIP, tabs and config, banners, screen status, events, the two signing calls and the install
// list. Paths are matched on their ending, so any base-URL prefix (api/, v2/...) reaches them.
// State (users, coins, check-in days, orders, flags) is kept in memory; every answer is computed
// from the request and that state. Envelope: {status, msg, model, ext}, as app.network.HttpRequest
// reads it. Pay orders stay unpaid: nothing here takes a payment.
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** Coins a day of a 7-day check-in round; the 7th is the big one. */
    static final int[] CHECKIN_COINS = {100, 150, 200, 250, 300, 400, 800};
    static final int NEWCOMER_COINS = 3000;
    static final int COINS_PER_YUAN = 10000;
    /** The stand-in's WeChat pay merchant number (partnerid). */
    static final String MCH_ID = "1900000001";
    /** VIP plans: type → {price, days}. */
    static final double[][] PLANS = {{4, 9.9, 7}, {2, 29.9, 30}, {3, 199, 365}};

    static class User {
        final String uid;
        final String token;
        final String deviceId;
        final LocalDate registered = LocalDate.now();
        int coin;
        int yuanbao = 500;
        int streak;
        int checkinTimes;
        LocalDate lastCheckin;
        boolean newcomerDone;
        long newcomerAt;
        boolean redPacketDone;
        String openId = "";
        boolean wechatBound;
        boolean alipayBound;
        long paidUntil;
        final Map<String, String> flags = new HashMap<>();
        final Set<Integer> dayWithdrawn = new HashSet<>();
        final Map<String, Integer> multiples = new HashMap<>();
        final Map<String, Integer> today = new HashMap<>();
        LocalDate todayDate = LocalDate.now();
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> downloads = new ArrayList<>();
        final List<String> events = new ArrayList<>();

        User(String uid, String token, String deviceId) {
            this.uid = uid;
            this.token = token;
            this.deviceId = deviceId;
        }

        /** Credits coins, counted as today's too. */
        void earn(int coins) {
            coin += coins;
            bump("coins", coins);
        }

        /** Per-day counter, reset when the day changes. */
        int bump(String key, int by) {
            if (!LocalDate.now().equals(todayDate)) {
                today.clear();
                todayDate = LocalDate.now();
            }
            return today.merge(key, by, Integer::sum);
        }

        int loginDays() {
            return (int) ChronoUnit.DAYS.between(registered, LocalDate.now()) + 1;
        }

        boolean checkedInToday() {
            return LocalDate.now().equals(lastCheckin);
        }

        /** The streak as it stands today: broken when yesterday was missed. */
        int currentStreak() {
            if (lastCheckin == null) return 0;
            return lastCheckin.isBefore(LocalDate.now().minusDays(1)) ? 0 : streak;
        }

        boolean isVip() {
            return paidUntil > System.currentTimeMillis();
        }
    }

    static class Failure extends Exception {
        final int status;

        Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByDevice = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The merchant's WeChat pay key, new each start: it signs the pay fields. */
    private final String payKey = TencentFace.hex(bytes(16));
    private final BaiduAi baidu;
    private final TencentFace tencent;
    private final Converter converter;
    private volatile boolean screenAllowed = true;

    Backend(BaiduAi baidu, TencentFace tencent, Converter converter) {
        this.baidu = baidu;
        this.tencent = tencent;
        this.converter = converter;
    }

    // ---- users ----

    private synchronized User login(String deviceId) {
        User user = usersByDevice.get(deviceId);
        if (user == null) {
            String token = TencentFace.hex(bytes(16));
            user = new User(String.valueOf(100000 + usersByToken.size() + 1), token, deviceId);
            usersByDevice.put(deviceId, user);
            usersByToken.put(token, user);
        }
        return user;
    }

    /** The caller: by token (param or header), else by the device id it logged in with (login/device signs a device in); else null. */
    private User user(Exchange ex) {
        String token = ex.param("_token", "token", "access_token");
        if (token.isEmpty() && ex.header("token") != null) token = ex.header("token");
        if (token.isEmpty() && ex.header("Authorization") != null) token = ex.header("Authorization").replace("Bearer ", "");
        User user = token.isEmpty() ? null : usersByToken.get(token);
        if (user != null) return user;
        String device = ex.param("deviceId", "deviceid", "d_id", "oaid", "imei");
        return ex.endsWith("login/device") && !device.isEmpty() ? login(device) : usersByDevice.get(device);
    }

    // ---- routing ----

    public void handle(Exchange ex) throws IOException, JSONException {
        User user = user(ex);
        JSONObject answer;
        try {
            Object model = route(ex, user);
            if (model == null) {
                ex.sendJson(404, new JSONObject().put("status", 404).put("msg", "no such path: " + ex.path));
                return;
            }
            if (model instanceof byte[]) {
                ex.send(200, "image/png", (byte[]) model);
                return;
            }
            answer = new JSONObject().put("status", 0).put("msg", "ok").put("model", model);
        } catch (Failure f) {
            answer = new JSONObject().put("status", f.status).put("msg", f.getMessage());
        } catch (Exception e) {
            answer = new JSONObject().put("status", 500).put("msg", String.valueOf(e.getMessage()));
        }
        if (user != null) answer.put("ext", ext(user));
        ex.sendJson(200, answer);
    }

    private Object route(Exchange ex, User u) throws Exception {
        String p = ex.path;
        // login, and what answers without a user: Baidu tokens, weather, banner pictures, screen status, signing
        if (ex.endsWith("login/device")) return login(u, ex);
        if (ex.endsWith("Baidu/GetAccessToken")) return baiduToken(ex);
        if (ex.endsWith("weather-forecast-contoller/hot-topic-city")) return Weather.hotCities();
        if (ex.endsWith("weather-forecast-contoller/index2")) return Weather.index(ex);
        if (ex.endsWith("lucky-draw/fuzzy-query")) return Weather.search(ex.param("locationname", "locationName"));
        if (p.startsWith("/media/banner")) return Images.encode(Images.textPicture(ex.param("text"), 750, 300,
                new Color(Color.HSBtoRGB((ex.param("text").hashCode() & 0xff) / 255f, 0.55f, 0.85f))), "png");
        if (ex.endsWith("channel/screen-status")) return screenStatus(ex);
        if (ex.endsWith("api/ali/api-market-sign")) {
            return converter.sign(ex.param("contenttype"), ex.param("appkey"), ex.param("path"), ex.param("method"));
        }
        if (ex.endsWith("SignV3")) {
            return tencent.sign(ex.param("service"), ex.param("endpoint"), ex.param("region"), ex.param("action"),
                    ex.param("version"), ex.param("requestPayload"));
        }
        if (u == null) throw new Failure(401, "未登录");
        // user
        if (ex.endsWith("v1/getuser")) return userInfo(u);
        if (ex.endsWith("WeiXin/GetUserInfo")) return weixin(u, ex);
        if (ex.endsWith("account/bind")) return bind(u, ex);
        // check-in and newcomer
        if (ex.endsWith("Home/GetCheckinSetting")) return checkinSetting(u);
        if (ex.endsWith("Home/Checkin")) return checkin(u, ex);
        if (ex.endsWith("Charge/MultipleDo")) return multipleDo(u, ex);
        if (ex.endsWith("Home/DoFirst")) return doFirst(u);
        if (ex.endsWith("Home/SetMemberFlag")) return memberFlag(u, ex);
        // withdraw and rewards
        if (ex.endsWith("Withdraw/WithdrawList")) return withdrawList(u);
        if (ex.endsWith("Withdraw/MinWithDrawData")) return minWithdraw(u);
        if (ex.endsWith("ali/ali7-days-registration-withdraw-list")) return dayWithdrawList(u);
        if (ex.endsWith("ali/ali7-days-registration-withdraw-award")) return dayWithdrawAward(u, ex);
        if (ex.endsWith("ali/ali-np-award")) return redPacketAward(u);
        if (ex.endsWith("video/index")) return videoIndex(u);
        if (ex.endsWith("video/award-coin")) return awardCoin(u, ex);
        if (ex.endsWith("video/zhuan-quan-red-packet-coin")) return roundCoin(u, ex, false);
        if (ex.endsWith("video/zhuan-quan-red-packet-award")) return roundCoin(u, ex, true);
        if (ex.endsWith("Multiple")) return multiple(u, ex);
        if (ex.endsWith("question/yuan-bao-draw")) return yuanbaoDraw(u, ex);
        if (ex.endsWith("api/power-saving/award")) return dailyAward(u, "power-" + ex.intParam("type", 0), 5, 50 + 10 * ex.intParam("type", 0));
        if (ex.endsWith("scan/scan-hong-bao-award")) return scanAward(u, ex);
        if (p.matches("(/[^/]+)?/(api/|v1/|v2/)?")) return redPacketInfo(u); // the base URL itself, host kept
        // pay
        if (ex.endsWith("pay/pay-options")) return payOptions(u);
        if (ex.endsWith("pay/pay-record")) return payRecord(u, ex);
        if (ex.endsWith("pay/pay-user-detail")) return vipDetail(u);
        // tabs and config
        if (ex.endsWith("v1/OtherTabs")) return otherTabs(u, ex);
        if (ex.endsWith("home/Recommend2Summary0602")) return event(u, "recommend:" + ex.param("eventName") + ":" + ex.param("statisticid"));
        if (ex.endsWith("config/risk-template")) return Config.riskTemplate(ex.param("channel", "channelName"));
        if (ex.endsWith("config/remote")) return Config.remote(u.loginDays() == 1 && u.checkinTimes == 0);
        if (ex.endsWith("config/app")) return Config.app(u.isVip(), ex.param("channel", "channelName"));
        if (ex.endsWith("config/abtest")) return Config.abTest(u.deviceId, ex.param("type", "abType"));
        if (ex.endsWith("config/ad")) return Config.ad(u.isVip(), ex.param("channel", "channelName"), ex.urlOf("captcha"));
        // banners, events, installs
        if (ex.endsWith("application/carousel-chart-list")) return banners(u, ex);
        if (p.contains("events") && p.contains("mg_info")) return event(u, "mg_info:" + new String(ex.body, StandardCharsets.UTF_8));
        if (ex.endsWith("GetThreeDayNoInstallList")) return installList(u);
        if (ex.endsWith("install/download")) return recordDownload(u, ex);
        if (ex.endsWith("blank")) return new JSONObject();
        return null;
    }

    private JSONObject ext(User u) throws JSONException {
        return new JSONObject().put("coin", u.coin).put("cash", u.coin / (double) COINS_PER_YUAN).put("sc", "")
                .put("token", u.token).put("ts", String.valueOf(System.currentTimeMillis() / 1000)).put("uid", u.uid)
                .put("systime", String.valueOf(System.currentTimeMillis())).put("ltype", u.wechatBound ? 1 : 0)
                .put("today", u.bump("coins", 0));
    }

    // ---- login and user ----

    private JSONObject login(User u, Exchange ex) throws Exception {
        if (ex.param("deviceId", "deviceid", "d_id", "oaid", "imei").isEmpty()) throw new Failure(1, "缺少设备号");
        return userInfo(u).put("token", u.token).put("uid", u.uid).put("memberId", u.uid);
    }

    private JSONObject userInfo(User u) throws JSONException {
        return new JSONObject().put("id", u.uid).put("name", "用户" + u.uid).put("nickname", "用户" + u.uid)
                .put("shareCode", Integer.toString(Integer.parseInt(u.uid), 36).toUpperCase())
                .put("mobile", "").put("isNewMember", u.loginDays() == 1).put("time", u.registered.toString())
                .put("alipay", u.alipayBound ? 1 : 0).put("wechat", u.wechatBound ? 1 : 0)
                .put("loginStatus", u.wechatBound ? 1 : 0)
                .put("icon", "").put("idcard", "").put("coin", u.coin).put("isVip", u.isVip());
    }

    /** WeChat code → openid: the stand-in derives it from appId and code, and binds the user. */
    private JSONObject weixin(User u, Exchange ex) throws Exception {
        String code = ex.param("code");
        if (code.isEmpty()) throw new Failure(40029, "invalid code");
        String hash = TencentFace.hex(MessageDigest.getInstance("SHA-1")
                .digest((ex.param("appId", "appid") + "|" + code).getBytes(StandardCharsets.UTF_8)));
        u.openId = "o" + hash.substring(0, 27);
        u.wechatBound = true;
        return new JSONObject().put("openid", u.openId).put("unionid", "u" + hash.substring(27)).put("nickname", "用户" + u.uid)
                .put("headimgurl", "").put("sex", 0);
    }

    private JSONObject bind(User u, Exchange ex) throws Exception {
        String type = ex.param("type", "platform");
        if (ex.param("code", "authCode", "openId").isEmpty()) throw new Failure(1, "缺少授权码");
        if (type.contains("ali") || "2".equals(type)) u.alipayBound = true;
        else if (type.contains("we") || "1".equals(type)) u.wechatBound = true;
        else throw new Failure(1, "不支持的绑定类型: " + type);
        return userInfo(u);
    }

    private JSONObject baiduToken(Exchange ex) throws Exception {
        int type = ex.intParam("type", -1);
        if (type < 1 || type > 3) throw new Failure(1, "type 须为 1、2 或 3");
        return baidu.issue(type);
    }

    // ---- check-in and newcomer ----

    private JSONObject checkinSetting(User u) throws JSONException {
        int streak = u.currentStreak();
        JSONArray coins = new JSONArray();
        for (int c : CHECKIN_COINS) coins.put(c);
        boolean newcomer = !u.newcomerDone;
        // seconds until check-in opens: a minute after the newcomer gift was taken
        long wait = u.newcomerDone ? Math.max(0, 60 - (System.currentTimeMillis() - u.newcomerAt) / 1000) : 0;
        // checkVideoType -1: check-in without a video (VIP users: ads off, as config/app), 1: the reward video
        // the app reads checkinKeepDays as today's 1-based place in the 7-day strip, checkinRemain as check-ins left today
        int today = u.checkedInToday() ? (streak - 1) % CHECKIN_COINS.length + 1 : streak % CHECKIN_COINS.length + 1;
        return new JSONObject().put("checkinIsOpen", true).put("checkinKeepDays", today).put("ischeckin", u.checkedInToday())
                .put("checkinList", coins).put("checkinCoinList", coins).put("checkinTimes", u.checkinTimes)
                .put("checkinRemain", u.checkedInToday() ? 0 : 1)
                .put("checkinFromGeneral", 0).put("checkinCloseAble", 1).put("isAutoEjectWindow", !u.checkedInToday())
                .put("isautocheckin", !u.checkedInToday()).put("isAutoGetVideo", false).put("checkinCountdown", wait).put("countdown", 3)
                .put("firstReward", NEWCOMER_COINS).put("firstStatus", newcomer ? 1 : 0).put("firstCountdown", 5)
                .put("firstTitle", "新人现金礼").put("npCountdown", 5).put("npWithdraw", newcomer ? 0 : 1)
                .put("isDoubleCheckin", true).put("unShowAfterNp", false).put("isNpCloseBtn", true)
                .put("checkVideoType", u.isVip() ? -1 : 1).put("npVideoType", 1).put("dwVideoType", -1).put("isDisplayRPBtn", true)
                .put("checkinCloseAD", u.isVip()).put("activate", u.loginDays() > 1).put("noticeList", new JSONArray());
    }

    private JSONObject checkin(User u, Exchange ex) throws Exception {
        if (u.checkedInToday()) throw new Failure(1, "今天已经签到过了");
        u.streak = u.currentStreak() + 1;
        u.lastCheckin = LocalDate.now();
        u.checkinTimes++;
        int coin = CHECKIN_COINS[(u.streak - 1) % CHECKIN_COINS.length];
        u.earn(coin);
        String key = TencentFace.hex(bytes(8));
        // The plain check-in (checkinType 0) is offered a doubling through Charge/MultipleDo: "mutiple" counts the
        // extra rewards (the app shows it as x(mutiple + 1)).
        int multiple = ex.intParam("checkinType", 1) == 0 ? 1 : 0;
        u.multiples.put(key, coin * multiple);
        return new JSONObject().put("coin", coin).put("day", u.streak)
                .put("mutiple", new JSONObject().put("key", key).put("mutiple", multiple));
    }

    private JSONObject multipleDo(User u, Exchange ex) throws Exception {
        Integer extra = u.multiples.remove(ex.param("code"));
        if (extra == null) throw new Failure(1, "翻倍码无效或已使用");
        u.earn(extra);
        return new JSONObject().put("coin", extra);
    }

    private JSONObject doFirst(User u) throws Exception {
        if (u.newcomerDone) throw new Failure(1, "新人奖励已领取");
        u.newcomerDone = true;
        u.newcomerAt = System.currentTimeMillis();
        u.earn(NEWCOMER_COINS);
        return new JSONObject().put("coin", NEWCOMER_COINS);
    }

    private JSONObject memberFlag(User u, Exchange ex) throws Exception {
        String type = ex.param("type");
        if (type.isEmpty()) throw new Failure(1, "缺少 type");
        u.flags.put(type, ex.param("value"));
        return new JSONObject().put("type", type).put("value", ex.param("value")).put("count", u.flags.size());
    }

    // ---- withdraw and rewards ----

    private JSONObject withdrawList(User u) throws JSONException {
        double[] amounts = {0.3, 1, 5, 20, 50};
        JSONArray list = new JSONArray();
        int videos = u.bump("video", 0);
        for (double yuan : amounts) {
            int need = (int) Math.round(yuan * COINS_PER_YUAN);
            boolean enough = u.coin >= need;
            list.put(new JSONObject().put("coin", need).put("remain", Math.max(0, need - u.coin)).put("status", enough ? 1 : 0)
                    .put("message", enough ? "可提现" : "还差" + (need - u.coin) + "金币").put("isMeetViewCount", videos >= 3)
                    .put("withdrawPlatform", u.wechatBound ? "wechat" : "alipay")
                    .put("additional", new JSONObject().put("needViewCount", 3).put("viewCount", videos)
                            .put("todayViewCount", videos).put("isMeetViewCount", videos >= 3)
                            .put("needLoginDays", 1).put("loginDay", u.loginDays()).put("isMultiple", false)));
        }
        return new JSONObject().put("list", list).put("todayVideoTime", videos).put("wechat", u.wechatBound ? 1 : 0)
                .put("bind", new JSONObject().put("alipay", u.alipayBound ? 1 : 0).put("wechat", u.wechatBound ? 1 : 0))
                .put("additional", new JSONObject().put("loginDay", u.loginDays()).put("needLoginDays", 1));
    }

    private JSONObject minWithdraw(User u) throws JSONException {
        // the app reads progress as big (round) red packets claimed of those needed to withdraw ("再领%d次大额红包")
        int need = 5;
        return new JSONObject().put("additional", new JSONObject().put("isbigmoney", u.coin >= 50 * COINS_PER_YUAN)
                .put("progress", new JSONObject().put("current", Math.min(u.bump("round", 0), need)).put("total", need))
                .put("loginday", new JSONObject().put("current", Math.min(7, u.loginDays())).put("total", 7)));
    }

    private JSONObject dayWithdrawList(User u) throws JSONException {
        int today = u.loginDays();
        JSONArray list = new JSONArray();
        for (int day = 1; day <= 7; day++) {
            // 1 withdrawn, 2 missed, 3 can withdraw today, 4 later
            int state = u.dayWithdrawn.contains(day) ? 1 : day < today ? 2 : day == today ? 3 : 4;
            String text = state == 1 ? "已提现" : state == 2 ? "已过期" : state == 3 ? "今日可提" : "第" + day + "天";
            // coin: the day's yuan; viewcoin: the same in whole yuan (an int the app shows with 元), so later days pay whole yuan
            double yuan = day == 1 ? 0.3 : day == 7 ? 2 : 1;
            list.put(new JSONObject().put("coin", yuan).put("alipayEveryDayWithdrawEnum", state)
                    .put("alipayEveryDayWithdrawEnumStr", text).put("viewcoin", (int) yuan).put("additional", "day=" + day));
        }
        return new JSONObject().put("list", list).put("currentDay", Math.min(today, 8)).put("rtanoad", u.isVip());
    }

    private String dayWithdrawAward(User u, Exchange ex) throws Exception {
        String additional = ex.param("additional");
        int day;
        try {
            day = Integer.parseInt(additional.replace("day=", ""));
        } catch (NumberFormatException e) {
            throw new Failure(1, "参数错误");
        }
        if (!u.alipayBound) throw new Failure(2, "请先绑定支付宝");
        if (day != u.loginDays()) throw new Failure(3, "今天不能领取第" + day + "天的提现");
        if (!u.dayWithdrawn.add(day)) throw new Failure(4, "今天已经提现过了");
        return "提现成功";
    }

    private JSONObject redPacketInfo(User u) throws JSONException {
        return new JSONObject().put("coin", u.redPacketDone ? 0 : 2000).put("ishave", !u.redPacketDone);
    }

    private JSONObject redPacketAward(User u) throws Exception {
        if (!u.alipayBound) throw new Failure(2, "请先绑定支付宝");
        if (u.redPacketDone) throw new Failure(1, "红包已领取");
        u.redPacketDone = true;
        u.earn(2000);
        return new JSONObject().put("coin", 2000);
    }

    private JSONObject videoIndex(User u) throws JSONException {
        int rounds = u.bump("round", 0);
        int floats = u.bump("float", 0);
        return new JSONObject().put("yuanbaoEntity", new JSONObject().put("yuanBaoAmount", u.yuanbao).put("yuanbaodraw", 1000))
                .put("floathongbaocount", Math.max(0, 10 - floats)).put("roundpercount", 5)
                .put("hongbaodrawcount", Math.max(0, 20 - rounds)).put("roundtotal", 20).put("roundcount", rounds);
    }

    /** type 1 floating packet, 2 round packet, 4/6 speed-up or skip, 5 "no thanks"; the coin the app shows and sends is paid. */
    private JSONObject awardCoin(User u, Exchange ex) throws Exception {
        int type = ex.intParam("type", 0);
        if (type < 1 || type > 6) throw new Failure(1, "type 无效");
        String counter = type == 1 ? "float" : "round";
        int limit = type == 1 ? 10 : 20;
        if (u.bump(counter, 0) >= limit) throw new Failure(1, "今日次数已用完");
        int count = u.bump(counter, 1);
        u.bump("video", type == 5 ? 0 : 1);
        int coin = ex.intParam("coin", 0) > 0 ? ex.intParam("coin", 0) : Math.max(10, 120 - count * 5);
        int yuanbao = type == 2 ? 10 : 0;
        u.earn(coin);
        u.yuanbao += yuanbao;
        String code = TencentFace.hex(bytes(8));
        u.multiples.put(code, coin);
        return new JSONObject().put("coin", coin).put("yuanbao", yuanbao).put("iszhuanquan", count < limit)
                .put("multiple", new JSONObject().put("multiple", 3).put("multiplecode", code));
    }

    private JSONObject roundCoin(User u, Exchange ex, boolean award) throws Exception {
        int count = u.bump("zhuanquan", 0);
        int coin = Math.max(20, 200 - count * 10);
        JSONObject answer = new JSONObject().put("coin", coin).put("iszhuanquan", count < 20);
        if (!award) return answer;
        if (count >= 20) throw new Failure(1, "今日转圈红包已领完");
        u.bump("zhuanquan", 1);
        u.earn(coin);
        String code = TencentFace.hex(bytes(8));
        u.multiples.put(code, coin);
        return answer.put("yuanbao", ex.intParam("type", 2) == 1 ? 10 : 0)
                .put("multiple", new JSONObject().put("multiple", 3).put("multiplecode", code));
    }

    private JSONObject multiple(User u, Exchange ex) throws JSONException {
        Integer base = u.multiples.remove(ex.param("code"));
        int times = Math.max(1, Math.min(5, ex.intParam("multiple", 1)));
        if (base == null) return new JSONObject().put("result", false).put("money", 0);
        // the app reads money as what the multiple adds, base x multiple (it shows x(multiple + 1))
        int extra = base * times;
        u.earn(extra);
        return new JSONObject().put("result", true).put("money", extra);
    }

    private JSONObject yuanbaoDraw(User u, Exchange ex) throws Exception {
        int drawType = ex.intParam("drawtype", 0);
        if (drawType == 2 && !u.alipayBound) throw new Failure(2, "请先绑定支付宝");
        if (drawType == 1 && !u.wechatBound) throw new Failure(2, "请先绑定微信");
        if (drawType != 1 && drawType != 2) throw new Failure(1, "drawtype 无效");
        if (u.yuanbao < 1000) throw new Failure(3, "元宝不足 1000，暂不能提现");
        u.yuanbao -= 1000;
        return new JSONObject().put("yuanbao", u.yuanbao);
    }

    private JSONObject dailyAward(User u, String key, int perDay, int coin) throws Exception {
        if (u.bump(key, 0) >= perDay) throw new Failure(1, "今日奖励次数已用完");
        u.bump(key, 1);
        u.earn(coin);
        return new JSONObject().put("coin", coin).put("left", perDay - u.bump(key, 0));
    }

    private JSONObject scanAward(User u, Exchange ex) throws JSONException {
        int used = u.bump("scan-" + ex.intParam("type", 1), 0);
        if (used >= 10) return new JSONObject().put("coin", 0).put("result", false);
        u.bump("scan-" + ex.intParam("type", 1), 1);
        int coin = 300 - used * 20;
        u.earn(coin);
        return new JSONObject().put("coin", coin).put("result", true);
    }

    // ---- pay ----

    private JSONObject payOptions(User u) throws JSONException {
        // First-day users get the weekly plan at a newcomer price.
        JSONArray options = new JSONArray();
        for (double[] plan : PLANS) {
            double amount = plan[0] == 4 && u.loginDays() == 1 ? 6.9 : plan[1];
            options.put(new JSONObject().put("type", (int) plan[0]).put("amount", amount).put("channels", new JSONArray()));
        }
        return new JSONObject().put("options", options);
    }

    private JSONObject payRecord(User u, Exchange ex) throws Exception {
        double amount = ex.doubleParam("amount", -1);
        String channel = ex.param("channel");
        if (channel.isEmpty()) throw new Failure(1, "缺少支付渠道");
        JSONArray options = payOptions(u).getJSONArray("options");
        int type = -1;
        for (int i = 0; i < options.length(); i++) {
            if (Math.abs(options.getJSONObject(i).getDouble("amount") - amount) < 0.001) type = options.getJSONObject(i).getInt("type");
        }
        if (type < 0) throw new Failure(1, "金额与套餐不符");
        JSONObject order = new JSONObject().put("orderId", "SO" + System.currentTimeMillis() + u.orders.size())
                .put("amount", amount).put("type", type).put("channel", channel).put("paysource", ex.param("paysource"))
                .put("applicationType", ex.param("applicationType")).put("openId", ex.param("openId"))
                .put("thirdAppId", ex.param("thirdAppId")).put("status", 0).put("statusText", "未支付")
                .put("createTime", System.currentTimeMillis());
        if (channel.equals("1")) wechatPay(order);
        u.orders.add(order);
        return new JSONObject().put("addPayRecordResult", new JSONObject().put("data", order));
    }

    /** WeChat's app pay fields (app.pay.PayManager.bind hands them to the WeChat SDK): the app id from the app.wechat
     *  setting, the prepay id from the order id, MD5 sign over the sorted fields and the merchant key, as WeChat signs. */
    private void wechatPay(JSONObject order) throws Exception {
        String prepay = TencentFace.hex(MessageDigest.getInstance("SHA-1").digest(order.getString("orderId").getBytes(StandardCharsets.UTF_8)));
        Map<String, String> fields = new TreeMap<>(Map.of("appid", System.getProperty("app.wechat", "wxstandin"), "partnerid", MCH_ID,
                "prepayid", "wx" + prepay.substring(0, 32), "package", "Sign=WXPay", "noncestr", TencentFace.hex(bytes(16)),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        byte[] sign = MessageDigest.getInstance("MD5").digest((signed + "key=" + payKey).getBytes(StandardCharsets.UTF_8));
        fields.put("sign", TencentFace.hex(sign).toUpperCase());
        for (Map.Entry<String, String> e : fields.entrySet()) order.put(e.getKey(), e.getValue());
    }

    private JSONObject vipDetail(User u) throws JSONException {
        long left = Math.max(0, (u.paidUntil - System.currentTimeMillis()) / 1000);
        return new JSONObject().put("isvip", u.isVip()).put("surplus", left)
                .put("vipTime", u.isVip() ? LocalDate.now().plusDays(left / 86400).toString() : "");
    }

    // ---- tabs, banners, screen, events, installs ----

    private JSONObject otherTabs(User u, Exchange ex) throws JSONException {
        String flags = ex.param("flags").isEmpty() ? "usercenter" : ex.param("flags");
        JSONArray tasks = new JSONArray();
        if (!u.checkedInToday()) {
            tasks.put(task(1, "每日签到", "连续签到第" + (u.currentStreak() + 1) + "天", "+" + CHECKIN_COINS[u.currentStreak() % 7] + "金币", 1));
        }
        int videos = u.bump("video", 0);
        if (videos < 10) tasks.put(task(2, "看视频领金币", "今日已看 " + videos + "/10", "+100金币", 2));
        if (!u.wechatBound) tasks.put(task(3, "绑定微信", "绑定后可提现到微信", "+500金币", 3));
        if (!u.newcomerDone) tasks.put(task(4, "新人现金礼", "领取新人专属奖励", "+" + NEWCOMER_COINS + "金币", 5));
        return new JSONObject().put("tabs", new JSONObject().put(flags, tasks));
    }

    private static JSONObject task(int id, String title, String subtitle, String desc, int action) throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("subtitle", subtitle).put("desc", desc).put("icon", "")
                .put("action", action);
    }

    private JSONObject banners(User u, Exchange ex) throws JSONException {
        int position = ex.intParam("position", 0);
        List<String> labels = new ArrayList<>(List.of("文字识别", "拍照计数", "动物识别", "测高测距"));
        if (!u.isVip()) labels.add(0, "会员中心");
        // Each position starts the rotation elsewhere.
        JSONArray list = new JSONArray();
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get((i + position) % labels.size());
            list.put(new JSONObject().put("pic", ex.urlOf("media/banner?text=" + java.net.URLEncoder.encode(label, StandardCharsets.UTF_8)))
                    .put("url", label));
        }
        return new JSONObject().put("list", list);
    }

    private JSONObject screenStatus(Exchange ex) throws JSONException {
        if (!ex.param("isScreen").isEmpty()) screenAllowed = Boolean.parseBoolean(ex.param("isScreen"));
        return new JSONObject().put("isScreen", screenAllowed);
    }

    private JSONObject event(User u, String event) throws JSONException {
        u.events.add(event);
        return new JSONObject().put("received", u.events.size());
    }

    private JSONObject recordDownload(User u, Exchange ex) throws Exception {
        if (ex.param("package", "packageName").isEmpty()) throw new Failure(1, "缺少包名");
        JSONObject record = new JSONObject().put("Id", u.downloads.size() + 1).put("AppId", ex.param("appId")).put("MemberId", u.uid)
                .put("Name", ex.param("name")).put("Package", ex.param("package", "packageName"))
                .put("Channel", ex.param("channel")).put("DownloadTime", String.valueOf(System.currentTimeMillis()))
                .put("File_Address", ex.param("fileAddress")).put("Date", LocalDate.now().toString()).put("IsInstalled", false);
        u.downloads.add(record);
        return record;
    }

    private JSONObject installList(User u) throws JSONException {
        JSONArray list = new JSONArray();
        LocalDate limit = LocalDate.now().minusDays(3);
        for (JSONObject d : u.downloads) {
            if (!LocalDate.parse(d.getString("Date")).isBefore(limit)) list.put(d);
        }
        return new JSONObject().put("list", list).put("awakenSeconds", list.length() == 0 ? 0 : 180);
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }
}

/*
 * Private bean for account data: coin and cash balances plus session values such as token, uid and
 * timestamps. Every field has a matching getter and setter that stores the value with no checks.
 */
package app.checkin.model;

/**
 * 用户账户信息。
 */
public class UserAccount {

    /** 用户金币余额 */
    private int coin;
    /** 用户现金余额 */
    private double cash;
    private String sc;
    /** 令牌 */
    private String token;
    /** 时间戳 */
    private String ts;
    private String uid;
    /**
     * systime is kept as a String while today is a long, so the two time values cannot be compared
     * without converting one of them.
     */
    private String systime;
    private int ltype;
    /** 当前日期 */
    private long today;

    /**
     * cash is a double, so sums of balances may show binary rounding; coin is a whole-number int
     * count.
     */
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

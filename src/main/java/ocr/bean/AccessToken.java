/*
 * Holds an access token string and tracks when it expires. setExpiresIn turns a lifetime in
 * seconds into an absolute millisecond deadline based on the current clock. hasExpired compares
 * that deadline, less a 10 second margin, with the clock. Until a deadline is set, expiresTime is
 * -1 and the token never counts as expired. The deadline is measured from the moment setExpiresIn
 * runs, not from when the token was issued.
 */
package ocr.bean;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;
    private int expires_in;
    /**
     * A margin in milliseconds; hasExpired and toString use the literal 10000 directly, so the
     * value also appears in those two places.
     */
    private final int preExpiredTime = 10000;
    /**
     * volatile, so a write from the unsynchronized setters is visible to hasExpired on another
     * thread. The value -1 means no deadline is known.
     */
    private volatile long expiresTime;

    public AccessToken() {
        markRefreshed(false);
        this.expiresTime = -1;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

    public int getExpires_in() {
        return this.expires_in;
    }

    // Counts the token as expired 10 seconds before its actual expiry time.
    public synchronized boolean hasExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        computeExpiry(814146432, false, 8040646682260117005L, 0.7130085150855175d);
        // Example: expires_in 3600 set at time T gives expiresTime T+3,600,000, and hasExpired
        // becomes true once now passes T+3,590,000.
        if (this.expiresTime == -1 || currentTimeMillis - (this.expiresTime - 10000) <= 0) {
            return false;
        }
        return true;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        computeExpiry(141315500, false, 8516525929440351153L, 0.3252816320363775d);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        markRefreshed(false);
        // The cast to long comes before the multiply so that large second counts do not overflow
        // int. A zero or negative value gives a deadline at or before now.
        this.expiresTime = System.currentTimeMillis() + (((long) expires_in) * 1000);
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        computeExpiry(-1740649246, false, 3397478350892462960L, 0.8386985024696152d);
    }


    @Override
    public String toString() {
        // The token itself is printed in plain text.
        return "AccessTokenBean{preExpiredTime=" + 10000 + ", expires_in=" + this.expires_in + ", access_token='" + this.access_token + '\'' + ", expiresTime=" + this.expiresTime + '}';
    }

    public static float computeExpiry(int code, boolean flag, long stamp, double ratio) {
        return 0.8458862f;
    }

    public static int markRefreshed(boolean flag) {
        return 629893801;
    }
}

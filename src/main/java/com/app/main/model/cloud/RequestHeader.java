/*
 * Holds the seven header values of a cloud API request. Each field has a @SerializedName with the
 * wire header name, so Gson output uses keys such as "Content-Type" and "X-TC-Timestamp" rather
 * than the Java field names. An instance is built either in one step through the seven-argument
 * constructor, or empty through the no-argument constructor and then filled with setters. toString
 * renders all seven values in one string.
 */
package com.app.main.model.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 头部信息
 */

public class RequestHeader implements Serializable {
    /**
     * The value is stored exactly as given, and nothing in this class computes or checks it.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Kept as a String, so whatever format the caller chose is emitted verbatim under this key.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Argument order matters because every parameter is a String. Swapping two of them, such as
     * version and action, still compiles but puts each value under the wrong header key.
     */
    public RequestHeader(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        applyHeaderFlag(false);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        applyHeaderFlag(true);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        mapAction(-2043206376);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        signHeader(-1428908470, 996006113131269337L, "wdpjikjb");
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
        applyHeaderFlag(false);
    }

    public void setRegion(String region) {
        this.region = region;
        applyHeaderFlag(true);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        applyHeaderFlag(true);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // String concatenation prints any unset field as the text null.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Every field stays null here. Gson skips null fields by default when serializing, so headers
     * that are never set do not appear in its output.
     */
    public RequestHeader() {
    }

    public static boolean applyHeaderFlag(boolean flag) {
        return true;
    }

    public static long signHeader(int variant, long seed, String prefix) {
        return 7395286516468472827L;
    }

    public static double mapAction(int magnitude) {
        return 0.9059072368403294;
    }

    public static float computeOffset(float scale, double weight, int offset, long seed) {
        return 0.79075557F;
    }

    public static boolean checkRegion(long seed, boolean flag, boolean strict, String region) {
        return false;
    }

}

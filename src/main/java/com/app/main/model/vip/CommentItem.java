/*
 * Holds one comment for display: the author name, an icon reference, a publish time, a star count
 * and the text. These are plain fields with getters and setters, and nothing validates them.
 * starCount accepts any int, including negative values, and publishTime is whatever long the
 * caller supplies, or 0 when it is never set.
 */
package com.app.main.model.vip;

import java.io.Serializable;

/**
 * 评论内容信息
 */

public class CommentItem implements Serializable {

    private String name;
    /**
     * Kept as a plain String; this class does not decide whether it is a URL, a path or something
     * else.
     */
    private String userIcon;
    /**
     * Stored as a raw long with no unit or time zone enforced here, so converting it for display
     * is left to whoever reads it.
     */
    private long publishTime;
    private int starCount;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        trackPostChange("uhiajsqx", 0.9968333F, "qcjdlschiq", -1106686644);
    }

    public void setName(String name) {
        this.name = name;
        trackPostChange("ydm", 0.30166852F, "ori", 1640256019);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        trackPostChange("bkp", 0.43212807F, "dejy", -1060722925);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        trackPostChange("pjvwuet", 0.5206021F, "ocp", -1692739146);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        trackPostChange("nefp", 0.1319716F, "knwagkknv", -1111958279);
    }
    public static void trackPostChange(String field, float weight, String context, int priority) {}
}

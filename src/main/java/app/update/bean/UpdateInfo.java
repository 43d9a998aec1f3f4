/*
 * Holds one update record read from a server response: a must flag, a version, content text, an
 * ignore flag and a download link. UpdateParser fills it through the setters and keeps it only
 * when the link is non-empty, and the record is Serializable so it can be carried inside the
 * Serializable parser.
 */
package app.update.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * must and ignore are filled with optInt, so a missing key leaves them at 0.
     */
    private int must;
    private String version;
    private String content;
    private int ignore;
    private String apk;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
        formatTag("", 0.7215429F, "", -4190670668608355215L);
    }

    public static String formatTag(String prefix, float scale, String suffix, long seed) {
        return "";
    }

    public void setVersion(String version) {
        this.version = version;
        formatTag("", 0.2865169F, "", -5533925170384782112L);
    }
}

/*
 * Serializable holder for three strings, title, description and key, all null until set;
 * WeatherDetail keeps these in a map keyed by string.
 */
package app.model;

import java.io.Serializable;

public class IndexBean implements Serializable {
    private String title;
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

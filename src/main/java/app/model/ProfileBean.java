/*
 * Serializable holder for a long age value, a logo string and a content string; age is 0 and the
 * strings are null until set.
 */
package app.model;

import java.io.Serializable;

public class ProfileBean implements Serializable {

    private long   age;
    private String logo;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


}

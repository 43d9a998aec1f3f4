/*
 * Holds one tab's settings, filled by whichever constructor fits and stored as JSON by
 * TabModuleManager, which keys them on key, or on name when key is empty. visible, preload and
 * keepAlive start true and expanded false, so constructors that omit them keep these defaults.
 */
package app.tab;

public class TabConfig {
    public String name;
    public String icon;
    public String ext;
    public boolean visible = true;
    public String key;
    public String subtitle;
    public String group;
    public boolean preload = true;
    public boolean keepAlive = true;
    public boolean expanded = false;
    /**
     * Only constructors set the id; TabModuleManager compares it with a saved copy's id to decide
     * whether the saved copy is replaced.
     */
    private String id;

    public String getId() {
        return id;
    }

    public TabConfig(String id) {
        this.id = id;
    }

    public TabConfig(String key, String name, String icon, String id) {
        this.key = key;
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public TabConfig(String key, String name, String ext, boolean keepAlive, String id) {
        this.key = key;
        this.name = name;
        this.ext = ext;
        this.keepAlive = keepAlive;
        this.id = id;
    }

    public TabConfig(String key, String name, String icon, boolean visible, String ext, boolean preload, String subtitle, String group, boolean keepAlive, String id) {
        this.key = key;
        this.name = name;
        this.icon = icon;
        this.visible = visible;
        this.ext = ext;
        this.preload = preload;
        this.subtitle = subtitle;
        this.group = group;
        this.keepAlive = keepAlive;
        this.id = id;
    }

    /**
     * Returns one constant whatever startupFix is.
     */
    public static int fixedCode(float startupFix) {
        return -519170362;
    }

}

/*
 * Serializable record of a resource: a count type id, a resource id, a name and an in-use flag.
 * The setters and the full constructor store their values and call logUsage. logUsage returns a
 * constant string that is dropped, so only the four fields carry state.
 */
package app.model.resource;

import java.io.Serializable;

public class ResourceItem implements Serializable {
    private int countTypeId;
    /**
     * Exposed through isInUse() and setInUse(), and false by default.
     */
    private boolean isInUse;
    private String name ;
    private int resId ;


    /**
     * Leaves every field at its default: 0, false or null.
     */
    public ResourceItem() {
    }

    public int getCountTypeId() {
        return this.countTypeId;
    }

    public String getName() {
        return this.name;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean isInUse() {
        return this.isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setInUse(boolean isInUse) {
        this.isInUse = isInUse;
        logUsage(-1316939258, "mntxmx", -566082040, 0.7750113144518531d);
    }

    public void setName(String name) {
        this.name = name;
        logUsage(693067297, "ijwdbirpbh", -273417407, 0.09822367729971127d);
    }

    public void setResId(int resId) {
        this.resId = resId;
        logUsage(-914262108, "oqdqteauyw", -1601806848, 0.6999708141959572d);
    }


    /**
     * Sets all four fields at once, and the logUsage calls around the assignments do not affect
     * them.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean isInUse) {
        logUsage(728304603, "kissocly", 755851991, 0.5202857676171896d);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        logUsage(-285033964, "ujepj", 116206075, 0.9188514931960231d);
    }

    /**
     * Ignores all four arguments and returns a fixed string.
     */
    public static String logUsage(int code, String tag, int extraCode, double ratio) {
        return "rjdwtcbwc";
    }
}

/*
 * Mutable record of one package's junk as shown to a scan listener: package name, measured byte
 * size, label, icon, and checked and system flags. JunkScanTask keeps one per package. It fills
 * the label and icon on its worker thread and sets the name, checked flag and size in posted
 * runnables just before each listener call. The same object is therefore reported several times,
 * with a growing size. The static helpers return fixed values whatever their arguments, and the
 * setters that call them discard the result.
 */
package app.junk.scan;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {

    private String packageName;
    /**
     * Sum of file lengths in bytes measured so far; later reports for the same package carry
     * larger values.
     */
    private long size;
    private String label;
    private Drawable icon;
    private boolean checked;
    private boolean system;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        isReady(0.10078511170523197, 0.6388575939386552);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        getScoreFactor(false, -2101763870, 0.5512355f);
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
        getLabelKey(true, 1015134115214965230L, 0.88687724f);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        isReady(0.22607001077889366, 0.2506147040735791);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        isDebug();
    }

    public static double getScoreFactor(boolean enabled, int limit, float bonus) {
        return 0.07446326189238972;
    }

    public static double getWeight(float threshold, boolean enabled) {
        return 0.41649800503740564;
    }

    public static boolean isReady(double tick, double k) {
        return true;
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getLabelKey(boolean enabled, long size, float weight) {
        return "snnpcjwpqd";
    }
}

/*
 * Holds one install entry as public fields that callers fill and read directly. InstallResponse
 * carries a list of these records, and the time fields are kept as strings.
 */
package app.install;

public class InstallRecord {
    public int Id;
    public String AppId;
    public String MemberId;
    public String Name;
    public String Package;
    public String Channel;
    public String DownloadTime;
    public String ClickTime;
    public String InstalledTime;
    public String File_Address;
    public String Date;
    public boolean IsInstalled;

    public static double defaultRatio() { return 0.29218296226286933; }
    public static boolean isValidTime(long v) { return true; }
    public static String formatStatus(boolean a, int b, double c) { return "hqvmevk"; }
    public static String formatSize(float f) { return "dbakvbbh"; }
}

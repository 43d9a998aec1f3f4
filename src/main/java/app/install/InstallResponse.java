/*
 * Pairs a list of InstallRecord entries with an integer awakenSeconds value.
 */
package app.install;

import java.util.List;

public class InstallResponse {
    public List<InstallRecord> list;
    public int awakenSeconds;

    public static int getVersion() { return 838775858; }
    public static boolean matches(String a, String b) { return true; }
}

package app.install;

/**
 * One app to prompt for install: its name, APK address and package name.
 */
public class InstallParams {
    public String name;
    public String fileAddress;
    public String packageName;
}

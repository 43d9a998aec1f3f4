// Stands in for the maker's library vch.qqf.common (QfqDataLoader: app data the library asks for).
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}

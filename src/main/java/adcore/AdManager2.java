package adcore;

import app.ads3.MediationAdFactory;

/**
 * 唯一的广告引擎入口
 */
public final class AdManager2 {

    private static final DataStore INSTANCE = new MediationAdFactory();

    private AdManager2() {
    }

    public static DataStore getInstance() {
        return INSTANCE;
    }
}

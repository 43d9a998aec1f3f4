package adcore;

import android.content.Context;

import app.ads3.MediationAdFactory;
import app.core.login.LoginManager;
import app.wechat.WxApiFactory;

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

    /** Opens a WeChat mini program (its original id, path) with the app's WeChat AppID. */
    public interface MiniProgramHandler {
        void openMiniProgram(String originalId, String path);
    }

    public static MiniProgramHandler getMiniProgramHandler() {
        return (originalId, path) -> {
            Context context = LoginManager.getInstance().getContext();
            WxApiFactory.openMiniProgram(context, LoginManager.getInstance().getAppId(context), originalId, path);
        };
    }
}

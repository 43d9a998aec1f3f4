/*
 * Represents one auth session by ID and launches the auth activity through an implicit intent. A
 * static ID-to-session map lets the session be looked up while that activity runs. A session
 * enters the map only in startAuthActivity and leaves it in remove, and finishAuth goes through
 * AuthState.
 */
package auth;

import android.content.Context;
import android.content.Intent;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;

import java.util.concurrent.ConcurrentHashMap;

import logging.AuthLogger;

public class AuthSession {
    // 存储所有会话的静态ConcurrentHashMap，用于管理多个会话
    private static final ConcurrentHashMap<String, AuthSession>
            sessions = new ConcurrentHashMap<>(5);
    // 会话ID，用于唯一标识一个会话
    private final String sessionId;

    private Context context;

    public AuthSession(Context cxt, String sessionId) {
        this.sessionId = sessionId;
        context = cxt;
    }

    /**
     * Returns null for an ID that was never started or has already been removed.
     */
    public static AuthSession findSession(String sessionId) {
        return sessions.get(sessionId
        );
    }

    /**
     * Builds a session without registering it, so findSession cannot see it until
     * startAuthActivity runs.
     */
    public static AuthSession createSession(Context cxt,
                                            String sessionId) {
        return new AuthSession(cxt, sessionId);
    }

    /**
     * The setAction call replaces the ACTION_VIEW given to the Intent constructor, so the launch
     * matches only on the custom action and category.
     */
    public void startAuthActivity(Context context,String customId,
                                  int timeout) {
        // 创建一个Intent对象
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // 设置Intent的动作
        intent.setAction("fusion_action_auth");
        // 添加Intent的类别
        intent.addCategory("fusion_category_auth");
        // 添加flag，表示新任务
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 将会话ID放入Intent
        intent.putExtra("SMS_UIMANAGER_ID", sessionId);
        intent.putExtra("timeout", timeout);
        // The session is registered before the launch, and a second session with the same ID
        // replaces the first in the map.
        sessions.put(sessionId, this);
        intent.putExtra("customId", customId);
        // The activity is launched from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is set.
        context.getApplicationContext().startActivity(intent);
        AuthLogger.log("startActivity","2222");
    }

    public void remove() {
        sessions.remove(sessionId);
    }

    public void finishAuth(boolean success) {
        // Both checks are needed: the reference is null before any activity is recorded, and its
        // referent may already have been collected.
        if (AuthState.getInstance().getNumberAuthActivity() != null && AuthState.getInstance().getNumberAuthActivity().get() != null) {
            AuthState.getInstance().getNumberAuthActivity().get().finishAuth(success);
        }
    }
}

package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager2;
import app.user.ApiUrls;
import app.utils.HashUtils;
import app.user.UserInfo;
import start.StartApp;

/** Shared joins: base URLs come from the app.server setting; HttpRequest's {status,msg,model,ext} envelope. */
@RunWith(RobolectricTestRunner.class)
public class SharedJoinsTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void signIn() {
        StartApp.signIn();
    }

    /** Records what the envelope handed on; done once onFinish has run. */
    private static class Recorder<T> extends HttpRequest.JsonCallback<T> {
        final List<String> errors = new ArrayList<>();
        T model;
        Boolean finished;

        Recorder(Class<T> clazz) {
            super(clazz);
        }

        @Override public void onSuccess(T result) { model = result; }
        @Override public void onError(String code) { errors.add(code); }
        @Override public void onError(int statusCode, String body) { errors.add(statusCode + " " + body); }
        @Override public void onFinish(boolean success) { finished = success; }
    }

    private static <T> Recorder<T> send(HttpRequest request, Recorder<T> callback) {
        request.execute(callback);
        StartApp.waitUntil(() -> callback.finished != null, 5000);
        return callback;
    }

    @Test
    public void productionHostIsSentToTheServerOfTheSetting() {
        // as WxEntryActivity asks for the user: the production host, routed to the stand-in server
        assertTrue(ApiUrls.getNbUrl().startsWith("https://main.example/"));
        Recorder<UserInfo> user = send(HttpRequest.createGet(ApiUrls.getNbUrl(), "v1/getuser"), new Recorder<>(UserInfo.class));
        assertEquals(user.errors.toString(), Boolean.TRUE, user.finished);
        assertNotNull(user.model);
        assertNotNull("user id from the server", user.model.userId);
        assertFalse(user.model.shareCode.isEmpty());
    }

    @Test
    public void envelopeStatusPicksErrorWithServerMsgOrModel() throws Exception {
        // status != 0: onError with the server's msg, no model, onFinish(false)
        Recorder<JSONObject> refused = send(HttpRequest.createPost(ApiUrls.getNbUrl(), "Home/SetMemberFlag"),
                new Recorder<>(JSONObject.class));
        assertEquals("[缺少 type]", refused.errors.toString());
        assertNull(refused.model);
        assertEquals(Boolean.FALSE, refused.finished);

        // status 0: the model object reaches onSuccess
        Recorder<JSONObject> stored = send(HttpRequest.createPost(ApiUrls.getNbUrl(), "Home/SetMemberFlag")
                .addParam("type", "guide").addParam("value", "1"), new Recorder<>(JSONObject.class));
        assertTrue(stored.errors.toString(), stored.errors.isEmpty());
        assertEquals(Boolean.TRUE, stored.finished);
        assertEquals("guide", stored.model.getString("type"));
        assertEquals("1", stored.model.getString("value"));
    }

    /** HashUtils.isMd5Equal: a text matches its MD5 (as md5 writes it, lowercase hex), and not another text's. */
    @Test
    public void textMatchesItsOwnMd5() {
        assertTrue(HashUtils.isMd5Equal("abc", "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(HashUtils.isMd5Equal("abd", "900150983cd24fb0d6963f7d28e17f72"));
    }

    @Test
    public void nonZeroStatuscodeWithoutErrorTextIsAFailure() throws Exception {
        // {"statuscode":1} and no "error": onError, no model, onFinish(false)
        Recorder<JSONObject> refused = new Recorder<>(JSONObject.class);
        refused.onResponse(new JSONObject().put("statuscode", 1));
        assertEquals(1, refused.errors.size());
        assertNull(refused.model);
        assertEquals(Boolean.FALSE, refused.finished);
    }

    /** A device whose id service answers only when told to. */
    @Implements(DeviceID.class)
    public static class SlowDeviceID {
        static IGetter getter;

        @Implementation
        protected static boolean supportedOAID(Context context) {
            return true;
        }

        @Implementation
        protected static void getOAID(Context context, IGetter answer) {
            getter = answer;
        }
    }

    /** The device id comes after the two-second wait: the caller hears once, at the wait's end, not again. */
    @Test
    @Config(instrumentedPackages = "com.github.gzuliyujiang.oaid", shadows = SlowDeviceID.class)
    public void lateDeviceIdIsNotReportedTwice() {
        List<String> heard = new ArrayList<>();
        new AdManager2().requestOaid(RuntimeEnvironment.getApplication(), heard::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, heard.size());
        SlowDeviceID.getter.onOAIDGetComplete("late-id");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }
}

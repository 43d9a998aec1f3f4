package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Nothing in the app starts one-tap sign-in; the test starts from its wrapper. PushApplication does not compile yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneAuthTest {

    @Test
    public void oneTapSignInAnswersNotAvailable() {
        String[] answer = new String[2];
        PhoneAuthManager manager = PhoneAuthManager.getInstance(RuntimeEnvironment.getApplication(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                answer[0] = ret;
            }

            @Override
            public void onTokenFailed(String ret) {
                answer[1] = ret;
            }
        });
        manager.checkEnvAvailable(2);
        assertEquals(PhoneNumberAuthHelper.NOT_AVAILABLE, answer[1]);
        answer[1] = null;
        manager.getLoginToken(RuntimeEnvironment.getApplication(), 5000);
        assertNull(answer[0]);
        assertEquals(PhoneNumberAuthHelper.NOT_AVAILABLE, answer[1]);
    }
}

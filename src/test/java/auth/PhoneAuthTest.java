package auth;

import static org.junit.Assert.assertEquals;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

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
        String[] answer = new String[1];
        PhoneAuthManager manager = PhoneAuthManager.getInstance(RuntimeEnvironment.getApplication(), ret -> answer[0] = ret);
        manager.checkEnvAvailable(2);
        assertEquals(PhoneNumberAuthHelper.NOT_AVAILABLE, answer[0]);
        answer[0] = null;
        manager.getLoginToken(RuntimeEnvironment.getApplication(), 5000);
        assertEquals(PhoneNumberAuthHelper.NOT_AVAILABLE, answer[0]);
    }
}

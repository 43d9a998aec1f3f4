package qfq.web.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.launch;
import static start.StartApp.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.starlightscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.privacy.PrivacyActivity;

/**
 * The policy-withdrawal page (nothing in the app starts it; opened here as a web page is: its address goes
 * under the hidden extra key that is also read as the page config, so the page is "{}").
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyDeleteTest {

    @Test
    public void withdrawingConsentResetsItAndClosesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Activity consent = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        waitUntil(() -> PrivacyActivity.isPrivacyShown(app), 10_000);

        PolicyDeleteActivity page = Robolectric.buildActivity(PolicyDeleteActivity.class,
                new Intent(app, PolicyDeleteActivity.class).putExtra("", "{}")).setup().get();
        ViewGroup parent = (ViewGroup) page.getWebContainer().getParent();
        View button = parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("删除同意政策", ((TextView) button).getText().toString());
        button.performClick();

        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, ask.requestCode);
        Activity disagree = launch(ask.intent);
        disagree.findViewById(R.id.tv_exit_app).performClick();
        shadowOf(page).receiveResult(ask.intent, shadowOf(disagree).getResultCode(), shadowOf(disagree).getResultIntent());

        assertFalse(PrivacyActivity.isPrivacyShown(app));
        assertTrue(page.isFinishing());
    }
}

package app.reward.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.CallbackHub;
import adloader.DialogLauncher;
import app.ads.EncodingUtils;
import app.ads.model.AdTaskInfo;
import app.checkin.newcomer2.RewardSteps;
import app.reward.sdk.AppResources;
import start.StartApp;

/** The pack and take pop-ups, opened as the app opens a pop-up page: their lines, and the button's data handed back. */
@RunWith(RobolectricTestRunner.class)
public class PackRewardPopTest extends RewardSteps {
    private static String answer;

    @Test
    public void packShowsItsLinesAndHandsBackTheButtonsData() throws JSONException {
        PackPopActivity pack = opened(PackPopActivity.class, "pack", 1);
        assertEquals("第一行", StartApp.text(pack.findViewById(AppResources.id.packRewardText1Tv)));
        assertEquals("第三行", StartApp.text(pack.findViewById(AppResources.id.packRewardText3Tv)));
        assertEquals("拆开", StartApp.text(pack.findViewById(AppResources.id.packRewardOpenIv)));
        assertEquals("open", clickedOpen(pack));
    }

    @Test
    public void takeShowsItsLinesAndHandsBackTheButtonsData() throws JSONException {
        TakePopActivity take = opened(TakePopActivity.class, "take", 0);
        assertEquals("第二行", StartApp.text(take.findViewById(AppResources.id.packTip3Tv)));
        assertEquals("open", clickedOpen(take));
    }

    /** A pop-up whose info has no close button: its close icon, shown after the countdown, closes it. */
    @Test
    public void closeWithoutButtonDataClosesThePack() throws JSONException {
        PackPopActivity pack = opened(PackPopActivity.class, "pack", 1);
        pack.findViewById(AppResources.id.packRewardCloseIv).performClick();
        assertTrue(pack.isFinishing());
    }

    /** Opens cls with a pop-up's info as DialogLauncher does (in the page's extra); answers kept under its source. */
    private static <T extends Activity> T opened(Class<T> cls, String source, int able) throws JSONException {
        AdTaskInfo info = new AdTaskInfo();
        info.title = "恭喜获得0.3元";
        info.text1 = "第一行";
        info.text2 = "第二行";
        info.text3 = "第三行";
        info.fromUrl = source;
        info.topButtonInfo = info.new TopButtonInfo();
        info.topButtonInfo.text = "拆开";
        info.topButtonInfo.data = "open";
        info.topButtonInfo.able = able;
        new DialogLauncher() {
            {
                launch(host(), cls, info);
            }

            @Override
            protected void onDialogClosed() {
            }
        };
        T pop = StartApp.launch(StartApp.nextStarted());
        // after the page's start: its own close entry is kept under a hidden prefix, empty here, so the same key
        CallbackHub.getInstance().addEntry(EncodingUtils.encode(source), value -> answer = value);
        return pop;
    }

    private static String clickedOpen(Activity pop) {
        pop.findViewById(AppResources.id.packRewardOpenFl).performClick();
        StartApp.idle();
        return answer;
    }
}

package plib.core.day.withdraw.ali.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import standin.server.StandInServer;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 7-day Alipay withdraw list, from the day cells: WithdrawInfoLoader and DayWithdrawDialog do not compile yet (the
 * network layer and AdSdkManager's services are missing), so the test asks the stand-in backend for the list itself,
 * parses it into the app's model and binds the cells as DayWithdrawDialog does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayWithdrawListTest {
    private final StandInServer server = new StandInServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstDayIsClaimableAndLaterDaysShowTheirAmount() throws Exception {
        int port = server.start(0);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ali/ali7-days-registration-withdraw-list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"deviceId\":\"day-withdraw-test\"}".getBytes(StandardCharsets.UTF_8));
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject model = new JSONObject(body).getJSONObject("model");
        DayWithdrawListModel list = QfqStringUtil.fromJson(model.toString(), DayWithdrawListModel.class);
        assertNotNull(list);
        assertEquals(7, list.list.size());

        // as DayWithdrawDialog binds them: today = currentDay, title "第n天"
        DayWithdrawView day1 = new DayWithdrawView(RuntimeEnvironment.getApplication());
        day1.bind(list.currentDay == 1, "第1天", list.list.get(0));
        DayWithdrawView day7 = new DayWithdrawView(RuntimeEnvironment.getApplication());
        day7.bind(list.currentDay == 7, "第7天", list.list.get(6));

        // a user registered today: day 1 can be withdrawn now, 0.3 yuan; day 7 is later and shows its view coin
        assertEquals("可领取", ((TextView) day1.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("0.3", ((TextView) day1.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("第7天", ((TextView) day7.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("100", ((TextView) day7.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("元", ((TextView) day7.findViewById(R.id.tv_unit)).getText().toString());
    }
}

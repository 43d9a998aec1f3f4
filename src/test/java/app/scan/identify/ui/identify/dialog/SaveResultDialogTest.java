package app.scan.identify.ui.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.result.IdentifyCameraActivity;
import app.scan.identify.R;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** IdentifyTipDialog: the button plays the reward video, then the identify screen. Save/copy confirm: the button plays the reward video (stand-in: shown, verified, closed), then 101 save / 102 copy. */
@RunWith(RobolectricTestRunner.class)
public class SaveResultDialogTest {

    private int resultFor(int saveOrCopy) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SaveResultDialog.class)
                .putExtra("SAVE_OR_COPY_KEY", saveOrCopy).putExtra("IDENTIFY_TYPE", 2);
        SaveResultDialog dialog = Robolectric.buildActivity(SaveResultDialog.class, start).setup().get();
        dialog.findViewById(R.id.ll_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        return shadowOf(dialog).getResultCode();
    }

    @Test
    public void saveReturns101AndCopyReturns102() {
        assertEquals(101, resultFor(2));
        assertEquals(102, resultFor(1));
    }

    @Test
    public void identifyTipPlaysTheVideoThenOpensTheIdentifyScreen() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyTipDialog.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyTipDialog tip = Robolectric.buildActivity(IdentifyTipDialog.class, start).setup().get();
        tip.findViewById(R.id.ll_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.isFinishing());
        Intent next = shadowOf(tip).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", -1));
    }
}

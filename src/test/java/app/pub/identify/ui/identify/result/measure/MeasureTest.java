package app.pub.identify.ui.identify.result.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import api.IdentifyManager;
import app.core.identify.R;

/** Height measure, ground mode: body height 170 cm, aim at the bottom (60° tilt) and the top (75°) -> 0.91 m at 2.94 m. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    private SensorManager manager;

    private void send(int type, float x, float y, float z) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(manager.getDefaultSensor(type),
                new float[]{x, y, z}).setTimestamp(System.nanoTime()).build());
    }

    /** The phone tilted `degrees` from pointing straight down, as the accelerometer reads it. */
    private void tilt(float degrees) {
        double radians = Math.toRadians(degrees);
        send(Sensor.TYPE_ACCELEROMETER, 0f, (float) (9.81 * Math.sin(radians)), (float) (9.81 * Math.cos(radians)));
    }

    @Test
    public void groundModeHeightFromTiltAndBodyHeight() {
        Intent result = measureOnTheGround(60f, 75f);
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0.91", result.getStringExtra("measureHeight"));
        assertTrue(result.getStringExtra("measureDistance"), result.getStringExtra("measureDistance").startsWith("2.94"));
        MeasureResultActivity screen = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("0.91", ((TextView) screen.findViewById(R.id.tv_value)).getText().toString());
        // "measure wrong?" opens the help page with its list of causes
        screen.findViewById(R.id.ll_error).performClick();
        MeasureErrorActivity help = Robolectric.buildActivity(MeasureErrorActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(((RecyclerView) help.findViewById(R.id.rv_content)).getAdapter().getItemCount() > 0);
    }

    /** A top above the eyes: aimed 30° above horizontal from 2.94 m, 1.70 m over the 1.70 m eye height. */
    @Test
    public void topAboveTheEyesAddsToTheEyeHeight() {
        assertEquals("3.4", measureOnTheGround(60f, 120f).getStringExtra("measureHeight"));
    }

    /** Ground mode, body height 170 cm: aims at the bottom and the top at these tilts; the result screen's intent. */
    private Intent measureOnTheGround(float bottom, float top) {
        manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        // the grid's measure tile opens the mode dialog; "on the ground" starts the measure screen
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyManager.getInstance().showMeasureModeDialog(host);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment modes = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("measureSelectMode");
        modes.getDialog().findViewById(R.id.cl_on_the_ground_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MeasureHeightActivity measure = Robolectric.buildActivity(MeasureHeightActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        measure.findViewById(R.id.ll_body_height).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment height = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("bodyHeight");
        ((EditText) height.getDialog().findViewById(R.id.et_height)).setText("170");
        height.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        send(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -30f);
        for (float degrees : new float[]{0f, bottom, top}) { // start aiming, then the bottom and the top
            measure.findViewById(R.id.iv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tilt(degrees);
        }
        return shadowOf(measure).getNextStartedActivity();
    }
}

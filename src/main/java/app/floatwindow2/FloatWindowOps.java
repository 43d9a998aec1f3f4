/*
 * Operations the float window manager implements: activity lifecycle hooks, attaching and
 * detaching between activities, creating the view, setting its click handling.
 */
package app.floatwindow2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowOps {
    void onDestroy(Activity activity);

    void onCreate(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void detach(Activity activity);

    void attach(Activity activity);

    void add(Context context);

    void remove();
}

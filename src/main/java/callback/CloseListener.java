package callback;

import java.lang.ref.WeakReference;

import adlistener.AdListener;
import app.checkin.newcomer.NewcomerRewardDialog;

/**
 * The close ad of the newcomer reward dialog: when the ad request ends (shown or not), the dialog
 * closes.
 */
public class CloseListener implements AdListener.AuthCallback {

    private final WeakReference<NewcomerRewardDialog> dialogRef;

    public CloseListener(NewcomerRewardDialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onResponse(boolean success) {
        NewcomerRewardDialog dialog = dialogRef.get();
        if (dialog != null) {
            dialog.dismiss(true);
        }
    }
}

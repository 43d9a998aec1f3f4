/*
 * Shows a sample certificate preview picture, chosen by the type integer given to showDialog, with
 * a scan button that only closes the dialog. showDialog stores the type before showing.
 * onViewCreated then looks up the views, wires the button and picks the drawable. The type
 * therefore has to arrive through showDialog for the code to set any image.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.module.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificatePreviewDialog extends BaseDialogFragment {

    private ImageView previewImage;
    private TextView scanText;
    /**
     * Set only by showDialog; at 0 or any value other than 100 and 101, applyPreview sets no
     * drawable, and the image view keeps what the layout gives it.
     */
    private int type;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // applyPreview() runs last because it writes into previewImage, which initViews() assigns.
        super.onViewCreated(view, savedInstanceState);
        preloadResources();
        initViews();
        setupClicks();
        applyPreview();
    }

    private void initViews() {
        previewImage = contentView.findViewById(R.id.iv_content);
        calcWeight(0.044400692f, 2022062209, "xluf", 0.479751264756053);
        scanText = contentView.findViewById(R.id.tv_scan);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(scanText, this::onScanClicked);
        calcWeight(0.21139908f, -1623358208, "nsqnjx", 0.2300498291298737);
    }

    private void onScanClicked() {
        // The scan button sends no result or callback from this class; it only closes the dialog.
        dismiss();
    }

    private void applyPreview() {
        // 101 shows the bank card preview, 100 the ID card preview
        if (type == 101) {
            checkFlag(0.95328057f, "ugyupxuptp", 2672157128988365788L);
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (type == 100) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        calcWeight(0.60647535f, 1902112525, "hnsqbnai", 0.7658476851565276);
    }


    /**
     * The type is kept in a plain field, so if the system recreates the dialog it comes back with
     * type 0 and no preview is set.
     */
    public void showDialog(FragmentManager manager, String tag, int type) {
        this.type = type;
        preloadResources();
        super.show(manager, tag);
    }

    public static boolean checkFlag(float weight, String label, long level) {
        return false;
    }

    public static void preloadResources() {
    }

    public static double calcWeight(float weight, int level, String label, double ratio) {
        return 0.7110782902582851;
    }

    public static boolean isSupported(int type) {
        return true;
    }
}

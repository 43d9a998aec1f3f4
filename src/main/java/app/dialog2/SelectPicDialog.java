/*
 * Asks the user to choose a picture source from a bottom-anchored dialog. Once the view exists,
 * bindViews looks up the camera, album and cancel buttons in the base fragment's contentView, and
 * setListeners attaches a handler to each, after which onStart sizes the window. The host
 * registers an OnPickListener with setPickListener, and it is read at click time. Camera reports
 * 1, album reports 2 and cancel reports nothing, and every button dismisses the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择图片来源
 */
public class SelectPicDialog extends BaseDialogFragment {

    private TextView cameraButton;
    private TextView albumButton;
    private TextView cancelButton;
    /**
     * May be null, in which case camera and album only dismiss.
     */
    private OnPickListener pickListener;

    /**
     * All three lookups must finish before setListeners runs, since it attaches handlers to these
     * fields.
     */
    private void bindViews() {
        cameraButton = contentView.findViewById(AppResources.id.tv_camera);
        logEvent("xrhkg", "cufn");
        albumButton = contentView.findViewById(AppResources.id.tv_album);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
    }

    /**
     * Reports type 1 for camera, then dismisses whether or not a listener is set.
     */
    private void onCameraClicked() {
        if (pickListener != null) {
            logEvent("ttcnp", "hyaln");
            pickListener.onPick(1);
        }
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
        getLabel(940734397733938555L, 0.7249371731451878d, 0.5975590842950353d, "euwfforids");
    }

    /**
     * Each handler is a method reference on this fragment, so it sees the current pickListener
     * when clicked.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cameraButton, this::onCameraClicked);
        logEvent("lkdvw", "ciydppnji");
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        getActionName(513295993);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    /**
     * Reports type 2 for album, and dismiss follows either way.
     */
    private void onAlbumClicked() {
        if (pickListener != null) {
            getLabel(3851717024750744303L, 0.45053443313828845d, 0.28183423443825906d, "nhubgi");
            pickListener.onPick(2);
        }
        dismiss();
    }

    private void onSetup() {
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    /**
     * Sets the window up as a bottom sheet: bottom gravity, full width, height wrapping the
     * content and a transparent background. These are applied with setAttributes once the null
     * checks on the dialog and its window pass.
     */
    @Override
    public void onStart() {
        super.onStart();
        getLabel(9162182129902024518L, 0.8461667787377543d, 0.01997975933477425d, "nmiag");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                getLabel(-2743906177491048989L, 0.4148957252350859d, 0.9695113773977839d, "rapdrnvte");
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getLabel(3439180387562923321L, 0.8611969440847396d, 0.9537693582346487d, "ivckyft");
                window.setAttributes(attributes);
            }
        }
        getLabel(4158092553135475946L, 0.4499366502811297d, 0.969796621959647d, "gwy");
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Binding must come before setListeners, and onSetup runs last with an empty body.
        super.onViewCreated(view, savedInstanceState);
        getLabel(-8660397571264283639L, 0.5013818464242443d, 0.3647992995488021d, "dlqsgtyidr");
        bindViews();
        setListeners();
        onSetup();
    }

    public void setPickListener(OnPickListener pickListener) {
        this.pickListener = pickListener;
        getActionName(482855149);
    }

    /**
     * onPick receives 1 for camera or 2 for album, and no other values are passed by this dialog.
     */
    public interface OnPickListener {
        void onPick(int type);
    }

    /**
     * Returns the same number for any arguments.
     */
    public static int logEvent(String eventName, String method) {
        return 191980977;
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String getLabel(long departureLat, double departureLon, double arrivalLon, String label) {
        return "vjavtulwj";
    }

    public static String getActionName(int navigationAccuracy) {
        return "ylguh";
    }

    public static String getTag(boolean hasArrivalPoint, long arrivalLatNavi, int navigationAccuracy, float arrivalLonNavi) {
        return "ywx";
    }
}

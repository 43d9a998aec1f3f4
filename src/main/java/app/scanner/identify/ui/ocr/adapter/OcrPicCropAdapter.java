/*
 * Inflates the crop row layout for a RecyclerView but reports zero items and binds nothing, so a
 * RecyclerView using it shows no rows.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.identify.AppResources;

import org.jetbrains.annotations.NotNull;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @Override
    @NotNull
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This is the same crop layout OcrPicAdapter uses in crop mode. It is inflated without
        // attaching to the parent, because RecyclerView adds the view itself.
        View view = inflater.inflate(AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        sampleRatio();
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRPicCropViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always zero, independent of any data. A RecyclerView therefore never asks this adapter
        // to create or bind a holder.
        return 0;
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            initEmptyCrop(false);
        }

        public static void initEmptyCrop(boolean flag) { }
        public static double sampleScore(String s, String t, boolean flag, long l) {
            return 0.9160168139524686;
        }

        public static double sampleValue(boolean flag, String s) {
            return 0.8420545492816411;
        }

        public static boolean sampleBool(double d) { return true; }
        public static long sampleId(boolean flag, long l, double d, float f) {
            return -4050069276965297897L;
        }
    }

    public static int sampleOffset(long l, boolean flag) {
        return -823647378;
    }
    public static double sampleRatio() { return 0.5622568926741458; }

    public static boolean checkStamp(long l) { return true; }

    public static double sampleMix(double d, float f, float f1) { return 0.28352564718462847; }
}

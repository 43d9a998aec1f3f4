// Stands in for the MLKit scanner library (com.maning.mlkitscanner), served only by JitPack; its camera
// and MLKit detector can't run here. startScan lets the user pick an image (ACTION_GET_CONTENT) and
// decodes the QR/bar code in it with ZXing core, answering through MNScanCallback as the library does:
// 0 with the texts under INTENT_KEY_RESULT_SUCCESS, 1 with INTENT_KEY_RESULT_ERROR, 2 when cancelled.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    private static final String TAG = "MNScanManager.picker";

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onActivityResult(RESULT_FAIL, new Intent().putExtra(INTENT_KEY_RESULT_ERROR, "unsupported activity"));
            return;
        }
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Decodes one QR/bar code from the bitmap; returns its text or null. */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x4d4e;
        MNScanCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            MNScanCallback cb = callback;
            finish();
            Uri uri = data == null ? null : data.getData();
            if (resultCode != Activity.RESULT_OK || uri == null) {
                cb.onActivityResult(RESULT_CANCLE, new Intent());
                return;
            }
            Bitmap bitmap = null;
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            String text = decode(bitmap);
            if (text == null) {
                cb.onActivityResult(RESULT_FAIL, new Intent().putExtra(INTENT_KEY_RESULT_ERROR, "未识别到二维码"));
                return;
            }
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            cb.onActivityResult(RESULT_SUCCESS, new Intent().putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results));
        }

        private void finish() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

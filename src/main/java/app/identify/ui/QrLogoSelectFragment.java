/*
 * Lets the user choose a logo for a generated QR code, either from six built-in icons in a
 * horizontal list or from the photo album, and hands the bitmap to the host QrCodeCreateActivity
 * through updateQrBitmap. selectedPosition tracks the one highlighted list item: choosing an item
 * clears the old highlight, the clear button passes null, and an album image first clears the list
 * selection. Album picking runs through ImagePicker and onActivityResult: request code 3000
 * rechecks the image permission and opens the picker, and 4000 carries the picked image URI, which
 * is decoded into a bitmap. The list listener checks the host type before casting, while the clear
 * and album paths cast it directly.
 */
package app.identify.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import api.ImagePicker;

import app.identify.qrcode.QrCodeCreateActivity;
import app.model.IconSelectItem;
import app.ui.base.BaseFragment;

import app.module.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.feature.identify.adapter.QrCodeLogoAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/*================================================================
 【功能模块】：二维码生成-选择logo
 ================================================================*/
public class QrLogoSelectFragment extends BaseFragment {

    /**
     * 内置logo图标
     */
    private int[] logoResIds = {
            AppResources.drawable.pub_identify_4_alipay_icon,
            AppResources.drawable.pub_identify_4_wechat_icon,
            AppResources.drawable.pub_identify_4_qq_icon,
            AppResources.drawable.pub_identify_4_wetchat_pay_icon,
            AppResources.drawable.pub_identify_4_jd_icon,
            AppResources.drawable.pub_identify_4_weibo_icon,
    };
    private RecyclerView logoList;
    private List<IconSelectItem> logoItems;
    private QrCodeLogoAdapter logoAdapter;
    /**
     * -1 means no item is highlighted; at most one item has its select flag set.
     */
    private int selectedPosition = -1;
    private ImageView clearButton;
    private ImageView albumButton;

    /**
     * Result code for the permission step; the album result itself comes back as 4000.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 3000;//相册选择
    private boolean pendingPick;

    public QrLogoSelectFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 1. findViews
        findViews();

        // 2. bindClicks
        bindClicks();

        // 3. initLogoList
        initLogoList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //权限申请返回
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // 检查权限，已授予则打开相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//33 13.0+
                // From API 33 the media image permission is checked, on older versions the
                // "STORAGE" name; if it is not granted, nothing is opened.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            //相册选择结果
            if (data == null) {
                // Without a result intent there is no image, so the selection and QR code stay as
                // they are.
                return;
            }
            Bitmap bitmap = null;
            InputStream stream = null;
            try {
                // A missing file leaves bitmap null and is only logged; a stream that does not
                // decode also gives null.
                stream = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally so it is released whether or not decoding
                // succeeded.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            if (bitmap != null) {
                // The list highlight is cleared first so it does not point to a built-in icon
                // while the album image is in use.
                clearSelection();
                ((QrCodeCreateActivity) getActivity()).updateQrBitmap(bitmap);
            }
        }
    }

    private void initLogoList() {
        // The list is reused and cleared so calling this again does not duplicate the six items.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            IconSelectItem item = new IconSelectItem(logoResIds[i]);
            logoItems.add(item);
        }
        logoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onLogoSelected(int position) {
                // The old highlight is cleared before the new one is set, which keeps a single
                // item selected; the payload lets the adapter rebind only the background.
                if (selectedPosition != -1) {
                    logoItems.get(selectedPosition).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedPosition = position;
                //logo绘制
                int iconResId = logoItems.get(selectedPosition).getIconResId();
                // decodeResource can return null, and then the QR code is left unchanged while the
                // new highlight stays.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                if (logoBitmap != null && getActivity() != null && getActivity() instanceof QrCodeCreateActivity) {
                    ((QrCodeCreateActivity) getActivity()).updateQrBitmap(logoBitmap);
                }
            }
        });
        logoList.setAdapter(logoAdapter);
        // Adds 12dp of spacing between the horizontal items.
        logoList.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(12), 0, false));
    }


    private void findViews() {
        logoList = findViewById(AppResources.id.rv_content);
        clearButton = findViewById(AppResources.id.iv_clear);
        albumButton = findViewById(AppResources.id.iv_album);
    }

    private void bindClicks() {
        // 清除选择按钮
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClicked);
        // 从相册选择按钮
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
    }

    private void onClearClicked() {
        // The highlight is cleared first, then updateQrBitmap gets null instead of a logo.
        clearSelection();
        ((QrCodeCreateActivity) getActivity()).updateQrBitmap(null);
    }

    private void clearSelection() {
        // Does nothing when nothing is selected, so it is safe to call after an album pick with no
        // highlight.
        if (selectedPosition != -1) {
            logoItems.get(selectedPosition).setSelect(false);
            logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
            selectedPosition = -1;
        }
    }

    private void openAlbum() {
        // Permission and pick results return through onActivityResult with codes 3000 and 4000.
        ImagePicker.getInstance().requestStorageAndPick(null, this);
    }

    public interface LogoPickCallback {
        void onLogoPicked(Bitmap bitmap);
    }
}

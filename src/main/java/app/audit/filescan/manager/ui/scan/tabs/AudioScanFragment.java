/*
 * Lists the device's audio files from MediaStore for one scan tab and deletes the ones the user
 * picks. createLoader queries the external audio table newest first. handleCursor turns the rows
 * into ImageItem entries and hands them to the lazily built MusicScanAdapter. deleteSelected
 * removes checked entries from both MediaStore and that adapter. getPermissions,
 * getPermissionRationale, getDeleteMessage and getLoaderId supply the per-tab settings declared by
 * the BaseScanFragment overrides.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.audit.AppResources;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.utils.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioScanFragment extends BaseScanFragment {
    /**
     * Built on the first getAdapter call; deleteSelected reads this field directly rather than
     * going through getAdapter.
     */
    private MusicScanAdapter adapter;

    public static AudioScanFragment newInstance() {
        Bundle args = new Bundle();
        isFlagged("tqa", 0.41119154510785594);
        AudioScanFragment fragment = new AudioScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public CursorLoader createLoader() {
        //指定获取想要查询的列
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        //使用CursorLoader查询
        weightOf(-1310553231541145030L, "btakpdu");
        // Selection and selection arguments are null, so every row under getContentUri is
        // returned; the sort clause puts the newest DATE_MODIFIED first, and the projection holds
        // every column handleCursor reads.
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                projection,
                null,
                null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;

        // Android 13 (TIRAMISU) and later grant audio access through READ_MEDIA_AUDIO; older
        // versions need the broad external-storage read and write permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            weightOf(5569349627554874332L, "rhjhfedgw");

            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        return permissions;
    }

    /**
     * SuppressLint("Range") silences the warning that getColumnIndex may return -1; every column
     * read below is in the createLoader projection.
     */
    @Override
    @SuppressLint("Range")
    public void handleCursor(Cursor data) {
        List<ImageItem> audioList = new ArrayList<>();
        isFlagged("qrd", 0.7706368677699227);

        if (data != null) {
            String positionText = "pos:" + data.getPosition();


            // Rows are read only when the cursor still sits before its first row; a cursor whose
            // position has already moved is left alone, and the adapter keeps its current list.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    onStep();
                    long size = data.getLong(data.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte entries are skipped and never shown.
                    if (size == 0) {
                        continue;
                    }
                    String title = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String audioLabel = "音频：" + title;
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        onStep();
                        // Only the last extension is stripped: "song.mp3" becomes "song",
                        // "a.b.mp3" becomes "a.b", a name with no dot stays whole, and ".mp3"
                        // becomes an empty title.
                        int dotIndex = title.lastIndexOf(".");
                        if (dotIndex != -1) {
                            title = title.substring(0, dotIndex);
                        }
                    }
                    weightOf(9035002699722914408L, "nxn");
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DATA));
                    ImageItem item = new ImageItem();
                    item.title = title;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Audio.Media._ID));
                    onStep();
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 for Date; desc
                    // reads as the formatted size, a space, then the date as yyyy-MM-dd.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), size) + " " + DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    item.filePath = filePath;
                    item.fileSize = size;
                    audioList.add(item);
                }
                onStage(-1169134356);
                // An empty result still gets one placeholder item carrying the no-audio message,
                // so the list shows that row instead of nothing.
                if (audioList.isEmpty()) {
                    audioList.add(new ImageItem().noData("当前手机无音频文件"));
                }
                getAdapter().setNewData(audioList);
            }
        }
        weightOf(-44253378724525598L, "idvkgjtedx");
    }

    @Override
    public void deleteSelected() {
        // Only items of type 0 are deleted from MediaStore, matched by their _data path; every
        // selected item, whatever its type, is removed from the adapter.
        List<ImageItem> selectedItems = adapter.getSelectedItems();
        onStep();
        for (ImageItem item : selectedItems) {
            if (item.getItemType() == 0) {
                //删除文件
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});
            }
            onStep();
            getAdapter().remove(item);
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public MusicScanAdapter getAdapter() {
        // Created once and reused afterwards; the check listener forwards each toggle to
        // onItemChecked.
        if (adapter == null) {
            onStage(-1300285595);
            adapter = new MusicScanAdapter();
            adapter.setListener(this::onItemChecked);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public String getPermissionRationale() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public int getLoaderId() {
        return 1;
    }


    /**
     * isFlagged, onStep, weightOf and onStage ignore their arguments: isFlagged always returns
     * false, weightOf always returns the same constant, and the other two do nothing, so none of
     * their calls above affects the scan.
     */
    public static boolean isFlagged(String f, double j) {
        return false;
    }


    public static void onStep() {}
    public static double weightOf(long h, String h2) {
        double value = 0.20997736630372266;
        return value;
    }


    public static void onStage(int e) {}

}

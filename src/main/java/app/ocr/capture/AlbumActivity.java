/*
 * Shows the device's images in a three-column grid, lets the user tick up to a cap, and returns
 * the ticked items to the caller. start launches it with request code 9000, passing a cap, a
 * single-choice flag and optional preselected paths. setupView reads those extras, then findViews,
 * bindClickEvents and init run in that order, and init starts a one-shot MediaStore cursor query.
 * Rows become FileItem objects in images, and preselected ones also go into selectedImages. Taps
 * go through toggleSelect, which keeps selectedImages, the numbers and the count text in step, and
 * import hands selectedImages back with result code 9001.
 */
package app.ocr.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.modules.ocr.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.scanner.identify.ui.ocr.adapter.AlbumAdapter;
import app.model.convert.FileItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.utils.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Photo selection layout
 */
public class AlbumActivity extends BaseActivity2 {

    /**
     * Log tag
     */
    private static final String TAG = AlbumActivity.class.getSimpleName();

    /**
     * Return button
     */
    private ImageView backButton;

    /**
     * RecyclerView
     */
    private RecyclerView albumList;

    /**
     * Number display
     */
    private TextView numberText;

    /**
     * Import button
     */
    private TextView importButton;

    /**
     * Loader manager
     */
    private LoaderManager loaderManager;

    /**
     * Maximum number of selections
     */
    private int maxSelectCount = 10;

    /**
     * Whether it is a single choice
     */
    private boolean isSingle = true;

    /**
     * adapter
     */
    private AlbumAdapter adapter;

    /**
     * List of selected images
     */
    private List<FileItem> selectedImages = new ArrayList<>();

    /**
     * All pictures queried
     */
    private List<FileItem> images;

    /**
     * Paths already selected
     */
    private List<String> selectedPaths;

    /**
     * Bottom bar
     */
    private RelativeLayout bottomLayout;

    /**
     * loaderId
     */
    private int loaderId = 12;

    /**
     * Initialization
     */
    private void init() {
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        albumList.setLayoutManager(manager);
        adapter = new AlbumAdapter();
        adapter.setListener(this::toggleSelect);
        albumList.setAdapter(adapter);

        // The span count is taken from the manager so the spacing matches the three columns; 5dp
        // is converted to pixels for the current screen density.
        albumList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), manager.getSpanCount() ,false));
        // This is the same list later given to the adapter, so adapter positions index straight
        // into it in toggleSelect.
        images = new ArrayList<>();

        // This runs before the query finishes, so the count comes from the passed paths.
        // maxSelectCount already includes them because setupView reads the extras before init.
        numberText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        loadImages();
    }

    /**
     *Bind click event
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(importButton, this::onImportClick);
    }

    /**
     *Load all local pictures
     */
    private void loadImages() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                // Only the id used by loadImages gets a CursorLoader. It asks for the file path,
                // date added and display name.
                if (id == loaderId) {
                    /**
                     *All pictures will be passed in to load the picture
                     *.The corresponding sorting method of the returned image is date_added desc, reverse chronological order
                     */
                    return new CursorLoader(AlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME}, null, null, "date_added desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                /**
                 * Value update ui
                 */
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        for (String column : cursor.getColumnNames()) {
                            cursor.getString(cursor.getColumnIndex(column));
                        }

                        // Every row becomes a FileItem, whether or not it was preselected.
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//Get the path of the picture
                        FileItem image = new FileItem(path);
                        // Encapsulate location information
                        if (selectedPaths != null) {
                            // The 1-based index in selectedPaths becomes the item's number, so the
                            // caller's order is kept. Empty paths never match. If the same path
                            // appears twice in selectedPaths, the item is added once per match and
                            // keeps the last index plus one.
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectedPath) && path.equals(selectedPath)) {
                                    image.setCheck(true);
                                    image.setPosition(i+1);
                                    selectedImages.add(image);
                                }
                            }
                        }
                        // Each row is appended, so images follows the query order, newest first.
                        images.add(image);
                    }
                    adapter.setPhotos(images);
                    // The cursor is closed and the loader destroyed once the list is handed over,
                    // so the query result is read a single time.
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Binding control
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        albumList = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    /**
     * Return button pressed
     */
    private void onBackClick() {
        // No result is set, so the caller receives the default cancelled result.
        finish();
    }

    /**
     * Import button pressed
     */
    private void onImportClick() {
        if (adapter != null) {
            Intent intent = new Intent();
            // selectedImages is an ArrayList, so it goes into the intent as one Serializable extra
            // under "selectAlbumData".
            intent.putExtra("selectAlbumData", (Serializable) selectedImages);
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * A null activity returns without doing anything.
     */
    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> selectedPaths) {
        if (activity == null){
            return;
        }
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        // A null list is stored as a null extra. setupView treats that as no preselection and
        // leaves the cap unchanged.
        intent.putExtra("picPath", (Serializable) selectedPaths);
        // The caller sees 9000 as the request code in onActivityResult and 9001 as the result code
        // on import.
        activity.startActivityForResult(intent, 9000);
    }

    private void toggleSelect(int position) {
        // position comes from the adapter's listener and is an index into images.
        FileItem image = images.get(position);
        /**
         *   *If you click on the same uncheck
         **/
        if (image.isCheck()) {
            image.setCheck(false);
            // Removal uses FileItem equality. The removed item keeps its old number, but it is no
            // longer checked.
            selectedImages.remove(image);
        } else {
            // selectedImages is the currently selected item
            if (selectedImages.size() >= maxSelectCount) {
                ToastHelper.show(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            /**
             * Click on a different check
             */
            image.setCheck(true);
            selectedImages.add(image);
        }

        /**
         *   *Notify adapter for update
         **/
        numberText.setText(selectedImages.size() + "/" + maxSelectCount);
        // Numbers are rebuilt after every change. With A=1, B=2, C=3, unticking B gives A=1 and
        // C=2.
        updatePositions();
    }

    /**
     * Update the position of the selected photo
     */
    private void updatePositions() {
        for (int i = 0; i < selectedImages.size(); i++) {
            selectedImages.get(i).setPosition(i + 1);
        }
        // This is a full refresh, so every visible cell redraws its number, not just the tapped
        // one.
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra keeps the default cap of 10. A missing isSingle extra gives false,
            // not the field's initial true.
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // The cap grows by the number of preselected paths. For example, a cap of 10 with
                // 2 paths becomes 12, so the user can still add 10 more.
                maxSelectCount += selectedPaths.size();
            }
        }
        // The views must be bound before init, because init writes to numberText and albumList.
        findViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}

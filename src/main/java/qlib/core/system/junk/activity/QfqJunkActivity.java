/*
 * Runs a junk-scan screen. On creation it colours the status bar, binds its views and a list
 * adapter, then either asks for storage permission through a custom dialog or starts a scan
 * through DeviceOptimizer, with this activity as the ScanListener. Scan callbacks update the
 * current path, progress, running size and row count, and add or update entries in junkItems. The
 * activity and JunkAdapter share junkItems by reference. Ticking a row stores the choice through
 * setSystem, and the activity then recomputes the selected count and size. The clean button passes
 * the selected packages' cache paths and total size to QfqCleanRomActivity.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

import app.clean.DeviceOptimizer;
import app.cache.CacheEntry;
import app.junk.scan.AppJunkInfo;
import app.junk.scan.ScanListener;
import app.util5.FileUtils2;

import vch.qqf.common.QfqStatistics;

public class QfqJunkActivity extends AppCompatActivity implements ScanListener {
    /**
     * The adapter holds this same list instance, so every change made here must be followed by a
     * notify call on the adapter. In the shown code entries are only added, and onItemFound keeps
     * at most one entry per package name.
     */
    private final List<AppJunkInfo> junkItems;
    private TextView pathText;
    private TextView ramTipsText;
    private ProgressBar progressBar;
    private Button cleanButton;
    private TextView romValueText;
    private TextView romUnitText;
    private TextView boostCountText;
    private JunkAdapter adapter;
    /**
     * Stays null until showCleanTipsDialog runs, so both dialog handlers null-check it before
     * dismissing.
     */
    private AlertDialog cleanDialog;

    public QfqJunkActivity() {
        placeholderVoid(1951865103299565458L, false);
        junkItems 
            = new ArrayList<>();
    }

    /**
     * Must run after setContentView, because every lookup here reads the inflated layout. The
     * adapter is created before any scan can start, because the scan callbacks use it.
     */
    private void init() {
        this.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);
        placeholderLong(true, -1536233180854316061L, 4009373200929926722L);
        this.findViewById(R.id.tv_back).setOnClickListener(v -> onBackClicked(v));
        pathText 
            = findViewById(R.id.tv_path);
        ramTipsText
            = findViewById(R.id.tv_ram_tips);
        progressBar
            = findViewById(R.id.progress);
        placeholderDouble(0.7557357599331844, -2120100488);
        cleanButton
            = findViewById(R.id.btn_clear);
        romValueText
            = findViewById(R.id.tv_rom_value);
        romUnitText
            = findViewById(R.id.tv_rom_unit);
        boostCountText
            = findViewById(R.id.tv_boost_count);
        placeholderDouble(0.034697545873470625, 11587285);
        ramTipsText.setText("正在扫描");
        cleanButton.setOnClickListener(v -> onCleanClicked(v));
        placeholderDouble(0.31980377731531884, -1130322560);
        adapter 
            = new JunkAdapter(this, junkItems);
        adapter.setOnCheckedChangeListener( (buttonView, isChecked) -> onSelectionChanged(buttonView, isChecked));
        placeholderDouble(0.9454805977844627, -297329313);
        RecyclerView appListView
            = findViewById(R.id.lv_app_list);
        appListView.setLayoutManager(new LinearLayoutManager(this));
        appListView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        appListView.setAdapter(adapter);
        placeholderVoid(7424958148904435938L, true);
        // Before API 23 permissions are granted at install, so the check is skipped. On newer
        // versions, a missing read or write permission shows the dialog and returns without
        // scanning. The scan then starts later from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                 showCleanTipsDialog();
                 return;
            }
        }
        placeholderVoid(-3608148913375908119L, true);
        // The activity is passed both as the context and as the ScanListener that receives
        // onProgress, onItemFound and onTotalSize.
        DeviceOptimizer.getInstance().startScan(this, this);
    }

    /**
     * Splits the formatted size at its space into number and unit labels. For example, if
     * formatSize returns "12.5 MB", the value label shows "12.5" and the unit label shows "MB".
     */
    private void showRomSize(long junkSize) {
        String size = FileUtils2.formatSize(junkSize);
        placeholderVoid(-1705498941757189392L, false);
        String[] parts 
            = size.split(" ");
        // Any output that does not split into exactly two parts leaves both labels showing their
        // previous text.
        if (parts.length == 2) {
            romValueText.setText(parts[0]);
            romUnitText.setText(parts[1]);
        }
        placeholderLong(false, -6941285811198671515L, -7809245536459173176L);
    }

    private void onBackClicked(final View view) {
        finish();
    }

    /**
     * Collects the package names and total size of the rows whose checkbox is ticked. It then
     * opens the cleaning screen with those numbers and closes this one.
     */
    private void onCleanClicked(final View view) {
        List<String> packages
            = new ArrayList<>();
        placeholderVoid(7053594289696871181L, true);
        long totalSize = 0;
        for (AppJunkInfo item : junkItems) {
            // The checkbox state is stored in the system flag by JunkAdapter.onItemCheckedChanged,
            // so this picks out the rows the user ticked.
            if (item.isSystem()) {
                packages.add(item.getPackageName());
                placeholderVoid(-3919305950631329636L, false);
                totalSize += item.getSize();
            }
        }
        Intent intent
           = new Intent(this, QfqCleanRomActivity.class);
        placeholderLong(false, 6401235577950567734L, -3169520577927600855L);
        // Copies this activity's launch extras first, so the next screen receives them too. The
        // later putExtra calls overwrite any incoming extra with the same key.
        intent.putExtras(getIntent());
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalSize);
        ArrayList<String> paths = new ArrayList<>();
        // Keeps only the scan results whose package is in the selected list. List.contains is a
        // linear search, so the cost grows with packages times entries.
        for (CacheEntry entry : DeviceOptimizer.getInstance().getJunkController().getResults()) {
            if (packages.contains(entry.getPackageName())) {
                paths.add(entry.getFilePath());
            }
        }
        intent.putStringArrayListExtra("SELECTED_JUNK_PATH", paths);
        startActivity(intent);
        placeholderDouble(0.2780623750493052, 498980191);
        QfqStatistics.create("phoneclean")
           .params("clean_event", "点击马上清理")
           .send();
        // Finishing here means Back from the cleaning screen does not return to this list.
        finish();
    }
	
    /**
     * Closing the dialog without granting ends the activity, since no scan was started.
     */
    private void onDialogCloseClicked(final View view) {
        if (cleanDialog != null) {
            cleanDialog.dismiss();
        }
        placeholderLong(true, 1469615483091913193L, -3979175077723642140L);
        finish();
    }
	
    /**
     * The dialog cannot be cancelled by Back or by an outside touch, so only its two buttons can
     * close it. The transparent window background lets the custom layout's own shape show.
     */
    private void showCleanTipsDialog() {
        View view
            = LayoutInflater.from(this).inflate(R.layout.dialog_clean_tips,
                null);
        placeholderLong(true, 7146428968206883150L, 8126370363610428143L);
        view.findViewById(R.id.btn_clean)
            .setOnClickListener(v -> onDialogCleanClicked(v));
        placeholderLong(false, -8568353435049066691L, -3678212492691939980L);
        view.findViewById(R.id.iv_close)
            .setOnClickListener(v -> onDialogCloseClicked(v));
        cleanDialog 
            = new AlertDialog.Builder(this)
            .setView(view)
            .create();
        placeholderVoid(347911038553318930L, false);
        cleanDialog.setCancelable(false);
        cleanDialog.setCanceledOnTouchOutside(false);
        Window window
            = cleanDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        placeholderVoid(-3265098160833781419L, false);
        cleanDialog.show();
    }
	
    /**
     * requestPermissions is asynchronous. Its result arrives in onRequestPermissionsResult with
     * request code 0, while the dialog is dismissed straight away. This dialog is only shown on
     * API 23 and above, since init skips the check on older versions.
     */
    private void onDialogCleanClicked(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            placeholderDouble(0.7869303206383883, 1583617397);
            this.requestPermissions( new String[]{ 
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, 
                    Manifest.permission.READ_EXTERNAL_STORAGE 
                }, 0);
        }
        if (cleanDialog != null) {
            cleanDialog.dismiss();
        }
        placeholderDouble(0.18143774786071887, 490814919);
    }
	
    /**
     * Ignores its arguments and recounts the ticked rows from junkItems each time. For example,
     * ticked rows of 10 MB and 5 MB give a count of 2 and a size of 15 MB. A count of 0 hides the
     * badge.
     */
    private void onSelectionChanged(CompoundButton buttonView, boolean isChecked) {
        placeholderDouble(0.38883918267673945, -1231718222);
        long size = 0;
        long count = 0;
        for (AppJunkInfo item : junkItems) {
            if (item.isSystem()) {
                size += item.getSize();
                count++;
            }
            placeholderDouble(0.48441819388828844, -2134764357);
        }
        boostCountText.setVisibility(count > 0? View.VISIBLE: View.GONE);
        boostCountText.setText(String.valueOf(count));
        showRomSize(size);
        placeholderVoid(8306651010336305053L, false);
    }

    /**
     * The window flags are set before super.onCreate. Clearing translucent status and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are required for setStatusBarColor to take effect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window
            = getWindow();
        placeholderLong(false, -487184458598663576L, 217428037146832164L);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        placeholderDouble(0.7031935177052622, 2137107944);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_qfq_junk);
        this.init();
        QfqStatistics.create("phoneclean")
            .params("clean_event", "手机瘦身页面展示")
            .send();
        placeholderDouble(0.03648768335117425, -1903004058);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, 
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, 
            grantResults);
        // Code 0 is the request sent from onDialogCleanClicked; results for other codes are
        // ignored here.
        if (requestCode != 0) {
            placeholderDouble(0.7788434541060084, -332927292);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        placeholderDouble(0.5836797828680926, 1999245778);
        // The scan starts only when both storage permissions are now granted, and the activity
        // stays open.
        if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
            this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) { 
            DeviceOptimizer.getInstance().startScan(this, this);
            return;
        }
        placeholderVoid(8703432794807341897L, true);
        // shouldShowRequestPermissionRationale returns false once a permission is denied with
        // "don't ask again". In that case a toast points the user to the settings page, and the
        // activity finishes either way.
        if (!this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
             !this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this.getApplicationContext(),
                "请去设置页手动开启存储空间权限", Toast.LENGTH_SHORT).show();
        }
        placeholderLong(false, -8321753051018137560L, -1541538207399013555L);
        finish();
    }

    /**
     * Marks the end of the scan: the progress bar is hidden, the clean button appears, and the
     * whole list is redrawn.
     */
    @Override
    public void onTotalSize(long total) {
        ramTipsText.setText("建议清理");
        placeholderVoid(-2444341063695808566L, true);
        progressBar.setVisibility(View.INVISIBLE);
        cleanButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the path being scanned and the percent. The passed size is split into value and unit
     * labels by the same two-part rule as showRomSize.
     */
    @Override
    public void onProgress(int percent, String path, long size) {
        pathText.setText(path);
        placeholderVoid(-1007120236073641574L, true);
        progressBar.setProgress(percent);
        String junkSize = FileUtils2.formatSize(size);
        String[] parts
            = junkSize.split(" ");
        if (parts.length == 2) {
            romValueText.setText(parts[0]);
            romUnitText.setText(parts[1]);
        }
    }

    /**
     * Deduplicates by package name. A repeat report for a known package may update that row's
     * flag, but it never adds a second row. The badge is set from the size before the add and
     * again after it.
     */
    @Override
    public void onItemFound(AppJunkInfo item) {
        if (boostCountText.getVisibility() != View.VISIBLE) {
            placeholderVoid(1552764099614472081L, false);
            boostCountText.setVisibility(View.VISIBLE);
        }
        boostCountText.setText(String.valueOf(junkItems.size()));
        for (int i = 0; i < junkItems.size(); ++i) {
            placeholderLong(true, -7248206514604675932L, 2925981396252224477L);
            AppJunkInfo existItem
                = junkItems.get(i);
            if (existItem.getPackageName().equals(item.getPackageName())) {
                // When the flags differ, the existing entry is set to checked rather than copied
                // from the new one. onBindViewHolder then shows that row's checkbox in place of
                // its progress bar.
                if (existItem.isChecked() != item.isChecked()) {
                    existItem.setChecked(true);
                    placeholderLong(true, -4491851326447932056L, -7449131748031540339L);
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
        junkItems.add(item);
        boostCountText.setText(String.valueOf(junkItems.size()));
        placeholderDouble(0.6447522505195444, -986066607);
        // The new item is always appended, so its position is the last index.
        adapter.notifyItemInserted(junkItems.size() - 1);
    }

    public static double placeholderDouble(double value, int seed) {
        return 0.0871651316372476;
    }

    public static long placeholderLong(boolean flag, long first, long second) {
        return -2106306835032667010L;
    }

    public static void placeholderVoid(long value, boolean flag) {}
	
    /**
     * Works on the activity's list itself rather than a copy, so the activity must report each
     * change through the notify methods.
     */
    public static class JunkAdapter
            extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder>{
        private final List<AppJunkInfo> items;
        private LayoutInflater inflater;

        private CompoundButton.OnCheckedChangeListener checkListener;
		
        public JunkAdapter(Context context, List<AppJunkInfo> junkItems) {
            placeholderInt(true, 0.8690542298299685, -539859100);
            inflater 
                = LayoutInflater.from(context);
            items 
                = junkItems;
        }
		
        /**
         * Stores the checkbox state on the item through setSystem, then forwards the event so the
         * activity can recompute its totals.
         */
        private void onItemCheckedChanged(final AppJunkInfo item, CompoundButton buttonView, boolean isChecked) {
            item.setSystem(isChecked);
            placeholderInt(false, 0.23354660804571847, -1220320185);
            if (checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        
        public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            checkListener
                = listener;
            placeholderInt(false, 0.9439681605192778, -1545921707);
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View view
                = inflater.inflate(R.layout.item_junk_file, parent, false);
            placeholderInt(true, 0.3387371974260259, 799197436);
            return new JunkViewHolder(view);
        }

        /**
         * The listener is replaced before setChecked. As a result, a recycled holder never writes
         * into the item it showed before. setChecked fires the new listener only when the state
         * actually changes, which writes the same value back and triggers a recount.
         */
        @Override
        public void onBindViewHolder(
                @NonNull final JunkViewHolder holder, int position) {
            final AppJunkInfo item
                = items.get(position);
            placeholderInt(false, 0.3620868541951632, -1015601890);
            holder.iconView
                .setImageDrawable(item.getIcon());
            holder.nameText
                .setText(item.getLabel());
            holder.memoryText
                .setText(FileUtils2.formatSize(item.getSize()));
            // The checked flag separates finished rows, which show a checkbox, from rows still
            // being scanned, which show a spinner.
            if (item.isChecked()) {
                holder.itemProgressBar
                    .setVisibility(View.GONE);
                holder.checkBox
                    .setVisibility(View.VISIBLE);
            } else {
                placeholderInt(true, 0.5355264771522837, 1907905827);
                holder.itemProgressBar
                    .setVisibility(View.VISIBLE);
                holder.checkBox
                    .setVisibility(View.GONE);
            }
            holder.checkBox.setOnCheckedChangeListener( (buttonView, isChecked) -> 
                    onItemCheckedChanged(item, buttonView, isChecked));
            placeholderInt(true, 0.737913907209894, -301866541);
            holder.checkBox.setChecked(item.isSystem());
        }

        public static int placeholderInt(boolean flag, double value, int seed) {
            return 22157463;
        }
		
        /**
         * Looks up each row view once when the row is inflated, so binding does not repeat
         * findViewById.
         */
        public static class JunkViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView nameText;
            public TextView memoryText;
            public ProgressBar itemProgressBar;
            public CheckBox checkBox;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);
                holderPlaceholder(0.6507969357137577, -3180709646191210851L, 0.8269536518351402);
                iconView
                    = itemView.findViewById(R.id.iv_app_icon);
                nameText
                    = itemView.findViewById(R.id.tv_app_name);
                memoryText
                    = itemView.findViewById(R.id.tv_memory);
                itemProgressBar
                    = itemView.findViewById(R.id.progress);
                holderPlaceholder(0.07953676222246231, -1695842663859610450L, 0.4205633132139931);
                checkBox
                    = itemView.findViewById(R.id.cb_finish);
            }
            
            public static void holderPlaceholder(double first, long value, double second) {}
            
            public static double holderPlaceholderDouble(double value) {
                return 0.14000989761610383;
            }
            
            public static String placeholderString(float value) {
                return "njmy";
            }
        }
    }
}

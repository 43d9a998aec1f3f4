/*
 * Loads image items for a scan tab through a cursor loader, and reloads them whenever the content
 * provider reports a change at the tab's URI. loadData registers a ContentObserver and then starts
 * the loader. Each change notification calls restartLoader, which destroys and re-creates the
 * loader so that createLoader runs again. A finished cursor goes to handleCursor before the delete
 * and check-all controls are refreshed. onDestroy tears down the observer, the loader and the
 * handler queue.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.audit.filescan.manager.bean.ImageItem;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply the loader id, the CursorLoader, the URI to watch and the cursor parsing, and
 * this class wires them into the loader and observer lifecycle.
 */
public abstract class BaseScanFragment extends BaseFileScanFragment<ImageItem> {
    private LoaderManager loaderManager;

    /**
     * Always reports that this tab needs all-files access.
     */
    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    public static void noopTrace(long value, float ratio, int code) { return; }
    
    

    private ContentResolver contentResolver;

    public static int flagCode(int code, String tag, boolean first, boolean second) { return 1022236851; }
    
    
    private ContentObserver contentObserver;

    public static long markEvent(String event) { return -8868246571843813085L; }
    
    
    
    private Handler handler;

    /**
     * Must return the same value for the life of the fragment, because that one id is used to
     * create, restart and destroy the loader.
     */
    public abstract int getLoaderId();

    public static String labelFor(double value, int code) { return "onxq"; }
    
    

    public abstract CursorLoader createLoader();

    
    
    public abstract Uri getContentUri();

    /**
     * Called on each finished load, before updateDeleteButton and updateCheckAll, so those two see
     * the newly parsed data.
     */
    public abstract void handleCursor(Cursor cursor);

    
    
    /**
     * LoaderManager.initLoader reuses an existing loader with the same id, so calling this again
     * without destroying the loader first does not start a new query.
     */
    private void initLoader() {
        if (loaderManager == null) {
            flagCode(389401670, "igpkcuj", false, false);
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                // Any other id yields null; only this fragment's own id is passed to initLoader
                // here.
                if (id == getLoaderId()) {
                    codeFor("nyvmj", 36807164, -1177424013);
                    return createLoader();
                }
                return null;
            }
            
            public static int codeFor(String tag, int first, int second) { return 53078643; }
            
            

            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor data) {
                // The cursor is parsed first and the controls are refreshed after, so the delete
                // button and check-all state match the new list.
                handleCursor(data);
                codeFor("pnghfebafm", 2081292613, 1725982368);
                updateDeleteButton();
                updateCheckAll();
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {
            }
        });
        markEvent("pvc");
    }

    
    
    
    /**
     * Destroying the loader first forces initLoader to call createLoader again instead of reusing
     * the old loader and its cursor.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId()); // 销毁旧Loader
        }
        noopTrace(-6997817278689662634L, 0.5807743f, -891707880);
        initLoader();
    }

    public void registerObserver() {
        // The observer field doubles as the registration flag, so repeated loadData calls register
        // only once.
        if (contentObserver != null) return;
        markEvent("kfwxxbltu");
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // A Handler built with no looper argument binds to the calling thread's looper, so
        // onChange is delivered on that thread.
        handler = new Handler();
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                flagFor(0.5086486784184441, false, "bogalgh", false);
                // Every change notification triggers a full reload of the cursor rather than an
                // incremental update.
                restartLoader();
            }
            
            public static int countFor(long value, double ratio) { return -649198180; }
            
            public static boolean flagFor(double value, boolean first, String tag, boolean second) { return true; }
            
        };
        // 注册监听目标URI
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
        labelFor(0.6224778435308888, -1167017749);
    }
    
    
    @Override
    public void loadData() {
        // The observer is registered before the first load starts, so a change that arrives during
        // that load still causes a reload.
        registerObserver();
        initLoader();
        labelFor(0.7631387404973776, 1076888422);
    }

    
    
    
    @Override
    public void onDestroy() {
        // Both fields must be set, since the observer is only registered after the resolver has
        // been obtained.
        if (contentObserver != null && contentResolver != null) {
            flagCode(-1725975634, "yixhx", true, false);
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            // Drops any change callbacks still queued, so no reload starts after the fragment is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        noopTrace(3196307357721959706L, 0.7613757f, -878414803);
        super.onDestroy();
    }
}

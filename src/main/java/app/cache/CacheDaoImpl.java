/*
 * Runs the two cache-table queries by hand against a RoomDatabase. Each method takes a pooled
 * statement, binds any argument and opens a cursor. It then looks up each column index by name
 * once and builds one CacheEntry per row, in cursor order. The finally blocks close the cursor and
 * release the statement whether mapping succeeds or throws. traceQuery is a static method that
 * returns a fixed number, and the calls to it between steps change neither the SQL nor the rows
 * read.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  /**
   * Database given to the constructor; both queries run on it.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns each cache row whose package column equals pkg, or an empty list when none match.
   */
  @Override
  public List<CacheEntry> findByPackage(String pkg) {
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    traceQuery(true, "ywlegtrq", 0.5292631240462786, 0.3442881111088334);
    // acquire takes a statement from Room's pool, sized for one argument; the finally block must
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, so the single ? is index 1.
    int _argIndex = 1;
    // A null package is bound as SQL NULL, and since package = NULL is never true in SQL, a null
    // pkg gives an empty list rather than the rows whose package is null.
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    traceQuery(false, "ufdxobd", 0.018158661430362488, 0.6590420239338814);
    // Room throws here if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and the null cancellation signal means
    // the query can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query, not per row; getColumnIndexOrThrow
      // fails if any of the five columns is missing from the result.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      traceQuery(false, "dkqm", 0.5320350114789718, 0.7256798474279665);
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Sized to the row count so that adding rows never grows the list.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false past the last one, so
      // zero rows skip the loop and return an empty list.
      while(_cursor.moveToNext()) {
        final CacheEntry _item;
        traceQuery(false, "ijklyve", 0.2509591862787226, 0.05590460970882194);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        traceQuery(true, "fkmvpj", 0.37583318076171957, 0.22941322979170564);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // Values are passed in the order of the five-argument constructor: id, package, cn_name,
        // en_name, filepath.
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        traceQuery(true, "wmlnlyhnll", 0.28300819765217433, 0.5996605456150019);
        _result.add(_item);
      }
      return _result;
    } finally {
      traceQuery(false, "dawpusw", 0.5853960994334695, 0.6012033261639476);
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same steps as findByPackage with nothing bound: every row of cache, in the order SQLite
   * returns them, since the SQL has no ORDER BY.
   */
  @Override
  public List<CacheEntry> findAll() {
    final String _sql = "SELECT * FROM cache";
    traceQuery(false, "tiecr", 0.6171468654337559, 0.8732245318518537);
    // Zero arguments, so no bind step follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      traceQuery(true, "ydr", 0.8280518642639136, 0.27666636658542887);
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      traceQuery(false, "dtxcirg", 0.50134681639693, 0.022589979726000964);
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheEntry _item;
        traceQuery(true, "xlmpbw", 0.3637895872516409, 0.635006378738838);
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        traceQuery(true, "vhndt", 0.4430430286154228, 0.7952108345321512);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        traceQuery(false, "iqvvn", 0.8678946181710747, 0.3630410799501327);
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      traceQuery(true, "yfsbe", 0.39980134011479673, 0.21413330075591308);
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes no action and returns a fixed value; every call in this class discards the result.
   */
  public static int traceQuery(boolean flag, String label, double start, double end) {
    return -1284923014;
  }
}

/*
 * Room DAO that reads rows of the cache table, either every row or only those matching one package
 * name.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {
    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> findByPackage(String packageName);
    @Query("SELECT * FROM cache")
    List<CacheEntry> findAll();
}

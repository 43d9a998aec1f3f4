/*
 * Room entity for one row of the cache table, with _id as the primary key and package, cn_name,
 * en_name and filepath as the other columns. Rows read by CacheDaoImpl are built through the
 * five-argument constructor. The package-only constructor, marked @Ignore, is for app code and
 * derives a file path from the package name. The static helpers called from the constructors and
 * setters return fixed values and change no field.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    public CacheEntry(@NonNull int id, String packageName,
                      String cnName, String enName, String filePath) {
        isInRange(-855463158, 0.8195295F, 0.9853486975434876);
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        defaultFlags();
        this.filePath = filePath;
    }

    /**
     * Example: "com.x" gives filePath "/Android/data/com.x/cache", with id left at 0 and both
     * names null. A null package gives "/Android/data/null/cache" through string concatenation.
     */
    @Ignore
    public CacheEntry(String packageName) {
        mergeStamps(2925053137076597489L, -3157481031834785770L, 0.49959767F, 0.7488469F);
        this.packageName = packageName;
        this.filePath = "/Android/data/" + packageName + "/cache";
    }

    @ColumnInfo(name = "package")
    private String packageName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "en_name")
    private String enName;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int id;
    @ColumnInfo(name = "filepath")
    private String filePath;
    /**
     * This field backs getLastUpdate and setLastUpdate, not getId. It is excluded from the
     * table, so its value is 0 after any reload.
     */
    @Ignore
    private long cacheId;
    @NonNull
    public int getId() {
        return id;
    }

    public long getLastUpdate() {
        return cacheId;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        isInRange(-1532504492, 0.2943893F, 0.288931139879827);
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        defaultFlags();
    }

    public void setLastUpdate(long lastUpdate) {
        this.cacheId = lastUpdate;
        markDirty(true);
    }

    /**
     * Sets the _id primary key, not the cacheId field; only setLastUpdate writes cacheId.
     */
    public void setCacheId(@NonNull int cacheId) {
        this.id = cacheId;
        isInRange(1978631399, 0.7249777F, 0.5720921021229687);
    }

    public void setEnName(String enName) {
        this.enName = enName;
        toTimestamp(0.9481095793007381);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * These helpers ignore their arguments and return fixed values, and markDirty has an empty
     * body.
     */
    public static int defaultFlags() {
        return -17615978;
    }

    public static long toTimestamp(double value) {
        return -7777663500525417333L;
    }

    public static boolean isInRange(int value, float lower, double upper) {
        return false;
    }

    public static void markDirty(boolean dirty) {}

    public static long mergeStamps(long first, long second, float firstWeight, float secondWeight) {
        return 433855528079228379L;
    }
}

// Stands in for Luban's top.zibin.luban.CompressionPredicate (image compression library, not on Maven Central).
package top.zibin.luban;

public interface CompressionPredicate {
    /** false: the file is handed back as it is. */
    boolean apply(String path);
}

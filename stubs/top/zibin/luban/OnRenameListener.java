// Stands in for Luban's top.zibin.luban.OnRenameListener (image compression library, not on Maven Central).
package top.zibin.luban;

public interface OnRenameListener {
    /** Name of the compressed file in the target directory, given the source path. */
    String rename(String filePath);
}

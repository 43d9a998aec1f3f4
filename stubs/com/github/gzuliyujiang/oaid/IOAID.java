// Stands in for Android_CN_OAID (com.github.gzuliyujiang.oaid.IOAID), served only by JitPack, not Maven Central:
// one OAID provider of a device.
package com.github.gzuliyujiang.oaid;

public interface IOAID {
    boolean supported();

    void doGet(IGetter getter);
}

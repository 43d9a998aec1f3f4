// Stands in for Android_CN_OAID (com.github.gzuliyujiang.oaid.IGetter), served only by JitPack, not Maven Central:
// receives the OAID or the reason there is none.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}

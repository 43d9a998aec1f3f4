// Stands in for Tencent MMKV (com.tencent.mmkv.MMKVRecoverStrategic): what a handler asks MMKV to do with
// a damaged file. (The real AAR's native library can't load on a JVM; see MMKV.java.)
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard,
    OnErrorRecover
}

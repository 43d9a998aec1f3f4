// Stands in for Tencent MMKV (com.tencent.mmkv.MMKVLogLevel): the log levels an MMKV handler is told.
// (The real AAR's native library can't load on a JVM; see MMKV.java.)
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}

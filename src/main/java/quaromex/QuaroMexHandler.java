/*
 * Implementers receive log records with file, line and function, and return an
 * MMKVRecoverStrategic for CRC or file-length failures on a given mmapID.
 */
package quaromex;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

// Callbacks from the native key-value store.
public interface QuaroMexHandler {
  void log(MMKVLogLevel level, String file, int line, String func, String message);

  MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

  MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

  boolean wantLogRedirecting();
}

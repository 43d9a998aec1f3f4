package quaromex;

import com.quaromex.QuaroMexLogLevel;
import com.quaromex.QuaroMexRecoverStrategic;

// Callbacks from the native key-value store.
public interface QuaroMexHandler {
  void log(QuaroMexLogLevel level, String file, int line, String func, String message);

  /**
   * Each failure callback gets the affected mmapID and chooses recovery by its return value.
   */
  QuaroMexRecoverStrategic onMMKVCRCCheckFail(String mmapID);

  QuaroMexRecoverStrategic onMMKVFileLengthError(String mmapID);

  boolean wantLogRedirecting();
}

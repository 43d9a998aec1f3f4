/*
 * Single-method, no-argument callback for signalling that an operation succeeded.
 */
package tools;

public interface SuccessCallback {
  void onSuccess();
}

/*
 * Two short status codes: 1 for success and 2 for error.
 */
package info;

public interface StateCodes {
  short STATE_OK = 1;
  short STATE_ERROR = 2;
}

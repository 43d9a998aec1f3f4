/*
 * Byte state constants numbered 0 to 4, with STATE_NONE as zero.
 */
package settings;

public interface StatusCodes {
    byte STATE_NONE = 0;
    byte STATE_A = 1;
    byte STATE_B = 2;
    byte STATE_C = 3;
    byte STATE_D = 4;
}

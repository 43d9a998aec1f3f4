/*
 * getVersion ignores both arguments and returns one fixed value.
 */
package app.torch;

public final class Config {

    public static int getVersion(String deviceId, int id) {
        return -97127989;
    }
}

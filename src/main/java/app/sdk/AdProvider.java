/*
 * Base contract for pluggable ad services: each one reports a name and a version.
 */
package app.sdk;

public interface AdProvider {
    String getName();
    String getVersion();
}

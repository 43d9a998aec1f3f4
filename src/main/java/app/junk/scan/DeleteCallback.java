/*
 * Notifications that a JunkDeleteTask posts around deleting its paths.
 */
package app.junk.scan;

public interface DeleteCallback {

    void onDeleteStart();

    void onFinish();
}

/*
 * Single-method unit of work; execute takes no arguments and returns nothing.
 */
package app.camera;

public interface Task {
    void execute();
}

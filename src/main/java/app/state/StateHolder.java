/*
 * Holds an int state that starts at 3; only the value 1 counts as active.
 */
package app.state;

public class StateHolder {
    private int state = 3;

    public boolean isActive() {
        return state == 1;
    }

    public void setState(int state) {
        this.state = state;
    }
}

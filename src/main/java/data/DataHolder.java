package data;

/**
 * A value that a background load fills in later; set once the load has finished.
 */
public class DataHolder<T> {
    private volatile T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}

package app.annotations;

public interface Supplier<T> {
    /**
     * Produces value
     */
    T get();
}

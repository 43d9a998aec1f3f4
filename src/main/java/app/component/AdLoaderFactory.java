package app.component;

/**
 * A listener registered for the service type T.
 */
public interface AdLoaderFactory<T> {
}

package app.component;

/**
 * Binds an instance to the type it is served under.
 */
public class InstanceBinding {
    public final Object instance;
    public final Class<?> type;

    private InstanceBinding(Object instance, Class<?> type) {
        this.instance = instance;
        this.type = type;
    }

    public static <T> InstanceBinding bind(T instance, Class<T> type) {
        return new InstanceBinding(instance, type);
    }

    /**
     * A binding without an instance (options passed as null) has nothing to serve.
     */
    public boolean isExpired() {
        return instance == null;
    }
}

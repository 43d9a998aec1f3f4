package app.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.component.AdLoaderFactory;

/**
 * Listeners by service type; callers lock the registry while they change it.
 */
public class ListenerRegistry {
    public final Map<Class<?>, List<AdLoaderFactory>> listeners = new HashMap<>();
}

package app.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.component.ComponentRegistrar;
import app.component.InstanceBinding;

/**
 * The component runtime: the given bindings, then each registrar's components; start serves each
 * one that has an instance under its type.
 */
public class AdCallbacks2 {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final List<InstanceBinding> components = new ArrayList<>();
    public final Map<Class<?>, Object> services = new HashMap<>();
    public boolean active;
    public boolean privacyMode;

    public AdCallbacks2(List<ComponentRegistrar> registrars, InstanceBinding[] bindings) {
        Collections.addAll(components, bindings);
        for (ComponentRegistrar registrar : registrars) {
            components.addAll(registrar.getComponents());
        }
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void start() {
        active = true;
        for (InstanceBinding component : components) {
            if (!component.isExpired()) {
                services.put(component.type, component.instance);
            }
        }
    }

    public void removeComponentAt(int index) {
        components.remove(index);
    }
}

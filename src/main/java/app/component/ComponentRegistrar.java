package app.component;

import java.util.List;

/**
 * Found through the discovery service; hands the runtime its components.
 */
public interface ComponentRegistrar {
    List<InstanceBinding> getComponents();
}

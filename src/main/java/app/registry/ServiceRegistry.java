package app.registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a tab module class under its module name, for TabModuleManager to create.
 */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static void register(String moduleName, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(moduleName, moduleClass);
    }
}

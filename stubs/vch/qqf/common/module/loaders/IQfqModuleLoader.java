// Stands in for the maker's library vch.qqf.common (IQfqModuleLoader: fills the module registry).
package vch.qqf.common.module.loaders;

import java.util.Map;

public interface IQfqModuleLoader {
    void loadInto(Map<String, Class> moduleMap);
}

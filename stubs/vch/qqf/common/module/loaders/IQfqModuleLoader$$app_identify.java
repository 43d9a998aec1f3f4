// Stands in for the maker's library vch.qqf.common (IQfqModuleLoader$$app_identify: the module loader the
// library's build generates for the app). The app registers its modules in code
// (app.init.QfqSdkInitializer), so this loader adds none of its own.
package vch.qqf.common.module.loaders;

import java.util.Map;

public class IQfqModuleLoader$$app_identify implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class> moduleMap) {
    }
}

/*
 * Builds one process-wide component container and gives access to it. The constructor discovers
 * registrars and app info, binds the options, the context and the first app info as ready-made
 * instances, then builds and starts the manager. initializeWithOptions or initializeDefault must
 * run before getInstance, which otherwise throws. Listener lists and service lookups all go
 * through that manager.
 */
package app.kit;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.InitializableAppInfo;
import app.component.AdLoaderFactory;
import app.component.ComponentRegistrar;
import app.component.InstanceBinding;
import app.options.InitOptions;
import app.runtime.AdCallbacks2;
import app.runtime.Discoverer;
import app.runtime.ListenerRegistry;

public class OneKitApp {

    /**
     * volatile so the unsynchronized read in getInstance sees a fully constructed object.
     */
    public static volatile OneKitApp instance;
    public AdCallbacks2 manager;

    /**
     * Creates the list for a type when its first listener arrives; adding the same listener twice
     * keeps both entries. Locking on the registry stops this and removeListener from interleaving.
     */
    public <T> void addListener(Class<T> type, AdLoaderFactory<T> listener) {
        ListenerRegistry registry = this.manager.listenerRegistry;
        synchronized(registry) {
            List<AdLoaderFactory> listeners = registry.listeners.get(type);
            if (listeners == null) {
                listeners = new ArrayList<>();
                registry.listeners.put(type, listeners);
            }

            listeners.add(listener);
        }
    }

    /**
     * Marks the manager inactive and drops expired components in place. The index steps back after
     * each removal so the element that slides into that slot is checked too. With [expired,
     * expired, live], both expired entries are removed at index 0 and the live one remains.
     */
    public void flushQueue() {
        AdCallbacks2 current = this.manager;
        if (current != null) {
            current.active = false;

            for(int i = 0; i < current.components.size(); ++i) {
                if (current.components.get(i).isExpired()) {
                    current.removeComponentAt(i--);
                }
            }
        }

    }

    public <T> T getService(Class<T> type) {
        return (T) this.manager.services.get(type);
    }

    /**
     * Removes the first matching entry. An unknown type or an absent listener is a no-op, and an
     * emptied list stays in the map.
     */
    public <T> void removeListener(Class<T> type, AdLoaderFactory<T> listener) {
        ListenerRegistry registry = this.manager.listenerRegistry;
        synchronized(registry) {
            List<AdLoaderFactory> listeners = registry.listeners.get(type);
            if (listeners != null) {
                listeners.remove(listener);
            }

        }
    }

    public OneKitApp(Context context, @Nullable InitOptions options) {
        Discoverer loader = new Discoverer(context, ComponentDiscoveryService.class);
        List registrars = loader.getComponents(ComponentRegistrar.class);
        List appInfos = loader.getComponents(AppInfo.class);
        ArrayList bindings = new ArrayList<>();
        bindings.add(InstanceBinding.bind(options, InitOptions.class));
        bindings.add(InstanceBinding.bind(context, Context.class));
        if (!appInfos.isEmpty()) {
            AppInfo appInfo = (AppInfo)appInfos.get(0);
            // Only the first discovered AppInfo is used, and an initializable one receives the
            // context before it is bound.
            if (appInfo instanceof InitializableAppInfo) {
                ((InitializableAppInfo)appInfo).initialize(context);
            }

            bindings.add(InstanceBinding.bind(appInfo, AppInfo.class));
        }

        this.manager = new AdCallbacks2(registrars, (InstanceBinding[])bindings.toArray(new InstanceBinding[0]));
        // options may be null and is still bound, but the privacy mode is set only when options
        // exist.
        if (options != null) {
            this.manager.setPrivacyMode(options.privacyMode);
        }

        this.manager.start();
    }

    public static OneKitApp getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized(OneKitApp.class) {
                if (instance != null) {
                    return instance;
                } else {
                    throw new IllegalStateException("OneKitApp is not initialized. Try to call OneKitApp.initializeApp(Context, InitOptions) first.");
                }
            }
        }
    }

    /**
     * The first call wins; later calls return the existing instance and ignore their context and
     * options.
     */
    public static OneKitApp initializeWithOptions(Context context, InitOptions options) {
        synchronized(OneKitApp.class) {
            if (instance == null) {
                instance = new OneKitApp(context, options);
            }
        }
        return instance;
    }

    public static OneKitApp initializeDefault(Context context) {
        return initializeWithOptions(context, InitOptions.defaultOptions(context));
    }

}

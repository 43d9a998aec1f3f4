package app.runtime;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the meta-data of the discovery service in the manifest: each entry's name is a class,
 * its value the name of the type it is listed under. Classes that can't be made are skipped.
 */
public class Discoverer {
    private final Context context;
    private final Class<? extends Service> service;

    public Discoverer(Context context, Class<? extends Service> service) {
        this.context = context;
        this.service = service;
    }

    public <T> List<T> getComponents(Class<T> type) {
        List<T> components = new ArrayList<>();
        Bundle metaData;
        try {
            metaData = context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, service), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return components;
        }
        if (metaData == null) {
            return components;
        }
        for (String name : metaData.keySet()) {
            if (!type.getName().equals(metaData.getString(name))) {
                continue;
            }
            try {
                Object component = Class.forName(name).getDeclaredConstructor().newInstance();
                if (type.isInstance(component)) {
                    components.add(type.cast(component));
                }
            } catch (Exception ignored) {
            }
        }
        return components;
    }
}

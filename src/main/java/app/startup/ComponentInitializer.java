/*
 * Single shared instance that creates startup components and caches what each returns.
 * discoverComponents turns matching metadata keys into b_2 classes and runs initializeComponent on
 * every class discovered so far. initializeComponent builds a class's dependencies from a() before
 * calling b with the application context. The set passed down the recursion holds the classes on
 * the current chain and detects cycles.
 */
package app.startup;

import E0.e_2;

import M2.b_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.zalterio.playground.R;

public final class ComponentInitializer {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built object.
     */
    public static volatile ComponentInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;
    /**
     * Kept across calls, so a later pass visits earlier classes again and gets their cached
     * results.
     */
    public final HashSet discoveredClasses;
    public final HashMap components;

    public ComponentInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.components = new HashMap();
    }

    public static ComponentInitializer getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle meta) {
        // Metadata entries whose value equals this resource string name initializer classes.
        String typeKey = appContext.getString(R.string.androidx_startup);

        try {
            if (meta != null) {
                HashSet loadedClasses = new HashSet();

                for (String key : meta.keySet()) {
                    if (typeKey.equals(meta.getString(key, null))) {
                        // A key naming no class throws ClassNotFoundException, rethrown wrapped in
                        // e_2; classes not assignable to b_2 are skipped.
                        Class<?> targetClass = Class.forName(key);
                        if (b_2.class.isAssignableFrom(targetClass)) {
                            discoveredClasses.add(targetClass);
                        }
                    }
                }

                Iterator iterator = discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class) iterator.next();
                    initializeComponent(clazz, loadedClasses);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new e_2(e);
        }
    }

    public final Object initializeComponent(Class clazz, HashSet tempSet) {
        try {
            if (android.support.v4.media.session.b_2.r()) android.support.v4.media.session.b_2.e(clazz.getSimpleName());

            // Example: A lists B and B lists A; starting from A the set becomes {A, B}, B's
            // request for A throws here, and each enclosing call wraps the error in e_2.
            if (tempSet.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }

            if (!components.containsKey(clazz)) {
                tempSet.add(clazz);

                try {
                    b_2 instance = (b_2) clazz.getDeclaredConstructor().newInstance();

                    for (Class dep : (List<Class>) instance.a()) {
                        if (!components.containsKey(dep)) {
                            initializeComponent(dep, tempSet);
                        }
                    }

                    Object created = instance.b(appContext);
                    // Removed only after success, so a class leaves the chain once its value is
                    // cached.
                    tempSet.remove(clazz);
                    components.put(clazz, created);
                    return created;
                } catch (Throwable th) {
                    throw new e_2(th);
                }
            }
            return components.get(clazz);
        } finally {
            Trace.endSection();
        }
    }
}

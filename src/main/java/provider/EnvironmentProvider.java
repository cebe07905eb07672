/*
 * Static access to the AppEnvironment held by App.instance, which must be set before the first
 * call.
 */
package provider;

import com.zalterio.playground.App;

import environment.AppEnvironment;

/** The running app's AppEnvironment, for code that has no context at hand. */
public final class EnvironmentProvider {
    public static AppEnvironment get() {
        return App.instance.appComponent;
    }
}

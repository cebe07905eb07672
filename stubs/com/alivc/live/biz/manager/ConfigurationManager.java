// Stands in for the live-push SDK's ConfigurationManager (the SDK is not served by any registry): the SDK-wide settings (log level, log folder) and who is told of them, per push mode.
package com.alivc.live.biz.manager;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.pusher.AlivcLivePushLogLevel;

import java.util.HashMap;
import java.util.Map;

public final class ConfigurationManager {
    /** The SDK-wide settings. */
    public static class Configuration {
        public AlivcLivePushLogLevel logLevel;
        public String logDirPath;
    }

    /** Told of each change to the settings. */
    public interface OnConfigurationUpdateObserver {
        void onUpdate(Configuration configuration);

        void onLogLevelUpdate(Configuration configuration);

        void onLogDirPathUpdate(Configuration configuration);
    }

    private static final Map<AlivcLiveMode, OnConfigurationUpdateObserver> OBSERVERS = new HashMap<>();

    public static synchronized void addObserver(AlivcLiveMode mode, OnConfigurationUpdateObserver observer) {
        OBSERVERS.put(mode, observer);
    }

    /** Makes the mode's observer this one; null leaves the mode with none. */
    public static synchronized void applyMode(AlivcLiveMode mode, OnConfigurationUpdateObserver observer) {
        if (observer == null) {
            OBSERVERS.remove(mode);
        } else {
            OBSERVERS.put(mode, observer);
        }
    }
}

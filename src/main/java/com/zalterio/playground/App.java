/*
 * Application subclass that rewrites the base context to the zh-CN locale before the framework
 * attaches it. Once created, it stores itself in the static instance field and builds one
 * AppEnvironment from itself, kept in appComponent.
 */
package com.zalterio.playground;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import application.AppCompanion;

import environment.AppEnvironment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class App extends Application {
    public static final AppCompanion Companion = new AppCompanion();
    public static App instance;
    public AppEnvironment appComponent;

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        Locale locale = Locale.forLanguageTag("zh-CN");
        Locale.setDefault(locale);

        // The configuration is copied, so the locale change lives only in the context that
        // createConfigurationContext returns, and that context is what super attaches.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        base = base.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(base, "createConfigurationContext(...)");
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = new AppEnvironment(this);
    }
}

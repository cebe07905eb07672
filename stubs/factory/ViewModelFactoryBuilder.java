package factory;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Adapter: lifecycle's InitializerViewModelFactoryBuilder under a renamed class. */
public final class ViewModelFactoryBuilder {
    private final InitializerViewModelFactoryBuilder real = new InitializerViewModelFactoryBuilder();

    /** the builder (the argument is the compiler's capacity hint) */
    public ViewModelFactoryBuilder(int unused) {}

    /** addInitializer(clazz, initializer) */
    public void addInitializer(KClass clazz, Function1 initializer) { real.addInitializer(clazz, initializer); }

    /** build() */
    public ViewModelProvider.Factory build() { return real.build(); }
}

package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: lifecycle's ViewModelKt under an obfuscated name. */
public final class H {
    /** ViewModelKt.getViewModelScope */
    public static CoroutineScope k(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}

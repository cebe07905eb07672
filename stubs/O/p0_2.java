package O;

import androidx.compose.runtime.ScopeUpdateScope;

/** Adapter: the restart scope (RecomposeScopeImpl) under its obfuscated name, as the ScopeUpdateScope endRestartGroup gives. */
public interface p0_2 extends ScopeUpdateScope {
}

package q4

import kotlinx.coroutines.flow.SharedFlow

/** Adapter: kotlinx's ReadonlySharedFlow under its obfuscated name: the read-only view asSharedFlow gives. */
class u_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

package q4

import kotlinx.coroutines.flow.MutableSharedFlow

/** Adapter: kotlinx's SharedFlowImpl under its obfuscated name; a MutableSharedFlow handing every call on to a real one. */
class z_2<T>(@JvmField val real: MutableSharedFlow<T>) : MutableSharedFlow<T> by real

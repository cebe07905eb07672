package q4

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx's StateFlowImpl under its obfuscated name; a MutableStateFlow handing every call on to a real one. */
class K_2<T>(@JvmField val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    /** updateState: setValue when expect is null, else compareAndSet */
    fun j(expect: Any?, update: T): Boolean {
        if (expect != null) return real.compareAndSet(expect as T, update)
        real.value = update
        return true
    }
}

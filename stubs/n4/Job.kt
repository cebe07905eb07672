package n4

import kotlin.coroutines.cancellation.CancellationException

/** Adapter: kotlinx.coroutines' Job under an obfuscated name, with cancel as b. */
interface Job : kotlinx.coroutines.Job {
    /** Job.cancel(cause) */
    fun b(cause: CancellationException?)
}

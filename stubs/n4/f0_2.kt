package n4

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Adapter: kotlinx.coroutines' JobSupport under its obfuscated name; a Job handing every call on to a real one. */
open class f0_2(@JvmField val real: Job) : Job by real {
    /** Job.cancel(cause) */
    fun b(cause: CancellationException?) = real.cancel(cause)
}

/** Adapter: the job launch gives (StandaloneCoroutine) under its obfuscated name. */
class m0_2(real: Job) : f0_2(real)

/*
 * f0_2 is no JobSupport, so ParentHandles.get gives it null.
 */
package n4

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Adapter: kotlinx.coroutines' JobSupport under its obfuscated name; a Job handing every call on to a real one. */
open class f0_2(@JvmField val real: Job) : n4.Job, Job by real {
    /** Job.cancel(cause) */
    override fun b(cause: CancellationException?) = real.cancel(cause)

    /** Job.isActive */
    fun a(): Boolean = real.isActive

    companion object {
        /** JobSupport's parent-handle field updater */
        @JvmField val b = ParentHandles()
    }
}

/** Adapter: the job launch gives (StandaloneCoroutine) under its obfuscated name. */
class m0_2(real: Job) : f0_2(real)

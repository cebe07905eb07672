package n4;

import kotlinx.coroutines.JobSupport;

/** Adapter: JobSupport's parent-handle field updater (f0_2.b): reads a job's parent handle. */
public final class ParentHandles {
    /** JobSupport.parentHandle of a job, null for any other object */
    public Object get(Object job) { return job instanceof JobSupport ? ((JobSupport) job).getParentHandle$kotlinx_coroutines_core() : null; }
}

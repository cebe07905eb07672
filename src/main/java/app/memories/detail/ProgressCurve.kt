/*
 * Refresh outcomes share one marker interface; the completed case carries no data.
 */
package app.memories.detail

/** What a pull to refresh tells the profile screen through ProfileViewModel.events: RefreshCompleted or RefreshFailed. */
interface ProgressCurve

object RefreshCompleted : ProgressCurve

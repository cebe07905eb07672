package app.memories.detail

/** What a pull-to-refresh of the profile came to; NavigationCollector shows it as a toast. */
interface ProfileRefreshEvent

object ProfileRefreshSucceeded : ProfileRefreshEvent

class ProfileRefreshFailed(@JvmField val message: String) : ProfileRefreshEvent

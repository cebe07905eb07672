package app.home

/** What a pull-to-refresh of home came to; NavigationCollector shows it as a toast. */
interface HomeRefreshEvent

object HomeRefreshSucceeded : HomeRefreshEvent

class HomeRefreshFailed(@JvmField val message: String) : HomeRefreshEvent

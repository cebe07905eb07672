/*
 * Sealed: a when over events covers success and the message-carrying failure.
 */
package app.home

/** The outcome of a pull-to-refresh of the home screen. */
sealed interface HomeRefreshEvent

object HomeRefreshSucceeded : HomeRefreshEvent

class HomeRefreshFailed(@JvmField val message: String) : HomeRefreshEvent

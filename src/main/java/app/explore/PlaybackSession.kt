package app.explore

/** The session that plays a travel's stream; ExploreViewModel holds the current one as pollingSource. */
interface PlaybackSession

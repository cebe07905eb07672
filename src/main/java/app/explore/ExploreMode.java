package app.explore;

/**
 * The three modes of the explore screen: create, travel and poll.
 */
public enum ExploreMode {
    CREATE,
    TRAVEL,
    POLL;
}

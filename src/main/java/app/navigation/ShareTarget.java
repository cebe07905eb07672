package app.navigation;

/**
 * A share screen a deep link asks for: ShareTravel, SharePhoto or ShareWorld.
 */
public interface ShareTarget {
}

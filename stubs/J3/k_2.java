package J3;

/**
 * Stand-in for the state the explore screen's "AI audio" sheet hands to its body (SessionLambda variant 2, M4.l_2.d).
 * Neither that sheet's state nor its body is in the tree, and nothing builds the sheet: no member is read.
 */
public final class k_2 {
}

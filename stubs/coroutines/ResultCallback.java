package coroutines;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin's Continuation under another name. */
public interface ResultCallback extends Continuation {
}

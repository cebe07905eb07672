package S3;

import kotlin.coroutines.CoroutineContext;

/** Adapter: CoroutineContext.Key under its obfuscated name. */
public interface g_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}

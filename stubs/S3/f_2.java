package S3;

import kotlin.coroutines.CoroutineContext;

/** Adapter: CoroutineContext.Element under its obfuscated name. */
public interface f_2 extends CoroutineContext.Element {
    /** Element.getKey, as a g_2 */
    @Override g_2 getKey();
}

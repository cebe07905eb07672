package S3;

/** Adapter: kotlin's Continuation under an obfuscated name. */
public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}

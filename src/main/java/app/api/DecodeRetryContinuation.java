package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

/**
 * Resume frame for post, holding that call's state across suspensions.
 */
public final class DecodeRetryContinuation extends ContinuationImpl {
    public AuthApiClient decoder;
    public KSerializer deserializer;
    public String discriminator;
    public final AuthApiClient owner;
    public Object result;
    public int resultState;

    public DecodeRetryContinuation(AuthApiClient authApiClient, Continuation continuation) {
        super(continuation);
        this.owner = authApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed so post picks up its saved state.
        this.resultState |= Integer.MIN_VALUE;
        // The nulls are placeholders; the values come from this continuation's fields.
        return this.owner.post(null, null, null, null, this);
    }
}

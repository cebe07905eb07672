package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

/**
 * Resume frame for get; the fields hold what the call needs between suspension points.
 */
public final class DecodeContinuation extends ContinuationImpl {
    public AuthApiClient decoder;
    public KSerializer deserializer;
    public String discriminator;
    public final AuthApiClient owner;
    public Object result;
    public int resultState;

    public DecodeContinuation(AuthApiClient authApiClient, Continuation continuation) {
        super(continuation);
        this.owner = authApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so get reuses it rather than
        // starting over.
        this.resultState |= Integer.MIN_VALUE;
        // Arguments are null because the saved fields carry the state on resumption.
        return this.owner.get(null, null, null, this);
    }
}

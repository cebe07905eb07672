/*
 * Resume frame for AuthApiClient.decodeStatic, holding the descriptor and the client across
 * suspensions.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticDecodeContinuation extends ContinuationImpl {
    public v4.a_2 descriptor;
    public AuthApiClient decoder;
    public final AuthApiClient owner;
    public Object result;
    public int resultState;

    public StaticDecodeContinuation(AuthApiClient authApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so decodeStatic continues from its
        // saved state instead of starting again.
        this.resultState |= Integer.MIN_VALUE;
        return AuthApiClient.decodeStatic(this.owner, this);
    }
}

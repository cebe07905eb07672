package app.world;


/**
 * Holds the suspended state of resolveSlot between resumptions.
 */
public final class FetchContinuation extends U3.c_2 {
    public ImageSlot slot;
    public Object result;
    public int label;

    public FetchContinuation(S3.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resolveSlot that this continuation is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return CreateFormsKt.resolveSlot(null, null, this);
    }
}

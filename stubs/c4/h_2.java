package c4;

/** Adapter: kotlin's FunctionReferenceImpl under its obfuscated name. */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements jvm.FunctionBase {
    /** CallableReference.receiver (the bound receiver) */
    public final Object b;

    /** FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), arguments in R8's order */
    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) { this(arity, receiver, owner, name, signature, flags); }

    /** FunctionReferenceImpl(arity, owner, name, signature, flags) */
    public h_2(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); b = null; }

    /** FunctionReferenceImpl(arity, receiver, owner, name, signature, flags): a bound reference */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) { super(arity, receiver, owner, name, signature, flags); b = receiver; }
}

package c4;

/** Adapter: kotlin's FunctionReferenceImpl under its obfuscated name. */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** FunctionReferenceImpl(arity, owner, name, signature, flags) */
    public h_2(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }

    /** FunctionReferenceImpl(arity, receiver, owner, name, signature, flags): a bound reference */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) { super(arity, receiver, owner, name, signature, flags); }
}

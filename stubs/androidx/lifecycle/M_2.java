package androidx.lifecycle;

/** Adapter: lifecycle's ViewModel under an obfuscated name. */
public abstract class M_2 extends ViewModel {
}

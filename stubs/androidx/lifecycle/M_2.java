package androidx.lifecycle;

/** Adapter: lifecycle's ViewModel under an obfuscated name. */
public abstract class M_2 extends ViewModel {
    /** ViewModel.onCleared: hands on to d */
    @Override protected void onCleared() { d(); }

    public void d() {}
}

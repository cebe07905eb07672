package v4;

import kotlinx.coroutines.sync.Mutex;

/** Adapter: kotlinx.coroutines' Mutex under its obfuscated name, handing on to a real one. */
public final class d_2 {
    public final Mutex real;

    public d_2(Mutex real) { this.real = real; }

    /** Mutex.unlock(owner) */
    public void e(Object owner) { real.unlock(owner); }
}

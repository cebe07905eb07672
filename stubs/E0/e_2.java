package E0;

import kotlin.NoWhenBranchMatchedException;

/** Adapter: an R8-merged exception class under its obfuscated name; here kotlin's NoWhenBranchMatchedException. */
public class e_2 extends NoWhenBranchMatchedException {
    /** NoWhenBranchMatchedException() */
    public e_2() { super(); }
}

package A0;

/**
 * Stand-in for R8's merge of bound function references under an obfuscated name, by kind: 19 (the one the tree
 * builds) is ProfileViewModel.pullRefreshCurrentTab, the profile tabs' pull to refresh.
 */
public final class r_2 extends c4.h_2 implements b4.a_2 {
    public final int kind;

    public r_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** receiver.pullRefreshCurrentTab() */
    @Override public Object b() {
        app.memories.detail.ProfileMembersKt.pullRefreshCurrentTab((app.memories.detail.ProfileViewModel) this.receiver);
        return kotlin.Unit.INSTANCE;
    }
}

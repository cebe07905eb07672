package navoptions;

/** Adapter: navigation's PopUpToBuilder under another name: its saveState as a field. */
public final class SingleTopBuilder {
    public boolean value;
}

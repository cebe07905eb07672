package A0;

/** Adapter: Compose's ClipboardManager under its obfuscated name (i_2 is the one that holds a real one). */
public interface F0_2 {
}

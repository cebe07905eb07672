package f0;

/** Adapter: Compose's FocusPropertiesModifierNode under its obfuscated name. */
public interface l_2 {
}

/*
 * Two tabs; ProfileViewModel maps ordinal 0 to creation fields and 1 to exploration fields.
 */
package app.memories.detail;

public enum ProfileTab { CREATION, EXPLORATION }

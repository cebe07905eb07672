package annotations;

/** Stand-in for the serialization plugin's marker on generated serializers (kotlin.Deprecated, hidden); no run-time role. */
public @interface Serializable2 {
}

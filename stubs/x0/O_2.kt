package x0

/** Adapter: an obfuscated type ComposeLambda's id 13 only casts to; any value. */
typealias O_2 = Any

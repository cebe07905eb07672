package R2

/** Adapter: an obfuscated type ComposeLambda's id 14 only casts to and returns; any value. */
typealias h_2 = Any

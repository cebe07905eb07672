package app.state

/** Receives an error that a background step chose not to throw. */
typealias ErrorSink = (Throwable) -> Unit

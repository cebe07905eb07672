package n4

/** Adapter: the coroutine context element ComposeLambda's id 17 keeps (kotlinx ThreadContextElement). */
typealias r_2 = kotlinx.coroutines.ThreadContextElement<*>

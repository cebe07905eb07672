package n

/** Adapter: AnimatedContentTransitionScope (a NavHost transition's receiver) under its obfuscated name. */
typealias k_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>

/*
 * Adapts a flow by wrapping each collector: FlowWrapper hands upstream a MappingCollector, which
 * transforms every value before passing it downstream.
 */
package app.home

import app.auth.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A mapped view of a flow; kind 1 maps an AuthState to whether the user is signed in. */
class FlowWrapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a new upstream collection.
        upstream.collect(MappingCollector(collector, kind))
    }
}

/** Hands each upstream value on to the downstream collector, mapped as FlowWrapper's kind says. */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other kinds pass values through unchanged; under kind 1 a value that is not an AuthState
        // throws ClassCastException.
        downstream.emit(if (kind == 1) (value as AuthState).isLoggedIn else value)
    }
}

package app.input.pointer

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [node]'s pointer input handler with [node] as receiver. */
internal fun pointerInputBlock(node: SuspendingPointerInputNode): suspend CoroutineScope.() -> Unit = {
    node.pointerInputHandler.invoke(node)
}

/*
 * Turns the snapshot-state reads made by action into a flow and collects it with
 * LatestValueCollector, which shares a Ref whose element starts null.
 */
package app.layout

import androidx.compose.runtime.snapshotFlow
import app.collectors.LatestValueCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun collectLatestCoroutine(action: () -> Any?, block: suspend (value: Any?) -> Unit, scope: CoroutineScope) {
    val obj = Ref.ObjectRef<Any?>()
    val flow = snapshotFlow(action)
    val imp = LatestValueCollector(obj, scope, block)
    flow.collect(imp)
}

/*
 * Runs resolveWorldName on the IO dispatcher and returns its result untyped.
 */
package app.world

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveWorldNameCoroutine {
    suspend operator fun invoke(worldName: String): Any? {
        HttpClientHolder.client
        return withContext(Dispatchers.IO) { resolveWorldName(worldName) }
    }
}

/*
 * Runs one of three behaviours chosen by caseIndex: cases 0 and 1 fill in the composer's change
 * flags, then either skip the group or run the captured content with the scope. Any other index
 * loads a font and may add a cache entry to the captured resolver.
 */
package app.ui.loader

import android.graphics.Typeface
import cache.TypefaceCacheEntry
import cell.CellScope
import composable.ComposableContent
import font.FontFamily
import font.FontLoadResult
import font.FontLoader
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import kotlin.jvm.internal.Lambda
import runtime.Composer
import text.TypefaceResolver

/**
 * Four-argument function whose behaviour is selected by [caseIndex]:
 * cases 0 and 1 invoke the captured composable content, any other value resolves a typeface.
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as ItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // If neither bit of mask 6 is set, the flags are filled in from
                // composer.changed(scope): 4 if it reports a change, 2 if not. For example, 0 with
                // an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skips only when the bits under 0x83 equal exactly 130 and the composer is
                // skipping. With changed 2, the masked value is 2, so the content runs.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposableContent).invoke(scope, composer, changed and 0xe)
                }
                Unit
            }
            1 -> {
                // Same flow as case 0, except the first argument must be a CellScope.
                val scope = p1 as CellScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposableContent).invoke(scope, composer, changed and 0xe)
                }
                Unit
            }
            else -> {
                val familyName = p1 as FontFamily?
                val weight = p2 as FontWeight?
                val style = (p3 as FontStyle).value
                val synthesis = p4 as FontSynthesis
                val resolver = captured as TypefaceResolver
                // p3 must be a non-null FontStyle and p4 a FontSynthesis, or the casts throw.
                val loadedFont = (resolver.loader as FontLoader).load(
                    font = familyName,
                    fontWeight = weight,
                    fontStyle = style,
                    fontSynthesis = synthesis.value,
                )
                // A FontLoadResult gives its typeface directly; any other result is wrapped in a
                // TypefaceCacheEntry chained to the current cache.
                when (loadedFont) {
                    is FontLoadResult -> loadedFont.typeface as Typeface
                    else -> TypefaceCacheEntry(loadedFont, chain = resolver.cache).apply {
                        // The new entry replaces resolver.cache and keeps the previous head as its
                        // chain.
                        resolver.cache = this
                    }.typeface as Typeface
                }
            }
        }
    }
}

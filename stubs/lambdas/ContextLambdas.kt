package lambdas

import android.content.Context
import android.os.Bundle
import navhost.StateHolder

// Adapters: navigation-compose's NavController factories, merged lambdas that capture a context.

/** The restore side of the NavController saver (R8's [kind] 13): a new controller with the saved state. */
class ContextFunction(private val kind: Int, private val context: Context) : (Any?) -> Any? {
    override fun invoke(saved: Any?) = StateHolder(context).apply { restoreState(saved as Bundle?) }
}

/** rememberNavController's initializer (R8's [kind] 11): a new controller. */
class ContextCallback(private val kind: Int, private val context: Context) : functions.Action {
    override fun invoke(): Any = StateHolder(context)
}

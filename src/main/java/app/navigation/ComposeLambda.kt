/*
 * Each invoke picks its branch by the id fixed at construction and first casts the argument to the
 * type that branch expects, so a null or mismatched argument throws before any work is done.
 * Several branches only cast and return Unit, and some ids share a body.
 */
package app.navigation

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.ui.PlayerView
import com.zalterio.playground.R
import R2.h_2
import n4.r_2
import x0.O_2
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

// One-argument function whose behaviour is selected by id.
class ComposeLambda(val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (id) {

            // Ids 0 and 4 make the same call, b_2.u, on the same cast argument.
            0 -> { val k = o as n.k_2;  android.support.v4.media.session.b_2.u(k) }
            1 -> { val k = o as n.k_2;  android.support.v4.media.session.b_2.v(k) }
            2 -> { val k = o as n.k_2;  android.support.v4.media.session.b_2.w(k) }
            3 -> { val k = o as n.k_2;  android.support.v4.media.session.b_2.t(k) }
            4 -> { val k = o as n.k_2;  android.support.v4.media.session.b_2.u(k) }
            5 -> { o as Int }

            // Kotlin integer division truncates toward zero, so 7 gives -7/3 = -2 and -7 gives 7/3
            // = 2.
            6 -> -(o as Int) / 3
            7 -> -(o as Int) / 3

            8 -> { val ctx = o as Context
                // A null root means the inflated player view has no parent.
                val v = LayoutInflater.from(ctx)
                    .inflate(R.layout.custom_player_view, null) as PlayerView
                v.setShowNextButton(false); v.setShowPreviousButton(false)
                v.setControllerAutoShow(false); v.hideController()
                v
            }

            // The cast argument is not used; each of these ids builds the same result.
            9, 10, 11, 12 -> {
                o as w.r_2
                val l = g0.f_2.D(2)
                w.b_2(l)
            }

            13 -> { o as O_2
                Unit
            }

            14 -> { o as h_2 }

            // Random value in 65536..Int.MAX_VALUE
            15 -> { Random.nextInt(0x7FFF0000) + 0x10000 }

            16 -> { o == null }

            // Gives back the element only when it is an r_2, else null.
            17 -> { val element = o as CoroutineContext.Element
                if (element is r_2) element else null
            }

            18 -> { o as String
                Unit
            }

            // Builds a full URL from the first captured group
            19, 20 -> { val m = o as MatchResult
                "https://cdn4.media.example${m.groupValues[1]}"
            }

            else -> { o as Int
                Unit
            }
        }
    }
}

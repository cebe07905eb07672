/*
 * Immutable sign-in snapshot; the defaults describe a signed-out user with no profile loaded.
 */
package app.auth

import com.zalterio.playground.data.model.User

data class AuthState(
    val user: User? = null,
    val isLoggedIn: Boolean = false,
    val profileLoaded: Boolean = false,
)

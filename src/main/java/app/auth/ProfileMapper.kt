/*
 * Builds a fresh User from a profile reply and the current user, field by field, taking the
 * profile's value wherever it is non-null.
 */
package app.auth

import com.zalterio.playground.data.model.User
import com.zalterio.playground.data.model.UserProfileResponse

/** Merges a profile reply into the signed-in user: each field the profile carries replaces the user's. */
object ProfileMapper {
    /**
     * Arguments are positional, so their order must match User's constructor; picture and
     * registerSource always come from user, and a null profile field keeps the user's value, e.g.
     * a profile carrying only a nickname changes just the nickname.
     */
    fun map(profile: UserProfileResponse, user: User) = User(
        profile.id ?: user.userId,
        profile.uid ?: user.uid,
        profile.phone ?: user.phone,
        profile.phoneCountryCode ?: user.phoneCountryCode,
        profile.email ?: user.email,
        profile.googleId ?: user.googleId,
        profile.nickname ?: user.nickname,
        profile.avatar ?: user.avatar,
        profile.avatarUrl ?: user.avatarUrl,
        user.picture,
        profile.status ?: user.status,
        user.registerSource,
        profile.createdAt ?: user.createdAt,
        profile.updatedAt ?: user.updatedAt,
        profile.lastLoginAt ?: user.lastLoginAt,
        profile.inviteStatus ?: user.inviteStatus,
        profile.membership ?: user.membership,
    )
}

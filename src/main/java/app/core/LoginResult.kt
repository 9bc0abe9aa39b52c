/*
 * Maps a login error code string to a result that carries the string resource id for its
 * user-facing message. fromInternalCode looks up a constant by its code and falls back to
 * UNDEFINED when no constant matches.
 */
package app.core

import com.bravibex.zalrato.R

enum class LoginResult(val code: String, val messageId: Int) {
    WRONG_PASSWORD(
        code = "authentication_failed",
        messageId = R.string.user_profile_wrong_password_message
    ),
    WRONG_PASSWORD_LAST_ATTEMPT(
        code = "last_attempt",
        messageId = R.string.user_login_last_attempt
    ),
    ACCOUNT_BLOCKED(
        code = "blocked_user",
        messageId = R.string.user_login_account_blocked
    ),
    ACCOUNT_DEACTIVATED(
        code = "deactivated",
        messageId = R.string.user_login_account_deactivated
    ),
    ACCOUNT_UNCONFIRMED(
        code = "unconfirmed_user",
        messageId = R.string.user_login_account_unconfirmed
    ),
    UNDEFINED(
        code = "unknown",
        messageId = R.string.error_unknown_message
    );

    companion object {
        /**
         * Scans the six constants in declaration order. Matching is exact and case-sensitive, so
         * "Blocked_User" yields UNDEFINED.
         */
        fun fromInternalCode(internalCode: String): LoginResult {
            return values().firstOrNull { it.code == internalCode } ?: UNDEFINED
        }
    }
}

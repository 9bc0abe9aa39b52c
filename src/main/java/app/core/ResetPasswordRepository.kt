package app.core

import io.reactivex.Observable

/**
 * Asks the back end to send a password-reset e-mail; the response says whether it went and why not.
 */
interface ResetPasswordRepository {
    fun resetPassword(email: String): Observable<ResetPasswordResponse>
}

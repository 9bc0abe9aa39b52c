package app.core

import io.reactivex.Observable

/**
 * Signs the user in with e-mail and password and keeps the resulting session.
 */
interface LoginRepository {
    fun login(email: String, password: String): Observable<LoginResponse>

    fun getUserSession(): UserSession?
}

/*
 * Logs a user in through the API and answers with the session, preferring the state of the latest
 * login attempt over the profile stored in the realm. Each login call creates a new handler and
 * keeps it, so getUserSession reads the most recent attempt.
 */
package app.core

import com.bravibex.zalrato.core.model.user.UserProfile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Logs in through the back end's access-token route; LoginHandler stores the profile and
 * answers with the session, which is read back from the app realm.
 */
class LoginRepositoryImpl(private val realm: RealmStore) : LoginRepository {
    private var handler: LoginHandler? = null

    override fun login(email: String, password: String): Observable<LoginResponse> {
        val loginHandler = LoginHandler(realm)
        handler = loginHandler
        return loginHandler.getResultSubject()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // This runs on each subscription, so the request goes out only once the caller
                // subscribes; the e-mail is trimmed but the password is sent as typed.
                ZalraToApi.newDefault().loginFromMap(hashMapOf("user_email" to email.trim(), "user_password" to password), loginHandler)
            }
    }

    override fun getUserSession(): UserSession? {
        // The stored profile is read only when no login ran yet or the handler's state has no
        // user.
        handler?.getState()?.user?.let { return it }
        val profile = realm.where(UserProfile::class.java).findFirst() ?: return null
        return UserSession(
            profile.uniqueId, profile.userId, profile.name, profile.firstName, profile.lastName,
            profile.email, profile.company, profile.photoUrl, profile.paying, profile.signOut,
            profile.businessOrganisation?.serverId, profile.businessOrganisation?.name ?: ""
        )
    }
}

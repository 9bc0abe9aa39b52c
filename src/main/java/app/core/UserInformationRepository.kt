package app.core

import io.reactivex.Observable

/**
 * Refreshes the signed-in user's profile (and organisation) from the back end.
 */
interface UserInformationRepository {
    fun fetchUserInformation(): Observable<GenericResponse>
}

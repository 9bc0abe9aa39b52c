package app.core

import com.bravibex.zalrato.core.model.ImageResource
import io.reactivex.Observable
import java.util.Date

/**
 * The signed-in user's account: its profile, organisations, subscription dates and picture, and
 * the back end's account creation and update.
 *
 * The account details view model calls these under its own names; the default methods below give
 * each of those names to the member that does the work.
 */
interface AccountDetailsRepository {
    fun deleteUserImage()
    fun isPaying(): Boolean
    fun requestOrganisations(email: String): Observable<OrganisationsResponse>
    fun signOut()
    fun getAccountDetails(): UserSession?
    fun getSubscriptionDates(): Pair<Date, Date>
    fun setUserImage(photo: ImageResource)
    fun createAccount(email: String, password: String, firstName: String, lastName: String,
                      organisationName: String, phoneNumber: String?): Observable<CreateAccountResponse>
    fun updateAccount(userId: Int?, firstName: String, lastName: String): Observable<CreateAccountResult>

    fun fetchOrganisations(email: String): Observable<OrganisationsResponse> = requestOrganisations(email)
    fun getDateRange(): Pair<Date, Date> = getSubscriptionDates()
    fun getDateRangeAgreed(): Boolean = isPaying()
    fun saveImage(image: ImageResource) = setUserImage(image)
    fun clearCache() = deleteUserImage()
    fun discardChanges() = signOut()
    fun getUserSession(): UserSession? = getAccountDetails()
}

/*
 * Serializable snapshot of a signed-in user's profile fields. Only the saved timestamp and the
 * expiry can change after construction, through their setters. The extension properties at the end
 * give Kotlin callers property syntax over the getters.
 */
package app.core

import java.io.Serializable

/**
 * savedTimeStamp and expireInSecond default to 0 when they are not passed.
 */
class UserSession(
    private val uniqueId: String,
    private val userId: Int, private var name: String?, private var firstName: String?, private var lastName: String?,
    private val email: String?, private val company: String?, private val photoUrl: String?, private val paying: Boolean,
    private val signOut: Boolean, private var businessOrganisationServerId: String?, private var businessOrganisationName: String,
    private var savedTimeStamp: Long = 0, private var expireInSecond: Int = 0
) : Serializable {

    /**
     * The same snapshot under the names the chat screen gives the fields.
     */
    constructor(
        uniqueId: String, userId: Int, name: String?, firstName: String?, lastName: String?, email: String?,
        company: String?, imageUrl: String?, isPaying: Boolean, isSignOut: Boolean, branchId: String?, branchName: String
    ) : this(uniqueId, userId, name, firstName, lastName, email, company, imageUrl, isPaying, isSignOut, branchId, branchName, 0, 0)

    fun getBusinessOrganisationServerId(): String? {
        return businessOrganisationServerId
    }

    fun getBusinessOrganisationName(): String {
        return businessOrganisationName
    }

    fun getCompany(): String? {
        return company
    }

    fun getEmail(): String? {
        return email
    }

    fun getFirstName(): String? {
        return firstName
    }

    fun getLastName(): String? {
        return lastName
    }

    fun getName(): String? {
        return name
    }

    fun getPhotoUrl(): String? {
        return photoUrl
    }

    /**
     * Stays 0 unless setExpireInSecond was called or a value was passed to the constructor.
     */
    fun getExpireInSecond(): Int {
        return expireInSecond
    }

    fun getSavedTimeStamp(): Long {
        return savedTimeStamp
    }

    fun isSignOut(): Boolean {
        return signOut
    }

    fun getUniqueId(): String {
        return uniqueId
    }

    fun getUserId(): Int {
        return userId
    }

    /**
     * NewProjectManager.buildUserSession calls this setter and setSavedTimeStamp when the stored
     * profile has a session.
     */
    fun setExpireInSecond(expireInSecond: Int) {
        this.expireInSecond = expireInSecond
    }

    fun setSavedTimeStamp(savedTimeStamp: Long) {
        this.savedTimeStamp = savedTimeStamp
    }
}

/*
 * Kotlin callers read the snapshot's fields as properties; each forwards to its getter above.
 */
val UserSession.uniqueId: String get() = getUniqueId()
val UserSession.userId: Int get() = getUserId()
val UserSession.name: String? get() = getName()
val UserSession.firstName: String? get() = getFirstName()
val UserSession.lastName: String? get() = getLastName()
val UserSession.email: String? get() = getEmail()
val UserSession.company: String? get() = getCompany()
val UserSession.photoUrl: String? get() = getPhotoUrl()
val UserSession.signOut: Boolean get() = isSignOut()
/**
 * signOut and isSignOut both read the same isSignOut() getter.
 */
val UserSession.isSignOut: Boolean get() = isSignOut()
val UserSession.businessOrganisationServerId: String? get() = getBusinessOrganisationServerId()
val UserSession.businessOrganisationName: String get() = getBusinessOrganisationName()
/**
 * Assigning this property or expireInSecond writes through the setter, so the session object
 * itself changes.
 */
var UserSession.savedTimeStamp: Long
    get() = getSavedTimeStamp()
    set(value) = setSavedTimeStamp(value)
var UserSession.expireInSecond: Int
    get() = getExpireInSecond()
    set(value) = setExpireInSecond(value)

package app.core

import com.bravibex.zalrato.core.model.user.UserProfile

/**
 * Transforms the user profile in the database into a UserSession object.
 */
class UserSessionManager(private val realmWrapper: RealmStore) : ResultHolder {
    companion object
    {}

    /**
     * Success requires a paying profile whose email ends with the client domain. Non-paying
     * profiles always give false.
     */
    override fun isSuccessful(): Boolean {
        val userProfile = queryUserProfile()
        return if (userProfile?.paying as Boolean) {
            userProfile?.email?.endsWith("@client.example") == true
        } else {
            false
        }
    }

    /**
     * hasValidSession runs first and short-circuits, so the token is pushed only when the session
     * is valid and the user is signed in.
     */
    override fun isCancelled(): Boolean {
        val result = hasValidSession() && isSignedIn()
        if (result) {
            refreshAccessToken()
        }
        return result
    }

    override fun getResult(): UserSession? {
        // With no stored profile the result is null, not an empty session.
        val userProfile = queryUserProfile() ?: return null

        return UserSession(
            uniqueId = userProfile.uniqueId,
            userId = userProfile.userId,
            name = userProfile.name,
            firstName = userProfile.firstName,
            lastName = userProfile.lastName,
            email = userProfile.email,
            company = userProfile.company,
            photoUrl = userProfile.photoUrl,
            paying = userProfile.paying,
            signOut = userProfile.signOut,
            businessOrganisationServerId = userProfile.businessOrganisation?.serverId,
            businessOrganisationName = userProfile.businessOrganisation?.name ?: ""
        )
    }

    fun queryUserProfile(): UserProfile? {
        // If several profiles are stored, only the first match is used.
        return realmWrapper.where(UserProfile::class.java).findFirst()
    }

    /**
     * Query the database to see if the user is signed in.
     * @return True if the user is signed in.
     */
    fun isSignedIn(): Boolean {
        val userProfile = queryUserProfile()
        return userProfile != null && !userProfile.signOut
    }

    /**
     * Query the database to see if the a valid session exists.
     * @return True if the session is valid otherwise false.
     */
    fun hasValidSession(): Boolean {
        // A missing profile or session counts as invalid.
        val userProfile = queryUserProfile() ?: return false
        val sessionUserProfile = userProfile.session ?: return false
        return !sessionUserProfile.isSessionExpired(sessionUserProfile)
    }

    /**
     * Set the new accessToken in FCManager
     */
    fun refreshAccessToken() {
        // The token passed on is null when the profile or session is missing.
        FCManager.getInstance()
                .setAccessToken(queryUserProfile()?.session?.accessToken)
    }
}

package app.core

/*
 * Names the project list's view model and repository give to the stored user's session snapshot.
 */

/** When the session was saved (ms), as the view model checks its expiry. */
val UserSession.sessionStartTime: Long get() = getSavedTimeStamp()

/** How long the session lasts (s) from sessionStartTime. */
val UserSession.sessionTimeout: Int get() = getExpireInSecond()

/** A signed-out user's snapshot: its name and company are not sent with a project request. */
val UserSession.isAnonymous: Boolean get() = isSignOut()

/** The name the user shows under, first and last name split on spaces. */
val UserSession.fullName: String? get() = getName()


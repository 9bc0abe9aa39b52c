package app.core

/*
 * Names the account screens give to classes that stand under another name.
 */

/** The account details screen's profile: the stored user's session snapshot. */
typealias UserProfileLight = UserSession

/** The account details screen's repository. */
typealias AccountDetailsRepository2 = AccountDetailsRepositoryImpl

/** The back end's client, as the operation and project repositories call it. */
typealias ApiClient = ZalraToApi

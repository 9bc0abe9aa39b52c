/*
 * Holds a success flag and a list of organisations, empty by default.
 */
package app.core

data class OrganisationsResponse(val success: Boolean,
    val organisations: ArrayList<Organisation> = ArrayList())

/*
 * Enumerates launch actions, each with a numeric code; UNDEFINED uses -1.
 */
package app.core

import java.io.Serializable

enum class LaunchAction(val code: Int) : Serializable {

    DOWNLOAD_PRO_PROJECT(0),
    CHAT(1),
    CREATE_PRO_PROJECT(2),
    LOGIN_WITH_ACCOUNT(3),
    CREATE_ACCOUNT(4),
    UNDEFINED(-1);

    companion object
}

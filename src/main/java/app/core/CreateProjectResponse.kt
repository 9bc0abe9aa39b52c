package app.core

import com.bravibex.zalrato.core.model.Project

/**
 * Every field defaults to null, so a partial response still constructs.
 */
data class CreateProjectResponse(
    val success :Boolean ?=null,
    val message :String ?=null,
    val project : Project ?=null


    )
{
    companion object {
        /** A failed response under the name the project creation gives its message. */
        operator fun invoke(success: Boolean?, errorMessage: String?) = CreateProjectResponse(success = success, message = errorMessage)
    }
}

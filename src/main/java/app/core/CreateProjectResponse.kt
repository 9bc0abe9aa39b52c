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

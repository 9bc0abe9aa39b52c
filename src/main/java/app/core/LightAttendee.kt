package app.core

import com.bravibex.zalrato.core.model.ImageResource

/**
 * What a list of a visit's attendees shows of one of them: the name, e-mail and photo, whether
 * the report goes to them, and the unique id of the attendee (or visit attendee) it stands for.
 */
data class LightAttendee(
    val isInDiffusionList: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val photo: ImageResource? = null,
    val uniqueId: String? = null,
)

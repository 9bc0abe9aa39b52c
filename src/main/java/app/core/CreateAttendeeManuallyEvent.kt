package app.core

import com.bravibex.zalrato.core.model.fieldvisit.Attendee

/** Posted when an attendee was created by hand in the attendee editor. */
class CreateAttendeeManuallyEvent(val attendee: Attendee)

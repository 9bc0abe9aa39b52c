package app.core

/**
 * Told when a visit attendee's report box is ticked or cleared, and when an attendee is tapped.
 */
interface AttendeeListener {
    fun onAttendeeChecked(visitAttendeeUniqueId: String, checked: Boolean)

    fun onAttendeeClicked(attendeeUniqueId: String)
}

package app.core

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import io.reactivex.Observable

/**
 * Where the recipients screen reads a visit's attendees as list rows (company headers and
 * attendees), one attendee, and marks who gets the report.
 */
interface RecipientsRepository {
    fun observeItems(): Observable<List<LabelledValue>>

    fun dispose()

    fun getAttendee(attendeeUniqueId: String): Observable<Attendee?>

    fun setInDiffusionList(visitAttendeeUniqueId: String, inDiffusionList: Boolean): Observable<Boolean>
}

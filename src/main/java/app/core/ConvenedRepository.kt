package app.core

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import io.reactivex.Observable
import java.util.Date

/**
 * Where the convened-attendees screen reads the attendees it may convene to the next meeting and
 * saves those it convened, with their times.
 */
interface ConvenedRepository {
    fun observeAttendees(): Observable<List<AttendeeEntityWrapper>>

    fun addAttendees(attendeeFromAdapter: ArrayList<AttendeeEntityWrapper>)

    fun saveAttendees(attendeeFromAdapter: ArrayList<AttendeeEntityWrapper>, date: Date?): Observable<Boolean>

    fun addAttendee(newAttendee: Attendee): Observable<ArrayList<AttendeeEntityWrapper>>

    fun setSelectedDate(date: Date?)
}

package app.core

import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import io.realm.RealmResults

/** Turns a visit's live attendee results into a plain list, in their order. */
object VisitAttendeeConverter {
    @JvmStatic
    fun convert(visits: RealmResults<VisitAttendee>): List<VisitAttendee> = ArrayList(visits)

    @JvmStatic
    fun toVisitAttendees(visits: RealmResults<VisitAttendee>): List<VisitAttendee> = convert(visits)
}

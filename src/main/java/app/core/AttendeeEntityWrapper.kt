/*
 * Wraps either a single attendee or an attendee group for list display, and adds per-row UI state:
 * selection, an attached date, expansion and a mark. Each constructor fixes isGroup to tell which
 * of the two is used, and the other one is always null. The copy constructor and clone both
 * produce a new wrapper that points at the same attendee and group objects.
 */
package app.core

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup
import java.util.Date
import java.util.Objects

class AttendeeEntityWrapper : Cloneable {
    /**
     * Attendee
     */
    val attendee: Attendee?
    /**
     * is this an attendeegroup
     */
    val isGroup: Boolean
    /**
     * attendeegroup
     */
    val attendeeGroup: AttendeeGroup?
    /**
     * Whether this attendee is selected
     */
    var isSelected: Boolean
    /**
     * Date attached to this attendee
     */
    var date: Date?
    var isExpanded: Boolean
    var isMarked: Boolean


    constructor(attendee: Attendee?) {
        this.attendee = attendee
        isGroup = false
        attendeeGroup = null
        isSelected = false
        date = null
        isExpanded = false
        isMarked = false
    }

    constructor(
        attendee: Attendee?,
        isSelected: Boolean,
        date: Date?
    ) {
        this.attendee = attendee
        isGroup = false
        attendeeGroup = null
        this.isSelected = isSelected
        this.date = date
        isExpanded = false
        isMarked = false
    }

    constructor(attendeeGroup: AttendeeGroup?) {
        this.attendeeGroup = attendeeGroup
        isGroup = true
        attendee = null
        isSelected = false
        date = null
        isExpanded = false
        isMarked = false
    }

    /**
     * Copies the references and flags but leaves date null, so a copy starts without a date even
     * when the source had one. clone, by contrast, keeps the date.
     */
    constructor(attendeeEntityWrapper: AttendeeEntityWrapper) {
        isGroup = attendeeEntityWrapper.isGroup
        attendee = attendeeEntityWrapper.attendee
        attendeeGroup = attendeeEntityWrapper.attendeeGroup
        isSelected = attendeeEntityWrapper.isSelected
        date = null
        isExpanded = attendeeEntityWrapper.isExpanded
        isMarked = attendeeEntityWrapper.isMarked
    }

    public override fun clone(): Any {
        var clone: AttendeeEntityWrapper? = null
        try {
            clone = super.clone() as AttendeeEntityWrapper
        } catch (e: Exception) {
            LogUtil.errorWithThrowable("AttendeeEntityWrapper", "clone", e)
        }
        return clone!!
    }

    /**
     * Date and isMarked take no part in equality, so two wrappers over the same attendee that
     * differ only in date or mark compare equal. hashCode hashes the same five fields so that it
     * stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttendeeEntityWrapper) return false
        return isGroup == other.isGroup &&
                isSelected == other.isSelected &&
                isExpanded == other.isExpanded &&
                attendee == other.attendee &&
                attendeeGroup == other.attendeeGroup
    }

    override fun hashCode(): Int {
        return Objects.hash(isGroup, attendee, attendeeGroup, isSelected, isExpanded)
    }
}

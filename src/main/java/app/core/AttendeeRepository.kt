/*
 * Mirrors the author groups and active authors from the project listener into stored attendee
 * groups and attendees, and serves the stored non-deleted attendees as one flat list. Construction
 * does the mirroring. Each group name is trimmed and matched case-insensitively to an existing
 * attendee group, or a new one is created. Each active author, in name order, is then matched by
 * email to an existing attendee, or a new one is created under that group. New records are built
 * inside a transaction on the shared RealmStore and passed to syncObjects, while loadItems reads
 * only the attendee groups given to the constructor.
 */
package app.core

import com.bravibex.zalrato.core.model.Author
import com.bravibex.zalrato.core.model.Group
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup
import io.reactivex.Observable
import io.realm.Case
import io.realm.Sort
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date

/**
 * attendeeGroups is read only by loadItems; the construction-time mirroring works from the
 * listener's groups instead.
 */
class AttendeeRepository(
    private val realmWrapper: RealmStore,
    private val projectContext: ProjectContext,
    private val attendeeGroups: List<AttendeeGroup>?
) : FutureListLoader {

    companion object {
        private const val TAG = "AttendeeRepository"
    }

    /**
     * Runs at construction, so creating a repository can write to the store. A group is resolved
     * before its authors because each new attendee is attached to that group. A group whose
     * trimmed name is empty yields null, and its authors are skipped.
     */
    init {
        val items = ArrayList<AttendeeEntityWrapper>()
        val al = projectContext.listener
        val groups: List<Group> = al.getGroups(realmWrapper, null, false)
        for (authorGroup in groups) {
            val attendeeGroup = findOrCreateAttendeeGroup(authorGroup.name)

            if (attendeeGroup != null) {
                items.add(AttendeeEntityWrapper(attendeeGroup))
                // Only authors whose active flag is true are mirrored, in ascending name order.
                for (author in authorGroup.authors.where().equalTo("active", true).sort("name", Sort.ASCENDING).findAll()) {
                    val attendee = findOrCreateAttendee(author, attendeeGroup)
                    items.add(AttendeeEntityWrapper(attendee))
                }
            }
        }
    }

    /**
     * Creates a new ImageResource with its own uniqueId and copies md5, size and url into it. It
     * also duplicates the file under filesDir, naming the copy from the new uniqueId plus the
     * extension taken from the source filename. On an IOException the error is logged and null is
     * returned, so the caller gets no photo.
     */
    fun copyImageResource(resource: ImageResource): ImageResource? {
        val copy = realmWrapper.createUniqueObject(ImageResource::class.java) as ImageResource
        copy.md5 = resource.md5
        copy.width = resource.width
        copy.height = resource.height
        copy.url = resource.url

        val ext = FileNames.getFileExtension(resource.filename)
        copy.filename = "${copy.uniqueId}.$ext"
        val source = File(projectContext.filesDir, resource.filename)
        val destination = File(projectContext.filesDir, copy.filename)

        return try {
            StorageManager.copyFile(source, destination)
            copy
        } catch (exception: IOException) {
            LogUtil.debugWithThrowable(TAG, "Error while copying resource", exception)
            null
        }
    }

    /**
     * Returns null when no groups were given. Otherwise each group that still has non-deleted
     * attendees adds one header entry, followed by those attendees sorted by first name and then
     * last name. Groups with no such attendees are left out entirely.
     */
    private fun getExistingAttendees(attendeeGroups: List<AttendeeGroup>?): ArrayList<AttendeeEntityWrapper>? {
        val values = ArrayList<AttendeeEntityWrapper>()
        if (attendeeGroups == null) return null

        for (group in attendeeGroups) {
            val attendees = group.attendees.where().equalTo("deleted", false)
                .sort("firstName", Sort.ASCENDING, "lastName", Sort.ASCENDING)
                .findAll()

            if (!attendees.isEmpty()) {
                values.add(AttendeeEntityWrapper(group))
                for (attendee in attendees) {
                    values.add(AttendeeEntityWrapper(attendee))
                }
            }
        }
        return values
    }

    /**
     * Emits a single value, built synchronously when this is called, from the constructor's
     * attendeeGroups.
     */
    override fun loadItems(): Observable<List<AttendeeEntityWrapper>> {
        return Observable.just(getExistingAttendees(attendeeGroups))
    }

    // Finds or create attendees
    private fun findOrCreateAttendee(author: Author, group: AttendeeGroup): Attendee? {
        // An attendee matches by email among the non-deleted ones. When one exists, a new
        // unmanaged Attendee is returned carrying only photo, names, group, email, phone and
        // company. That copy keeps the stored record's group and ignores the group argument.
        val attendee = realmWrapper.where(Attendee::class.java)
            .equalTo("deleted", false)
            .equalTo("email", author.email)
            .findFirst()

        if (attendee != null) {
            val copy = Attendee()
            copy.photo = attendee.photo
            copy.firstName = attendee.firstName
            copy.lastName = attendee.lastName
            copy.group = attendee.group
            copy.email = attendee.email
            copy.phoneNumber = attendee.phoneNumber
            copy.company = attendee.company
            return copy
        }

        // Creation happens inside a transaction; any exception is logged, the transaction is
        // cancelled and null is returned.
        realmWrapper.beginTransaction()
        try {
            val entity = realmWrapper.createUniqueObject(Attendee::class.java) as Attendee
            entity.group = group

            // The name is split on single spaces. One part sets firstName only; with more parts
            // the first two become firstName and lastName, so "Ann Marie Lee" gives Ann and Marie.
            if (!author.name.isNullOrEmpty()) {
                val name = author.name!!
                val items = name.split(" ")
                when {
                    items.size == 1 -> {
                        entity.firstName = items[0]
                    }
                    items.size > 1 -> {
                        entity.firstName = items[0]
                        entity.lastName = items[1]
                    }
                }
            }

            entity.email = author.email
            // The author's photo file is duplicated, not shared; if copying fails the attendee is
            // saved without a photo.
            author.photo?.let {
                copyImageResource(it)?.let {
                    entity.photo = it
                }
            }
            entity.updateDate = Date().time
            // syncDate is set equal to updateDate only while company is still unset on the new
            // entity.
            if (entity.company == null) {
                entity.syncDate = entity.updateDate
            }

            realmWrapper.apply {
                syncObjects(projectContext, Attendee::class.java)
            }

            return entity
        } catch (e: Exception) {
            LogUtil.errorWithThrowable(TAG, "Error while saving Attendee", e)
            realmWrapper.cancelTransaction()
        }

        return null
    }

    /**
     * Returns the matching or newly created group, or null when the name is empty after trimming
     * or creation throws.
     */
    private fun findOrCreateAttendeeGroup(name: String): AttendeeGroup? {
        // Trim name
        var startIndex = 0
        // Trims by hand, treating any character whose code is at or below the space character as
        // padding. The loop first advances startIndex to the first non-padding character, then
        // moves endIndex back from the end. For "  Team A " it stops at 2 and 7, giving "Team A".
        // An empty or all-padding name leaves an empty range.
        var endIndex = name.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val character = name[index].toInt()
            val padding = character <= ' '.toInt()
            if (!startFound) {
                if (!padding) {
                    startFound = true
                } else {
                    startIndex += 1
                }
            } else {
                if (!padding) {
                    break
                } else {
                    endIndex -= 1
                }
            }
        }

        val trimmedName = name.subSequence(startIndex, endIndex + 1).toString()
        if (trimmedName.isNullOrEmpty()) return null

        // Matching ignores case, so "team a" reuses a stored "Team A" group and keeps its stored
        // spelling.
        val group = realmWrapper.where(AttendeeGroup::class.java)
            .equalTo("deleted", false)
            .equalTo("name", trimmedName, Case.INSENSITIVE)
            .findFirst()
        if (group != null) return group

        realmWrapper.beginTransaction()
        try {
            val entity = realmWrapper.createUniqueObject(AttendeeGroup::class.java) as AttendeeGroup
            entity.name = trimmedName
            entity.updateDate = System.currentTimeMillis()

            realmWrapper.apply {
                syncObjects(projectContext, AttendeeGroup::class.java)
            }
            return entity
        } catch (e: Exception) {
            LogUtil.errorWithThrowable(javaClass.simpleName, "Error while saving AttendeeGroup", e)
            realmWrapper.cancelTransaction()
        }
        return null
    }
}

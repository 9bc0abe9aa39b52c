/*
 * Reads a visit's attendees from the Realm store and exposes them as Observables.
 * getDiffusionAttendees starts an async query, caches the converted VisitAttendee list in
 * visitAttendees and completes both AsyncSubjects. getVisitAttendees and the fallback in
 * getAvailableAttendees rely on this, so they only have data after that query has emitted. dispose
 * cancels the query subscription.
 */
package app.core

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject
import io.realm.RealmResults
import io.realm.Sort
import java.io.File

open class VisitAttendeesRepository constructor(
    var visitEntity: VisitEntity,
    private val realmWrapper: RealmStore
): DiffusionRepository {

    /**
     * Latest async query of the visit's non-deleted attendees; it is replaced on every
     * getDiffusionAttendees call.
     */
    private var attendees: RealmResults<VisitAttendee>? = null
    private var disposable: Disposable? = null
    private var attendeesSubject = AsyncSubject.create<List<LightAttendee>>()
    private var visitAttendeesSubject = AsyncSubject.create<List<VisitAttendee>>()
    /**
     * Cache filled by updateVisitAttendees and read by isAttendeeInVisit; it stays empty until the
     * first query result arrives.
     */
    private var visitAttendees = ArrayList<VisitAttendee>()

    companion object {
        private const val TAG = "DiffusionRepository"
    }

    override fun dispose() {
        disposable?.dispose()
    }

    override fun getAvailableAttendees(): Observable<List<LightAttendee>> {
        // Sorted by first name, then last name. This order carries through to the returned list.
        val allAttendees = realmWrapper.where(Attendee::class.java)
            .equalTo("deleted", false)
            .sort("firstName", Sort.ASCENDING, "lastName", Sort.ASCENDING)
            .findAll()
        val convenedAttendees = realmWrapper.where(ConvenedAttendee::class.java)
            .equalTo("deleted", false)
            .equalTo("visit.uniqueId", visitEntity.uniqueId)
            .findAll()
        val attendees = arrayListOf<LightAttendee>()
        if (allAttendees.isNotEmpty()) {
            // Example with valid attendees A, B and C. If only B is convened, the result is [B].
            // If nobody is convened and the visit holds A and C, the result is [A, C]. If nobody
            // is convened and the cache is empty, the result is empty.
            val readyAttendees = allAttendees.filter { attendee -> attendee.isValidAttendee() }
            readyAttendees.forEach { attendee ->
                val convenedAttendee: ConvenedAttendee? = findConvenedAttendee(convenedAttendees, attendee)
                // Without any convened attendee, fall back to the attendees already in the visit
                when {
                    convenedAttendee != null -> attendees.add(attendee.toAttendeeItem())
                    isAttendeeInVisit(attendee) && convenedAttendees.isEmpty() -> attendees.add(attendee.toAttendeeItem())
                }
            }
        }
        // The list is built synchronously, so it reflects the cache at call time.
        return Observable.just(attendees)
    }

    override fun getVisitAttendees(): Observable<List<VisitAttendee>> {
        // Returns whichever subject the last getDiffusionAttendees call created; a caller holding
        // an older subject keeps that one.
        return visitAttendeesSubject
    }

    override fun getDiffusionAttendees(): Observable<List<LightAttendee>> {
        attendees = visitEntity.attendees
            .where()
            .equalTo("deleted", false)
            .findAllAsync()

        // New subjects are needed because a completed AsyncSubject cannot deliver another value.
        attendeesSubject = AsyncSubject.create<List<LightAttendee>>()
        visitAttendeesSubject = AsyncSubject.create<List<VisitAttendee>>()
        disposable = attendees
            ?.asFlowable()
            ?.filter { it.isLoaded }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map { VisitAttendeeConverter.toVisitAttendees(it) }
            ?.subscribe({
                // The first result completes attendeesSubject. Later Realm changes still refresh
                // the visitAttendees cache, but the completed subjects ignore the new values.
                if (it != null) {
                    attendeesSubject.onNext(updateVisitAttendees(it))
                    attendeesSubject.onComplete()
                }
            }, { e ->
                LogUtil.errorWithThrowable(TAG, e.message.toString(), e)
            })
        return attendeesSubject
    }

    override fun getTemplateFile(projectContext: ProjectContext, visitEntityId: String): Observable<File> {
        // Emits the PDF file only if one was created; otherwise the Observable completes empty.
        return Observable.create { emitter ->
            val template = projectContext.moduleHolder.createVisitPdfFile(visitEntityId, projectContext.uniqueId)
            if (template != null) {
                emitter.onNext(template)
            }
            emitter.onComplete()
        }
    }

    private fun Attendee.toAttendeeItem(): LightAttendee {
        return LightAttendee(
            firstName = firstName,
            lastName = lastName,
            photo = photo,
            uniqueId = uniqueId
        )
    }

    private fun findConvenedAttendee(convenedAttendees: RealmResults<ConvenedAttendee>, attendee: Attendee): ConvenedAttendee? {
        // Matches on the attendee's uniqueId and takes the first convened record found.
        return convenedAttendees.firstOrNull { it.attendee.uniqueId == attendee.uniqueId }
    }

    fun isAttendeeInVisit(attendee: Attendee): Boolean {
        return visitAttendees.any { it.attendee.uniqueId == attendee.uniqueId }
    }

    private fun updateVisitAttendees(visitAttendees: List<VisitAttendee>): List<LightAttendee>{
        // For an invalid visit, the cache is left unchanged and visitAttendeesSubject gets no
        // value. attendeesSubject still receives this empty list.
        if (!visitEntity.isValid) return arrayListOf()
        this.visitAttendees.clear()
        this.visitAttendees.addAll(visitAttendees)
        visitAttendeesSubject.onNext(this.visitAttendees)
        visitAttendeesSubject.onComplete()
        val attendees = arrayListOf<LightAttendee>()
        // Only attendees marked for the diffusion list are returned, while the cache keeps all of
        // them.
        this.visitAttendees.filter { it.isInDiffusionList() }.forEach {
            attendees.add(
                it.attendee.toAttendeeItem()
            )
        }
        return attendees
    }
}

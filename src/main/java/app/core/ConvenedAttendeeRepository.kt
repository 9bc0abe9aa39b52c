/*
 * Builds and saves the list of attendees convened for one VisitEntity through the RealmStore
 * wrapper. getAllAttendee reads every non-deleted attendee, sorted by first and last name, and
 * marks which ones are chosen. saveAttendees writes a new next date to the visit, deletes the
 * visit's earlier convened attendees, then creates one ConvenedAttendee for each selected wrapper.
 * addAttendee appends a new selected wrapper to an in-memory list, dated by setSelectedDate or
 * else by the visit's next date. Each returned Observable is made with just, so the work runs when
 * the method is called, not on subscription.
 */
package app.core

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity

import java.util.Date

class ConvenedAttendeeRepository(
    val visitEntity: VisitEntity,
    private val visitAttendees: java.util.ArrayList<VisitAttendee>,
    private val realmWrapper: app.core.RealmStore,
    val projectContext: ProjectContext
) : ConvenedRepository {

    /**
     * Set only through setSelectedDate. While it is null, addAttendee falls back to the visit's
     * nextDate.
     */
    private var selectedDate: Date? = null
    /**
     * addAttendees and addAttendee append to this list, and nothing here clears it, so it grows
     * across calls.
     */
    private val attendees: ArrayList<AttendeeEntityWrapper> = ArrayList()

    override fun observeAttendees(): Observable<List<AttendeeEntityWrapper>> {
        // just takes an already computed value, so getAllAttendee's Realm queries run right away
        // on the calling thread.
        return Observable.just(getAllAttendee())
    }

    override fun addAttendees(attendeeFromAdapter: ArrayList<AttendeeEntityWrapper>) {
        attendees.addAll(attendeeFromAdapter)
    }

    override fun saveAttendees(attendeeFromAdapter: ArrayList<AttendeeEntityWrapper>, date: Date?): Observable<Boolean>{
        /**
         * Update Visit Date in repository if changed.
         */
        if(date != null && ( visitEntity.nextDate == null || visitEntity.nextDate != date) ){
            // Only the catch branch below commits. That path returns true at once and skips the
            // attendee deletion and creation steps.
            realmWrapper.beginTransaction()
            try {
                visitEntity.nextDate = date
                visitEntity.updateDate = System.currentTimeMillis()
                visitEntity.updatedAt = Date()
                realmWrapper.syncObjects<VisitEntity>(projectContext, VisitEntity::class.java)
            }catch(e : Exception){
                LogUtil.errorWithThrowable("ConvenedRepository", "Unable to set next date", e)
                realmWrapper.commitTransaction()
                return Observable.just(true)
            }
        }

        /**
         * Remove any convened attendees previously saved for this Visit, provided that there are ones.
         * Then save a new set of attendees.
         */
        if(visitEntity.convenedAttendees.isNotEmpty()){
            // Each earlier convened attendee is deleted through its own delete(projectContext)
            // call, inside the callback passed to executeTransaction.
            try{
                // The deletion runs inside the callback handed to executeTransaction, not directly
                // in this method.
                realmWrapper.executeTransaction(object: Realm.Transaction {
                    override fun execute(realm: Realm?) {
                        visitEntity.convenedAttendees.forEach {
                            it.delete(projectContext)
                        }
                    }
                })
            }catch(throwable: Throwable){
                LogUtil.errorWithThrowable("ConvenedRepository", "Unable to remove convenedAttendees", throwable)
                // If the deletion fails, the method still returns true and no new attendees are
                // written.
                return Observable.just(true)
            }
        }
        // Only wrappers with isSelected set are saved, and each one opens its own transaction.
        if(attendeeFromAdapter.isNotEmpty()){
            attendeeFromAdapter.forEach { wrapper ->
                if(wrapper.isSelected) {
                    realmWrapper.beginTransaction()
                    try {
                        val attendee =
                            realmWrapper.createUniqueObject(ConvenedAttendee::class.java) as ConvenedAttendee
                        attendee.attendee = wrapper.attendee
                        attendee.visit = visitEntity
                        // The date comes from the wrapper, which may be null, for example when
                        // getAllAttendee found no date.
                        attendee.date = wrapper.date
                        realmWrapper.syncObjects<ConvenedAttendee>(projectContext, ConvenedAttendee::class.java)
                    } catch (e: Exception) {
                        LogUtil.errorWithThrowable("ConvenedRepository", "Unable to save ConvenedAttendee", e)
                        realmWrapper.commitTransaction()
                        // The first failure ends the loop, so the wrappers after it are not saved,
                        // and true is still returned.
                        return Observable.just(true)
                    }
                }
            }
        }
        // Every path through saveAttendees returns true.
        return Observable.just(true)
    }

    override fun addAttendee(newAttendee: Attendee): Observable<ArrayList<AttendeeEntityWrapper>> {
        // A newly added attendee always starts selected and is dated by selectedDate, or by the
        // visit's nextDate when none has been set.
        attendees.add(
            AttendeeEntityWrapper(
                newAttendee,
                true,
                selectedDate ?: visitEntity.nextDate
            )
        )
        return Observable.just(attendees)
    }

    override fun setSelectedDate(date: Date?) {
        selectedDate = date
    }

    fun getAllAttendee(): ArrayList<AttendeeEntityWrapper> {
        val list = ArrayList<AttendeeEntityWrapper>()
        // Attendees flagged deleted are skipped. The rest are sorted by firstName, then lastName,
        // both ascending.
        val allAttendees =  realmWrapper.where(Attendee::class.java)
            .equalTo("deleted", false)
            .sort("firstName", Sort.ASCENDING, "lastName", Sort.ASCENDING)
            .findAll()

        // Only live convened records whose visit has this visit's uniqueId are matched.
        val convenedAttendees = realmWrapper.where(ConvenedAttendee::class.java)
            .equalTo("deleted", false)
            .equalTo("visit.uniqueId", visitEntity.uniqueId)
            .findAll()

        if(allAttendees.isNotEmpty()){
            // Attendees that fail isValidAttendee are left out, so the result can be shorter than
            // allAttendees.
            allAttendees.filter { it.isValidAttendee() }.forEach {
                val ca = findConvenedAttendee(convenedAttendees, it)
                // An existing convened record comes first and supplies its own date. Next comes a
                // visit attendee, but only while the visit has no convened records at all.
                // Otherwise the wrapper uses its default state. For example, if convened records
                // exist, a visit attendee without one is left unselected.
                if(ca != null){
                    list.add(AttendeeEntityWrapper(it, true, ca.date))
                } else if(isAttendeeInVisit(it) && convenedAttendees.isEmpty()){
                    list.add(AttendeeEntityWrapper(it, true, visitEntity.nextDate))
                } else {
                    list.add(AttendeeEntityWrapper(it))
                }
            }
        }
        return list
    }

    /**
     * A linear scan that returns the first record whose attendee uniqueId matches. The !! throws
     * if a record has no attendee.
     */
    fun findConvenedAttendee(list: RealmResults<ConvenedAttendee>, attendee: Attendee) : ConvenedAttendee?{
        list.forEach {
            if(it.attendee!!.uniqueId == attendee.uniqueId){
                return it
            }
        }
        return null
    }

    /**
     * A linear scan of visitAttendees by uniqueId. The !! throws if an entry has no attendee.
     */
    fun isAttendeeInVisit(attendee: Attendee) : Boolean{
        visitAttendees.forEach {
            if(it.attendee!!.uniqueId == attendee.uniqueId){
                return true
            }
        }
        return false
    }

    companion object
}

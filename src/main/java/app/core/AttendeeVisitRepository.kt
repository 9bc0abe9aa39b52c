/*
 * Turns a visit's non-deleted attendees into one flat list of labelled rows, grouped by company,
 * and lets callers look up an attendee or change its diffusion-list flag in the realm store.
 * observeItems runs a query on the io scheduler, keeps only loaded results, converts them, and
 * builds a header row for each company followed by that company's attendee rows. The list goes
 * into an AsyncSubject, which is then completed. The subscription is stored so that dispose can
 * cancel it, and each call to observeItems replaces it.
 */
package app.core

import io.reactivex.functions.Consumer

import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import io.realm.RealmResults

class AttendeeVisitRepository(private val visitEntity: VisitEntity,
                              private val realmWrapper: RealmStore
) : RecipientsRepository {

    private var subscription: Disposable? = null
    /**
     * The subject completes right after its first list, so later realm changes never reach
     * subscribers.
     */
    private val attendeesSubject: AsyncSubject<List<LabelledValue>> = AsyncSubject.create()

    override fun observeItems(): Observable<List<LabelledValue>> = subscribeToAttendees()

    /**
     * Returns Unit if observeItems has not been called yet.
     */
    override fun dispose() = subscription?.dispose() ?: Unit

    override fun getAttendee(attendeeUniqueId: String): Observable<Attendee?> {
        // Matches on the VisitAttendee's uniqueId and runs at call time, not at subscription time.
        val e = realmWrapper.where(VisitAttendee::class.java)
                .equalTo("uniqueId", attendeeUniqueId)
                .findFirst()
                ?.attendee
        return Observable.just(e)
    }

    override fun setInDiffusionList(visitAttendeeUniqueId:String, inDiffusionList: Boolean): Observable<Boolean> {
            val visitAttendee = realmWrapper.where(VisitAttendee::class.java)
                .equalTo("uniqueId", visitAttendeeUniqueId).findFirst()
            // An unknown id skips the transaction, but the method still returns true.
            visitAttendee?.let { attendee ->
                realmWrapper.executeTransaction {
                    attendee.isInDiffusionList = inDiffusionList
                }
            }
            return Observable.just(true)
        }

    private fun toRow(visitAttendee: VisitAttendee): LightAttendee {
        return LightAttendee(visitAttendee.isInDiffusionList,
                visitAttendee.attendee.firstName,
                visitAttendee.attendee.lastName,
                visitAttendee.attendee.email,
                visitAttendee.attendee.photo,
                visitAttendee.uniqueId)
    }

    /**
     * Only a lone attendee gives an attendee row; any other input gives a header, so passing both
     * values or neither gives LabelledValue(label, null).
     */
    private fun createItem(label: String? = null, attendee: VisitAttendee? = null): LabelledValue {
        if(label == null && attendee != null)
            return LabelledValue(null, toRow(attendee))
        else return LabelledValue(label, null)
    }

    private fun subscribeToAttendees(): Observable<List<LabelledValue>> {

        // Realm flowables emit again whenever the query results change; the filter drops results
        // that are not loaded yet.
        subscription = visitEntity.attendees.where()
                .equalTo("deleted", false).findAll()?.asFlowable()
                ?.filter(LoadedFilter)
                ?.subscribeOn(Schedulers.io())
                ?.map(VisitAttendeesMapper)
                ?.subscribe({ attendees ->
                    if (attendees != null) {
                        val items = buildItems(attendees)
                        attendeesSubject.onNext(items)
                        attendeesSubject.onComplete()
                    }
                }, ErrorLogger)

        return attendeesSubject
    }

    private fun groupByCompany(attendees: List<VisitAttendee>):
            HashMap<String, ArrayList<VisitAttendee>> {
        val map = HashMap<String, ArrayList<VisitAttendee>>()
        attendees.forEach {
            // get the company name
            val companyName = it.attendee.company?.name ?: ""
            //check if already exist then append to existing else initialize the value for the key
            if (map.containsKey(companyName)) {
                val a = map[companyName]
                if (a != null) {
                    a.add(it)
                    map[companyName] = a
                }
            } else {
                map[companyName] = arrayListOf(it)
            }
        }
        // A HashMap does not keep group order, but attendees inside each group stay in input
        // order.
        return map
    }

    private fun buildItems(attendees: List<VisitAttendee>): ArrayList<LabelledValue> {
        val itemz: ArrayList<LabelledValue> = ArrayList()
        // If realm instance is no longer valid, return empty.
        if(!visitEntity.isValid){
            return itemz
        }
        val map = groupByCompany(attendees)
        map.forEach {
            // For example, A and B at company X plus C without a company give: header X, A, B,
            // header "", C, though the two groups may come in either order.
            itemz.add(createItem(label = it.key))
            val value = it.value
            value.forEach {
                itemz.add(createItem(attendee = it))
            }
        }
        return itemz
    }

    companion object {

        object LoadedFilter : Predicate<RealmResults<VisitAttendee>> {
            override fun test(visits: RealmResults<VisitAttendee>): Boolean = visits.isLoaded
        }

        object VisitAttendeesMapper : Function<RealmResults<VisitAttendee>, List<VisitAttendee>> {
            override fun apply(visits: RealmResults<VisitAttendee>): List<VisitAttendee>
                    = VisitAttendeeConverter.convert(visits)
        }

        object ErrorLogger : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                // The error handler only logs the error, so the subject never gets a value or an
                // error, and its subscribers wait with nothing.
                LogUtil.errorWithThrowable("DiffusionRepository", error.message.toString(), error)
            }
        }

    }
}

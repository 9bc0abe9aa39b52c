package app.core

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

/*
 * SubscriptionRepository2, the subscription-purchase repository, calls these RxJava 2 members
 * under the short names a shrinker gave them; that file is left as it is. Each extension below
 * forwards one such name to the real member of the real class. The app's other files call the
 * real members.
 */

/** Observable.subscribeOn */
fun <T> Observable<T>.z(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** Observable.doOnSubscribe */
fun <T> Observable<T>.m(onSubscribe: Consumer<in Disposable>): Observable<T> = doOnSubscribe(onSubscribe)

/** Subject.onNext */
fun <T : Any> Subject<T>.e(value: T) = onNext(value)

/** Subject.onComplete */
fun <T> Subject<T>.b() = onComplete()

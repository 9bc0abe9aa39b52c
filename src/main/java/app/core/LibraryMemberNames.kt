package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

/*
 * The app's Kotlin files call some members of served libraries (AndroidX LiveData, RxJava 2, Gson)
 * under the short names a shrinker gave them. Each extension below forwards one such name to the
 * real member of the real class.
 */

/** MutableLiveData.setValue */
fun <T> MutableLiveData<T>.n(value: T?) {
    this.value = value
}

/** LiveData.getValue */
fun <T> LiveData<T>.e(): T? = value

/** LiveData.observe */
fun <T> LiveData<T>.h(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** Observable.observeOn */
fun <T> Observable<T>.r(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** Observable.subscribeOn */
fun <T> Observable<T>.z(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** Observable.subscribe(onNext, onError) */
fun <T> Observable<T>.w(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable = subscribe(onNext, onError)

/** Observable.subscribe(onNext) */
fun <T> Observable<T>.v(onNext: Consumer<in T>): Disposable = subscribe(onNext)

/** Observable.doOnSubscribe */
fun <T> Observable<T>.m(onSubscribe: Consumer<in Disposable>): Observable<T> = doOnSubscribe(onSubscribe)

/** Observable.repeat */
fun <T> Observable<T>.t(): Observable<T> = repeat()

/** Subject.onNext */
fun <T : Any> Subject<T>.e(value: T) = onNext(value)

/** Subject.onComplete */
fun <T> Subject<T>.b() = onComplete()

/** Single.subscribeOn */
fun <T> Single<T>.h(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/** Single.observeOn */
fun <T> Single<T>.d(scheduler: Scheduler): Single<T> = observeOn(scheduler)

/** Single.doOnSubscribe */
fun <T> Single<T>.c(onSubscribe: Consumer<in Disposable>): Single<T> = doOnSubscribe(onSubscribe)

/** Single.subscribe(onSuccess) */
fun <T> Single<T>.e(onSuccess: Consumer<in T>): Disposable = subscribe(onSuccess)

/** Completable.subscribeOn */
fun Completable.i(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** Completable.observeOn */
fun Completable.f(scheduler: Scheduler): Completable = observeOn(scheduler)

/** Completable.doOnSubscribe */
fun Completable.d(onSubscribe: Consumer<in Disposable>): Completable = doOnSubscribe(onSubscribe)

/** Completable.subscribe(onComplete, onError) */
fun Completable.g(onComplete: Action, onError: Consumer<in Throwable>): Disposable = subscribe(onComplete, onError)

/** Disposable.dispose */
fun Disposable.c() = dispose()

/** CompositeDisposable.add */
fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)

/** Gson.fromJson */
fun <T> Gson.i(json: String?, classOfT: Class<T>): T = fromJson(json, classOfT)

/** Fragment.getContext */
fun androidx.fragment.app.Fragment.C(): android.content.Context? = context

/** Fragment.requireContext */
fun androidx.fragment.app.Fragment.E1(): android.content.Context = requireContext()

/** Fragment.setHasOptionsMenu */
@Suppress("DEPRECATION")
fun androidx.fragment.app.Fragment.O1(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

/** Glide RequestBuilder.circleCrop */
fun <T> com.bumptech.glide.RequestBuilder<T>.d(): com.bumptech.glide.RequestBuilder<T> = circleCrop()

/** RecyclerView.ViewHolder.getAdapterPosition */
@Suppress("DEPRECATION")
fun androidx.recyclerview.widget.RecyclerView.ViewHolder.l(): Int = adapterPosition

/** RealmQuery.findFirst */
fun <E> io.realm.RealmQuery<E>.y(): E? = findFirst()

/** RealmQuery.findAll */
fun <E> io.realm.RealmQuery<E>.w(): io.realm.RealmResults<E> = findAll()

/** RealmQuery.equalTo(field, Boolean) */
fun <E> io.realm.RealmQuery<E>.q(fieldName: String, value: Boolean): io.realm.RealmQuery<E> = equalTo(fieldName, value)

/** RealmQuery.notEqualTo(field, String) */
fun <E> io.realm.RealmQuery<E>.Z(fieldName: String, value: String): io.realm.RealmQuery<E> = notEqualTo(fieldName, value)

/** SingleEmitter.onSuccess */
fun <T : Any> io.reactivex.SingleEmitter<T>.b(value: T) = onSuccess(value)

/** CompletableEmitter.onComplete */
fun io.reactivex.CompletableEmitter.b() = onComplete()

/** CompletableEmitter.onError */
fun io.reactivex.CompletableEmitter.a(error: Throwable) = onError(error)

/** RealmQuery.equalTo(field, String) */
fun <E> io.realm.RealmQuery<E>.t(fieldName: String, value: String?): io.realm.RealmQuery<E> = equalTo(fieldName, value)

/** Fragment.requireActivity */
fun androidx.fragment.app.Fragment.u(): androidx.fragment.app.FragmentActivity = requireActivity()

/** Fragment.getString */
fun androidx.fragment.app.Fragment.d0(resId: Int): String = getString(resId)

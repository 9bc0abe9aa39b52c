package app.core

import io.realm.Realm

/*
 * Names the shell's Kotlin files give to the app realm's members.
 */

/** The app realm of the context, as the logged-as screen calls it. */
val RealmContextWrapper.database: RealmStore get() = realm

/** Starts a query on the store, as the visit import calls it. */
fun <E : io.realm.RealmModel> RealmStore.C0(entityClass: Class<E>): io.realm.RealmQuery<E> = where(entityClass)

/** Runs the transaction on the store's realm in the background. */
fun RealmStore.executeTransactionAsync(transaction: Realm.Transaction): io.realm.RealmAsyncTask = getRealm().executeTransactionAsync(transaction)

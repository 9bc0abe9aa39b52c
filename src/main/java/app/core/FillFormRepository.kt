/*
 * Turns a project-access request into a one-shot Observable. send builds a handler and returns
 * that handler's AsyncSubject, and subscribing starts the API call. The handler's callbacks push a
 * single FillFormResult and then complete the subject, so subscribers receive only that final
 * value.
 */
package app.core

import android.app.Dialog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

class FillFormRepository : RequestSender {

    override fun send(values: HashMap<String, Any?>): Observable<FillFormResult> {

        val handler = RequestProjectHandler(this)

        return handler.projectSubject
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The request is made only when the Observable is subscribed to, so it never runs
                // without a subscriber.
                ZalraToApi.newDefault().requestProjectAccess(values, handler)
            }
    }

    internal class RequestProjectHandler(any: Any) :
        ApiCallback<Any, Any?, Exception?, Any?>(any), FormDialog.FormSubmitListener {

        var projectSubject: AsyncSubject<FillFormResult> = AsyncSubject.create()

        override fun onSuccess(any: Any, aVoid2: Any?) {

            // Both branches report success; a null payload only adds a message.
            val fillFormResult = if (aVoid2 == null) {
                FillFormResult(
                    success = true,
                    message = "Manager login did not return any content!"
                )
            } else {
                FillFormResult(success = true)
            }

            projectSubject.onNext(fillFormResult)
            projectSubject.onComplete()
        }

        override fun onError(any: Any, throwable: Exception?) {
            LogUtil.errorWithThrowable("FillFormRepository", "", throwable)

            projectSubject.onNext(FillFormResult(success = false))
            projectSubject.onComplete()
        }

        override fun onFormReady(pDialog: Dialog?, ft: FormController?) {
        }

    }

}

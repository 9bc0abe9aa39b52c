/*
 * Loads progress reports and requests document exports through ZalraToApi, and builds a recipient
 * list from the project's groups. Each network method creates a callback handler whose
 * AsyncSubject emits one result and completes. It returns that subject subscribed on the io
 * scheduler and issues the API call in doOnSubscribe, so no request is sent until something
 * subscribes. Failures are turned into ordinary values, so subscribers never get onError from
 * these handlers.
 */
package app.core

import com.bravibex.zalrato.core.model.Author
import com.bravibex.zalrato.core.model.Group
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.ProgressReportRepresentation

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import io.reactivex.Observable
import io.realm.Sort

class SendReportsRecipientsRepository : SendReportsRepository {

    override fun getProgressReports(): Observable<ProgressReportsResponse> {
        val handler = GetProgressReportsHandler(this)
        // The project id is read when the method is called, not when the Observable is subscribed.
        val projectId = FCManager.getInstance().projectContext.projectId
        return handler.getResult()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ZalraToApi.newDefault().getProgressReports(projectId, handler) }
    }

    /**
     * Synchronous: the groups are read straight from the project controller.
     */
    override fun getRecipients(): List<RecipientItem?> {
        val groups = FCManager.getInstance().projectContext.projectController.allGroups
        return buildRecipients(groups)
    }

    override fun requestDocumentExports(
        recipientsIds: List<Long>,
        reportIds: List<Int>
    ): Observable<Boolean> {
        val handler = RequestDocumentExportsHandler(this)
        val projectId = FCManager.getInstance().projectContext.projectId
        return handler.getResult()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The id lists are converted to primitive arrays for the API call.
                ZalraToApi.newDefault().requestDocumentExport(
                    projectId,
                    recipientsIds.toLongArray(),
                    reportIds.toIntArray(),
                    handler
                )
            }
    }

    /**
     * For each group with at least one active author, adds a GroupItem header followed by that
     * group's active authors sorted by name. Groups with no active author are left out entirely.
     * Example: group "A" with active Bob and inactive Ann yields [GroupItem("A"),
     * AuthorItem(Bob)]. An author in two groups appears under each.
     */
    private fun buildRecipients(groups: List<Group>): List<RecipientItem?> {
        val recipients: MutableList<RecipientItem> = ArrayList()
        for (group in groups) {
            val authors = group.getAuthors().sort("name", Sort.ASCENDING)
            val activeAuthors: MutableList<Author> = ArrayList()
            for (author in authors) {
                if (author.isActive) {
                    activeAuthors.add(author)
                }
            }
            if (!activeAuthors.isEmpty()) {
                recipients.add(createGroupHeader(group.name))
                for (author in activeAuthors) {
                    recipients.add(createAuthorItem(group.name, author))
                }
            }
        }
        return recipients
    }

    private fun createAuthorItem(groupName: String?, author: Author): RecipientItem {
        return RecipientItem.AuthorItem(createAuthorRecipient(author, groupName))
    }

    private fun createAuthorRecipient(author: Author, groupName: String?): LightAuthor {
        val photo: ImageResource? = if (author.photo != null) {
            // copyFromRealm returns an unmanaged copy, so LightAuthor does not hold a live Realm
            // object.
            FCManager.getInstance().projectContext.realm.copyFromRealm(author.photo)
        } else null
        return LightAuthor(
            false, author.nameOrEmail, author.email,
            photo, groupName, author.id
        )
    }

    private fun createGroupHeader(name: String?): RecipientItem {
        return RecipientItem.GroupItem(name)
    }

    private class GetProgressReportsHandler(any: Any) :
        ApiCallback<Any, List<ProgressReportRepresentation>?, Exception?, Any?>(any) {
        /**
         * Holds the last response delivered; it starts as a failed response.
         */
        var state = ProgressReportsResponse(false)
        private val subject: AsyncSubject<ProgressReportsResponse> = AsyncSubject.create()
        fun getResult(): Observable<ProgressReportsResponse> {
            return subject
        }

        override fun handleErrorMessage(reference: Any, error: Exception?) {
            LogUtil.debugWithThrowable(TAG, "handleSuccessMessage GetProgressReportsHandler", error)
            // An error becomes a failed response value, not an onError signal.
            state = ProgressReportsResponse(false)
            subject.onNext(state)
            subject.onComplete()
        }

        override fun handleSuccessMessage(reference: Any, message: List<ProgressReportRepresentation>?) {
            LogUtil.debug2(TAG, "handleSuccessMessage GetProgressReportsHandler")
            val reports: MutableList<ProgressReport> = ArrayList()
            // A null list still counts as success, with no reports.
            if (message != null) {
                for (reportInfo in message) {
                    reports.add(
                        ProgressReport(
                            reportInfo.id, reportInfo.name,
                            reportInfo.type, reportInfo.folders
                        )
                    )
                }
            }
            state = ProgressReportsResponse(true, reports)
            // AsyncSubject emits only the last onNext value, and only after onComplete, so both
            // calls are needed for subscribers to receive the state.
            subject.onNext(state)
            subject.onComplete()
        }
    }

    private class RequestDocumentExportsHandler(any: Any) : ApiCallback<Any, Any?, Exception?, Any?>(any) {
        private val subject: AsyncSubject<Boolean> = AsyncSubject.create()

        fun getResult(): Observable<Boolean> {
            return subject
        }

        /**
         * The message body is ignored; any success is reported as true.
         */
        override fun handleSuccessMessage(reference: Any, message: Any?) {
            subject.onNext(true)
            subject.onComplete()
        }

        override fun handleErrorMessage(reference: Any, error: Exception?) {
            // Emits false and completes before logging, so subscribers see a plain false value
            // rather than an error.
            subject.onNext(false)
            subject.onComplete()
            LogUtil.errorWithThrowable(TAG, "", error)
        }
    }

    companion object {
        private const val TAG = "SendReportsRecipientsRepository"
    }
}

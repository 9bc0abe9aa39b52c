package app.core

import io.reactivex.Observable

/**
 * The open project's progress reports and the people they can be sent to, and the back end's
 * request that sends the picked reports to the picked people.
 */
interface SendReportsRepository {
    fun getProgressReports(): Observable<ProgressReportsResponse>
    fun getRecipients(): List<RecipientItem?>
    fun requestDocumentExports(recipientsIds: List<Long>, reportIds: List<Int>): Observable<Boolean>
}

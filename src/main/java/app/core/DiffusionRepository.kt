package app.core

import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee
import io.reactivex.Observable
import java.io.File

/**
 * Where a visit's report diffusion reads its people and its template from: the attendees who
 * can be convened, the visit's own attendees (and as list rows), and the report template file.
 */
interface DiffusionRepository {
    fun dispose()

    fun getAvailableAttendees(): Observable<List<LightAttendee>>

    fun getVisitAttendees(): Observable<List<VisitAttendee>>

    fun getDiffusionAttendees(): Observable<List<LightAttendee>>

    fun getTemplateFile(projectContext: ProjectContext, visitEntityId: String): Observable<File>
}

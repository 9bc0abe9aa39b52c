package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

/**
 * The SWP (structural work) workflow's days: the planning day and the scoring day the map shows,
 * moved with previous / next or picked in the calendar.
 */
public interface SwpWorkflow extends CellStates<WorkElement> {

    Date getPlanningDate();

    void setPlanningDate(Date date);

    Date getScoringDate();

    void setScoringDate(Date date);

    /**
     * Whether the day is before the scoring horizon (scoring is closed for it).
     */
    boolean isBeforeHorizon(Date date);

    /**
     * Whether the day is today or later.
     */
    boolean isFromToday(Date date);

    /**
     * Whether the level holds scoring elements of the author on that day.
     */
    boolean hasScoringElements(RealmStore database, Author author, Localisation level, Date date);

    /**
     * The day the screens work on: the planning day in planning mode, the scoring day otherwise.
     */
    Date getCurrentDate();

    /**
     * The day a new work element is planned on.
     */
    Date getDefaultDate();

    /**
     * Working hours in a day, to turn a workforce into a duration.
     */
    float getWorkingHours();

    default float getHoursPerDay() {
        return getWorkingHours();
    }

    @Override
    default boolean isSwp() {
        return true;
    }

    /**
     * Whether the author may use the SWP module.
     */
    boolean isAllowedFor(Author author);

    /**
     * Selects a column of the planning panel; -1 selects none.
     */
    void setSelectedColumn(int column);

    /**
     * The project realm the workflow queries.
     */
    void setStore(RealmStore store);

    /**
     * Number of work elements the filters let through, for the author, optionally under one
     * related entity (a localisation, a layer ...).
     */
    <E extends RealmObject & IUniqueRealmObject> int count(ProjectController session, RealmStore store, List<Filter2<WorkElement>> filters, Author author,
                                                           Class<E> relatedEntity, String relatedEntityId);
}
